/*
 * Wraps the bottom-tab host layout and exposes nine views found by id, from the content frame to
 * each tab, as public fields for callers to drive. No view takes a value from data, so setting the
 * main view model only stores the reference. executeBindings does nothing but clear the single bit
 * that invalidateAll sets. After the first pass, hasPendingBindings stays false until
 * invalidateAll runs again, as nothing else sets a bit.
 */
package com.bravolia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.view.custom.NavTabView;
import com.bravolia.vm.MainViewModel;
import com.yinglan.alphatabs.AlphaTabView;

/**
 * Binds the bottom-tab host: the fragment container and the six tabs of the nav bar. The tabs are
 * found by id because their view tags hold the labels NavTabView looks them up by.
 */
public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout frameContent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final NavTabView navView;
    @NonNull
    public final AlphaTabView tabHome;
    @NonNull
    public final AlphaTabView tabMine;
    @NonNull
    public final AlphaTabView tabMineSetting;
    @NonNull
    public final AlphaTabView tabParts;
    @NonNull
    public final AlphaTabView tabRepair;
    @NonNull
    public final AlphaTabView tabRepairSetting;
    @Nullable
    private MainViewModel mMainModel;
    /** Dirty bits: 0x1 full rebind. */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 8, and the constructor's casts must follow this table rather than
        // the field order: tab_repair is slot 4, so tabRepair is cast from bindings[4].
        sViewsWithIds.put(R.id.frame_content, 1);
        sViewsWithIds.put(R.id.nav_view, 2);
        sViewsWithIds.put(R.id.tab_home, 3);
        sViewsWithIds.put(R.id.tab_repair, 4);
        sViewsWithIds.put(R.id.tab_repair_setting, 5);
        sViewsWithIds.put(R.id.tab_parts, 6);
        sViewsWithIds.put(R.id.tab_mine, 7);
        sViewsWithIds.put(R.id.tab_mine_setting, 8);
    }

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 9 is the slot count: the root in slot 0 plus the eight ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.frameContent = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the slot 0 view has its tag cleared; the eight views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.navView = (NavTabView) bindings[2];
        this.tabHome = (AlphaTabView) bindings[3];
        this.tabMine = (AlphaTabView) bindings[7];
        this.tabMineSetting = (AlphaTabView) bindings[8];
        this.tabParts = (AlphaTabView) bindings[6];
        this.tabRepair = (AlphaTabView) bindings[4];
        this.tabRepairSetting = (AlphaTabView) bindings[5];
        setRootTag(root);
        // Sets the only bit, so the binding reports pending work until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is no view-model bit to keep, since setMainModel never marks anything dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the -1 start and after each invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a matching one only stores the reference, with no rebind
        // scheduled.
        if (BR.mainModel == variableId) {
            setMainModel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only keeps the reference; no view of this layout reads from it.
     */
    public void setMainModel(@Nullable MainViewModel mainModel) {
        this.mMainModel = mainModel;
    }

    @Nullable
    public MainViewModel getMainModel() {
        return mMainModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing inside the view model can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing the bits is the whole pass, which is what lets hasPendingBindings turn false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag string.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
