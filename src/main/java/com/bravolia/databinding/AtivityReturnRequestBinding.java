/*
 * Binds the return-request screen's inflated layout, exposing its views as fields and passing one
 * view model's title-bar model into an included bar layout. Construction maps all 16 tagged views
 * in one pass, marks the binding dirty and schedules a rebind, and setting the view model sets a
 * dirty bit and schedules another. executeBindings takes and clears the dirty bits under the
 * object lock, pushes the title-bar model into the included binding, then runs that binding's own
 * pass. The static inflate and bind methods are the entry points, and bind refuses any view whose
 * tag does not name this layout.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.ReturnRequestViewModel;

public class AtivityReturnRequestBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) holds one include: the bar layout, whose binding lands in slot 1 of
        // the 16-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        // Maps each view id to its fixed slot, 2 through 15; the constructor reads those slots
        // back with casts, so the two lists must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_specifications, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
        sViewsWithIds.put(R.id.btn_reduce, 7);
        sViewsWithIds.put(R.id.tv_request_quantity, 8);
        sViewsWithIds.put(R.id.btn_add, 9);
        sViewsWithIds.put(R.id.ll_refund_reason, 10);
        sViewsWithIds.put(R.id.et_refund_amount, 11);
        sViewsWithIds.put(R.id.et_refund_explain, 12);
        sViewsWithIds.put(R.id.add_img, 13);
        sViewsWithIds.put(R.id.delete_img, 14);
        sViewsWithIds.put(R.id.tv_submit, 15);
    }
    @NonNull
    public final ImageView addImg;
    @NonNull
    public final TextView btnAdd;
    @NonNull
    public final TextView btnReduce;
    @NonNull
    public final ImageView deleteImg;
    @NonNull
    public final EditText etRefundAmount;
    @NonNull
    public final EditText etRefundExplain;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout llRefundReason;
    /**
     * Binding of the included bar layout; every rebind and lifecycle change is forwarded to it.
     */
    @Nullable
    private final LayoutBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRequestQuantity;
    @NonNull
    public final TextView tvSpecifications;
    @NonNull
    public final TextView tvSubmit;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full invalidate; starting at -1L
     * sets every bit until the first invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ReturnRequestViewModel mReturnRequestViewModel;

    public AtivityReturnRequestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class this layout observes no local fields.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.addImg = (ImageView) bindings[13];
        this.btnAdd = (TextView) bindings[9];
        this.btnReduce = (TextView) bindings[7];
        this.deleteImg = (ImageView) bindings[14];
        this.etRefundAmount = (EditText) bindings[11];
        this.etRefundExplain = (EditText) bindings[12];
        this.ivImg = (ImageView) bindings[2];
        this.llRefundReason = (LinearLayout) bindings[10];
        this.mboundView0 = (LayoutBarBinding) bindings[1];
        // Registers the bar binding as a child so it is tied to this binding's rebind cycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the layout-name tag that bind checked on this root view.
        this.mboundView01.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvNum = (TextView) bindings[6];
        this.tvPrice = (TextView) bindings[5];
        this.tvRequestQuantity = (TextView) bindings[8];
        this.tvSpecifications = (TextView) bindings[4];
        this.tvSubmit = (TextView) bindings[15];
        setRootTag(root);
        // Schedules the first bind, so views get values even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
        // Assigns 0x2 rather than OR-ing it in; the mask 0x3 in executeBindings still catches it.
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the bar is
        // bound with a null title model.
        mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar counts too, because executeBindings runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.returnRequestViewModel == variableId) {
            setReturnRequestViewModel((ReturnRequestViewModel) variable);
        }
        else {
            // Unknown ids return false, so callers can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setReturnRequestViewModel(@Nullable ReturnRequestViewModel ReturnRequestViewModel) {
        this.mReturnRequestViewModel = ReturnRequestViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Also notifies listeners on this binding, which is itself observable.
        notifyPropertyChanged(BR.returnRequestViewModel);
        super.requestRebind();
    }
    @Nullable
    public ReturnRequestViewModel getReturnRequestViewModel() {
        return mReturnRequestViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so LiveData in the bar layout is observed with the same owner.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a setter running during this pass
            // marks new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReturnRequestViewModel returnRequestViewModel = mReturnRequestViewModel;
        TitleBarViewModel returnRequestViewModelTitleBarViewModel = null;

        // A null view model leaves the title model null, and null is then pushed into the bar.
        if ((dirtyFlags & 0x3L) != 0) {
            if (returnRequestViewModel != null) {
                returnRequestViewModelTitleBarViewModel = returnRequestViewModel.titleBarViewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitleBarViewModel(returnRequestViewModelTitleBarViewModel);
        }
        // Runs the bar's pending bindings now, after its variable has been set above.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static AtivityReturnRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtivityReturnRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AtivityReturnRequestBinding)DataBindingUtil.<AtivityReturnRequestBinding>inflate(inflater, R.layout.ativity_return_request, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AtivityReturnRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then routes through bind for the tag check.
     */
    @NonNull
    public static AtivityReturnRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ativity_return_request, null, false), bindingComponent);
    }
    @NonNull
    public static AtivityReturnRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtivityReturnRequestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag naming another layout or version means the view was not inflated from this layout,
        // so binding it would cast the wrong views.
        if (!"layout/ativity_return_request_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AtivityReturnRequestBinding(bindingComponent, view);
    }

    // This layout observes no fields.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no dirty flag changed, so no rebind is scheduled.
        return false;
    }
}
