/*
 * Binds the item_orderreceiving_engineer layout to a holder that exposes its card, time, details,
 * name, address and receive text views as final fields, and keeps one
 * CanReceiveListEntity.ItemReceiveList variable. The two bind factories end in the constructor,
 * which looks the views up through the slot table built in the static block and then invalidates
 * itself so a rebind is scheduled. setVariable routes a generic variable id to the typed setter.
 * executeBindings only takes and clears the dirty flags under the instance lock, so the stored
 * item is held but written to no view here.
 */
package com.bravolia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.model.entity.CanReceiveListEntity;

/**
 * DataBinding 绑定类
 * 可接订单Item
 */
public class ItemOrderreceivingEngineerBinding extends android.databinding.ViewDataBinding {

    @SuppressWarnings("unused")
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved
        // for the root, so the six ids take slots 1 to 6 and the array size passed below is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card0, 1);
        sViewsWithIds.put(R.id.item_tv_time, 2);
        sViewsWithIds.put(R.id.item_view_details, 3);
        sViewsWithIds.put(R.id.item_tv_name, 4);
        sViewsWithIds.put(R.id.item_tv_address, 5);
        sViewsWithIds.put(R.id.tv_item_order_receivid, 6);
    }

    @NonNull
    public final CardView card0;
    @NonNull
    public final TextView itemTvAddress;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvTime;
    @NonNull
    public final TextView itemViewDetails;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvItemOrderReceivid;

    @Nullable
    private CanReceiveListEntity.ItemReceiveList mItemReceiveListEnty;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderreceivingEngineerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot numbers come from sViewsWithIds. For example, item_tv_address was put at 5, so
        // bindings[5] is cast to the address TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.card0 = (CardView) bindings[1];
        this.itemTvAddress = (TextView) bindings[5];
        this.itemTvName = (TextView) bindings[4];
        this.itemTvTime = (TextView) bindings[2];
        this.itemViewDetails = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag after bind has checked it; setRootTag then ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.tvItemOrderReceivid = (TextView) bindings[6];
        setRootTag(root);
        // Puts the binding into the dirty state, so hasPendingBindings answers true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that executeBindings uses to read and reset the flags, so an
        // invalidation cannot fall between that read and that reset.
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Returns true only for BR.itemReceiveListEnty. Any other id leaves the state untouched
        // and returns false. A value of another type for that id throws ClassCastException in the
        // cast.
        if (BR.itemReceiveListEnty == variableId) {
            setItemReceiveListEnty((CanReceiveListEntity.ItemReceiveList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemReceiveListEnty(@Nullable CanReceiveListEntity.ItemReceiveList ItemReceiveListEnty) {
        // Stores the reference only; it sets no dirty flag and requests no rebind.
        this.mItemReceiveListEnty = ItemReceiveListEnty;
    }

    @Nullable
    public CanReceiveListEntity.ItemReceiveList getItemReceiveListEnty() {
        return mItemReceiveListEnty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observed fields, so every change notification is reported as
        // unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and zeroes them in one locked step; after this, hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemOrderreceivingEngineerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderreceivingEngineerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOrderreceivingEngineerBinding>inflate(inflater, R.layout.item_orderreceiving_engineer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderreceivingEngineerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderreceivingEngineerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the new root through bind so the
        // tag check still applies.
        return bind(inflater.inflate(R.layout.item_orderreceiving_engineer, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderreceivingEngineerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderreceivingEngineerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string. A view from another layout, or a root this class
        // has already bound, is rejected with a RuntimeException naming the tag found.
        if (!"layout/item_orderreceiving_engineer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderreceivingEngineerBinding(bindingComponent, view);
    }
}
