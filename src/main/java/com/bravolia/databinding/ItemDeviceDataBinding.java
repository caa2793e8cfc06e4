/*
 * Links the item_device_data layout to a DeviceEntity and exposes six of its views, keeping the
 * RelativeLayout root private. The static inflate overloads lead to bind, whose tag check guards
 * the constructor. The constructor fills slots 0 to 6 through mapBindings and then invalidates.
 * The entity arrives through setVariable or its setter and is held in a single field. mDirtyFlags
 * is read and written under the instance lock and connects invalidateAll, hasPendingBindings and
 * executeBindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.model.entity.DeviceEntity;

public class ItemDeviceDataBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the six view ids to slots 1 to 6 of the mapped array; filled in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivRepairImmediately;
    @NonNull
    public final LinearLayout llEnsure;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSecurityDetails;

    private DeviceEntity mItemDeviceEntity;

    private long mDirtyFlags = -1L;

    public ItemDeviceDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are seven slots: the tagged root at 0 and the six registered ids at 1 to 6. For
        // example, ivImg is slot 4 and ivRepairImmediately is slot 6, so renumbering the static
        // block needs the same change here.
        Object[] arrayOfObject = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivImg = ((ImageView) arrayOfObject[4]);
        this.ivRepairImmediately = ((ImageView) arrayOfObject[6]);
        this.llEnsure = ((LinearLayout) arrayOfObject[1]);
        this.mboundView0 = ((RelativeLayout) arrayOfObject[0]);
        // The root's layout tag is cleared once it has been mapped, so this root cannot pass the
        // tag check in bind again.
        this.mboundView0.setTag(null);
        this.tvContent = ((TextView) arrayOfObject[3]);
        this.tvName = ((TextView) arrayOfObject[5]);
        this.tvSecurityDetails = ((TextView) arrayOfObject[2]);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemDeviceDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and relies on bind to verify the tag.
        return bind(inflater.inflate(R.layout.item_device_data, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDeviceDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDeviceDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_device_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDeviceDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the item_device_data layout tag, including a view with
        // no tag.
        if (!("layout/item_device_data_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeviceDataBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Writes 2 on every call, overwriting whatever bits were pending, then schedules a
            // rebind.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to clear them, so the
        // answer never reflects a half-finished update.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Returns false for any other BR id. A non-DeviceEntity value with the matching id fails
        // at the cast.
        if (BR.itemDeviceEntity == variableId) {
            setItemDeviceEntity((DeviceEntity) variable);
        } else result = false;
        return result;
    }

    public void setItemDeviceEntity(@Nullable DeviceEntity ItemDeviceEntity) {
        // Stores the reference only; the flags are not touched and no rebind is scheduled.
        this.mItemDeviceEntity = ItemDeviceEntity;
    }

    @Nullable
    public DeviceEntity getItemDeviceEntity() {
        return this.mItemDeviceEntity;
    }

    protected void executeBindings() {
        long l = 0L;
        // Takes the pending flags and zeroes them in one locked step; no view is updated from
        // them.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        // The order of these puts fixes which slot each view occupies in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_ensure, 1);
        sViewsWithIds.put(R.id.tv_security_details, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.iv_img, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.iv_repair_immediately, 6);
    }
}
