/*
 * Binds the upload-ID-card screen's inflated view tree to typed fields and holds one
 * UploadIdCardViewModel. On each rebind it passes that model's title bar model to the included bar
 * layout and its upload command to the submit text view's click handler. Setting the model or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits and pushes values to the views. The included bar binding is invalidated,
 * rebound, checked for pending work and given the lifecycle owner alongside this one.
 */
package com.bravolia.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.attribute.ViewAdapter;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.vm.UploadIdCardViewModel;

public class ActivityUploadIdcardBinding extends ViewDataBinding {
    /**
     * Describes the layout_bar include nested in the view at slot 1 and bound into slot 3; it is
     * filled in the static block at the end.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two card image ids to slots 4 and 5, which the constructor reads back as idCardA
     * and idCardB.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView idCardA;
    public final ImageView idCardB;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final LayoutBarBinding mboundView11;
    public final TextView tvSubmit;
    @Nullable
    private UploadIdCardViewModel mUploadIdCardViewMol;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means everything must be rebound. Starting
     * at -1 sets every bit until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;

    public ActivityUploadIdcardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count of 6 covers the root (0), the linear layout (1), the submit text (2), the
        // bar include (3) and the two image views (4, 5); the casts below must match these
        // indices.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, ActivityUploadIdcardBinding.sIncludes, ActivityUploadIdcardBinding.sViewsWithIds);
        this.idCardA = (ImageView) bindings[4];
        this.idCardB = (ImageView) bindings[5];
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Views driven by expressions have their tag cleared once mapped, so the tag slot is free
        // afterwards.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView11 = (LayoutBarBinding) bindings[3];
        // Registering the include makes it a child of this binding, so rebinds it requests are
        // routed through this one.
        this.setContainedBinding(this.mboundView11);
        this.tvSubmit = (TextView) bindings[2];
        this.tvSubmit.setTag((Object) null);
        this.setRootTag(root);
        // Leaves the flags at 2 and schedules a first bind, so the views are filled even before a
        // view model is set, with null values in that case.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityUploadIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUploadIdcardBinding) DataBindingUtil.<ActivityUploadIdcardBinding>inflate(inflater, R.layout.activity_upload_idcard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUploadIdcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the result
        // through bind.
        return bind(inflater.inflate(R.layout.activity_upload_idcard, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUploadIdcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadIdcardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // fails here with a RuntimeException instead of producing mis-cast fields.
        if (!"layout/activity_upload_idcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUploadIdcardBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits, because 2 on its own already passes the 0x3 test in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.mboundView11.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has any dirty bit or the included bar binding
            // reports pending bindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the uploadIdCardViewMol id is handled; any other id changes nothing and returns
        // false.
        if (BR.uploadIdCardViewMol == variableId) {
            this.setUploadIdCardViewMol((UploadIdCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUploadIdCardViewMol(@Nullable UploadIdCardViewModel UploadIdCardViewMol) {
        // The model is stored before the bit is set, so the next executeBindings reads it. A null
        // model is accepted and causes both bound values to be set to null on that pass.
        this.mUploadIdCardViewMol = UploadIdCardViewMol;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uploadIdCardViewMol);
        super.requestRebind();
    }

    @Nullable
    public UploadIdCardViewModel getUploadIdCardViewMol() {
        return this.mUploadIdCardViewMol;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, since the constructor passes 0 local fields. Only
        // setters and invalidateAll trigger rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setter that runs during
            // binding sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UploadIdCardViewModel mUploadIdCardViewMol = this.mUploadIdCardViewMol;
        BindingCommand uploadCommand = null;
        TitleBarViewModel mboundView11TitleBarViewModel = null;
        // Mask 0x3 matches a new model (0x1) or a full invalidation (0x2). For example, after the
        // setter runs on a clean binding the flags are 1, and 1 & 3 = 1, so both values are
        // reloaded.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mUploadIdCardViewMol != null) {
                uploadCommand = mUploadIdCardViewMol.uploadCommand;
                mboundView11TitleBarViewModel = mUploadIdCardViewMol.titleBarViewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setTitleBarViewModel(mboundView11TitleBarViewModel);
            ViewAdapter.onClick(this.tvSubmit, uploadCommand);
        }
        // Runs whatever the flags are, so the bar layout flushes its own pending changes every
        // time this binding executes.
        ViewDataBinding.executeBindingsOn(this.mboundView11);
    }

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(6)).setIncludes(1, new String[]{"layout_bar"}, new int[]{3}, new int[]{R.layout.layout_bar});
        (sViewsWithIds = new SparseIntArray()).put(R.id.id_card_a, 4);
        // The id_card_b slot (5) and the id_card_a slot (4) above must match the indices cast in
        // the constructor.
        ActivityUploadIdcardBinding.sViewsWithIds.put(R.id.id_card_b, 5);
    }
}
