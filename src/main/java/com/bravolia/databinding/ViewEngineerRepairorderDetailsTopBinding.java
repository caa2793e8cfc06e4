/*
 * Holds direct references to six text views of one order-details header and keeps a view-model
 * reference without binding any value from it. Every inflate overload and both bind overloads end
 * in the constructor, either directly or through DataBindingUtil. The constructor places each id
 * listed in sViewsWithIds into its slot of the bindings array and then marks the binding dirty.
 * Every later executeBindings pass only clears mDirtyFlags, so the text views show whatever
 * outside code sets through the public fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.vm.EngineerRepairOrderDetailsViewModel;

/**
 * Binds the top of the engineer's order details: status, time and customer. The activity fills the
 * views and handles the location and phone links.
 */
public class ViewEngineerRepairorderDetailsTopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAddressDetails;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSeeLocation;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTelephoneContact;
    @NonNull
    public final TextView tvTime;
    @Nullable
    private EngineerRepairOrderDetailsViewModel mEngineerRepairOrderDetailsViewModel;
    /** Dirty bits: 0x1 full rebind. */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to a fixed slot: tv_status to 1, tv_time to 2, and so on up to
        // tv_telephone_contact at 6. Slot 0 is kept for the root, which is why the constructor
        // asks mapBindings for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_address_details, 4);
        sViewsWithIds.put(R.id.tv_see_location, 5);
        sViewsWithIds.put(R.id.tv_telephone_contact, 6);
    }

    public ViewEngineerRepairorderDetailsTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and fills a 7-element array with each listed view at
        // its mapped index. The casts below rely on those indices matching the static block
        // exactly.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checks for. After this, passing the same root view to
        // bind again fails that check and throws.
        this.mboundView0.setTag(null);
        this.tvAddressDetails = (TextView) bindings[4];
        this.tvName = (TextView) bindings[3];
        this.tvSeeLocation = (TextView) bindings[5];
        this.tvStatus = (TextView) bindings[1];
        this.tvTelephoneContact = (TextView) bindings[6];
        this.tvTime = (TextView) bindings[2];
        setRootTag(root);
        // mDirtyFlags starts at -1, so hasPendingBindings already reports true before this call.
        // This call narrows the flags to the single full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the order-details view-model id. For any other id it returns false so the
        // caller knows the value was ignored. A value of the wrong type for this id makes the cast
        // throw ClassCastException.
        if (BR.engineerRepairOrderDetailsViewModel == variableId) {
            setEngineerRepairOrderDetailsViewModel((EngineerRepairOrderDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only keeps the reference; no view of this layout reads from it.
     */
    public void setEngineerRepairOrderDetailsViewModel(@Nullable EngineerRepairOrderDetailsViewModel engineerRepairOrderDetailsViewModel) {
        this.mEngineerRepairOrderDetailsViewModel = engineerRepairOrderDetailsViewModel;
    }

    @Nullable
    public EngineerRepairOrderDetailsViewModel getEngineerRepairOrderDetailsViewModel() {
        return mEngineerRepairOrderDetailsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags under the same lock that invalidateAll uses. A bit set while
        // this pass runs is therefore kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewEngineerRepairorderDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEngineerRepairorderDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewEngineerRepairorderDetailsTopBinding>inflate(inflater, R.layout.view_engineer_repairorder_details_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewEngineerRepairorderDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEngineerRepairorderDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_engineer_repairorder_details_top, null, false), bindingComponent);
    }

    @NonNull
    public static ViewEngineerRepairorderDetailsTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEngineerRepairorderDetailsTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's own "_0" tag. A view from another layout, or
        // a root whose tag the constructor has already cleared to null, throws with the tag it
        // actually found.
        if (!"layout/view_engineer_repairorder_details_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewEngineerRepairorderDetailsTopBinding(bindingComponent, view);
    }
}
