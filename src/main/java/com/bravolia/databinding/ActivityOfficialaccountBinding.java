/*
 * Binds the official-account screen layout, which holds a QR code image view and an included title
 * bar, to an OfficialAccountViewModel. Only the title bar model is bound. Setting the view model
 * sets a dirty bit and schedules executeBindings, which passes the view model's titleBarViewModel
 * to the bar (null when no view model is set) and then runs the bar's pending bindings. The
 * setter, invalidateAll and executeBindings read and write the flags under the object's lock, and
 * the static inflate and bind helpers create instances.
 */
package com.bravolia.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.OfficialAccountViewModel;

public class ActivityOfficialaccountBinding extends ViewDataBinding {

    /**
     * The root (slot 0) includes layout_bar, and that layout's binding goes into slot 1 of three.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The QR image view is found by its id and placed in slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * No expression here sets this image; callers fill it through this field.
     */
    @NonNull
    public final ImageView ivQrCode;
    @Nullable
    private final LayoutBarBinding layoutBar;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full refresh. The starting value of -1 sets
     * every bit, so the first pass binds.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private OfficialAccountViewModel mOfficialAccountViewMol;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_qr_code, 2);
    }

    public ActivityOfficialaccountBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root layout, 1 the included bar's binding and 2 the QR image view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivQrCode = (ImageView) bindings[2];
        this.layoutBar = (LayoutBarBinding) bindings[1];
        // Registers the bar as a child, so it rebinds together with this binding.
        setContainedBinding(this.layoutBar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-refresh bit and invalidates the bar, so both bindings refresh in the
        // next pass.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.layoutBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding still has a bit set or the bar reports pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true only for the officialAccountViewMol id and false for any other id. A value
        // of another type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.officialAccountViewMol == variableId) {
            this.setOfficialAccountViewMol((OfficialAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, ORs in bit 0x1, notifies listeners and schedules executeBindings.
     * With null, the bar later receives a null title model.
     */
    public void setOfficialAccountViewMol(@Nullable final OfficialAccountViewModel officialAccountViewMol) {
        this.mOfficialAccountViewMol = officialAccountViewMol;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.officialAccountViewMol);
        super.requestRebind();
    }

    @Nullable
    public OfficialAccountViewModel getOfficialAccountViewMol() {
        return this.mOfficialAccountViewMol;
    }

    /**
     * Gives the included bar the same lifecycle owner.
     */
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always returns false, because zero observable fields were passed to the super constructor.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Reads and clears the flags together under the lock, so a change made while binding sets
        // a fresh bit for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OfficialAccountViewModel officialAccountViewMol = this.mOfficialAccountViewMol;
        TitleBarViewModel titleBarViewModel = null;
        // Both 0x1 from the setter and 0x2 from invalidateAll pass this 0x3 mask.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            if (officialAccountViewMol == null) {
                titleBarViewModel = null;
            } else {
                titleBarViewModel = officialAccountViewMol.titleBarViewModel;
            }
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.layoutBar.setTitleBarViewModel(titleBarViewModel);
        }
        // Flushes the bar after its title model is set, so the change appears in this pass.
        executeBindingsOn(this.layoutBar);
    }

    @NonNull
    public static ActivityOfficialaccountBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOfficialaccountBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_officialaccount, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOfficialaccountBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOfficialaccountBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_officialaccount, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOfficialaccountBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOfficialaccountBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; any other tag, or none, throws a
        // RuntimeException.
        if (!"layout/activity_officialaccount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOfficialaccountBinding(bindingComponent, view);
    }
}
