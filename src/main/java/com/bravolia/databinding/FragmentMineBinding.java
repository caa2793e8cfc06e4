/*
 * Binds the mine fragment layout, which has no included layouts and no observed fields, and
 * attaches one mineCommand from a NavMineMol view model as the click handler of twelve views.
 * setNavMineMol and invalidateAll only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits under the object lock, then reattaches the handlers
 * when either bit is set. Instances come from the static inflate and bind factories, which require
 * the root to carry this layout's tag.
 */
package com.bravolia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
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
import com.bravolia.binding.attribute.ViewAdapter;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.vm.fragment.NavMineMol;

public class FragmentMineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 36 for views found by id; none of them receives a binding here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView card1;
    @NonNull
    public final ImageView iconCart;
    @NonNull
    public final ImageView iconMsg;
    @NonNull
    public final ImageView iconScan;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivHuangGuan;
    @NonNull
    public final ImageView ivMemberBg;
    @NonNull
    public final ImageView ivToright;
    @NonNull
    public final ImageView ivVipFlag;
    @NonNull
    public final RelativeLayout layoutCart;
    @NonNull
    public final RelativeLayout layoutMsg;
    @NonNull
    public final LinearLayout llCollection;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final LinearLayout llKefu;
    @NonNull
    public final LinearLayout llMaintenanceEngineer;
    @NonNull
    public final LinearLayout llMyAddress;
    @NonNull
    public final LinearLayout llMyReceipt;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llPartsOrder;
    @NonNull
    public final TextView tvCollection;
    @NonNull
    public final TextView tvCollectionNum;
    @NonNull
    public final TextView tvCompleted;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvCouponNum;
    @NonNull
    public final TextView tvKefu;
    @NonNull
    public final TextView tvMaintenanceEngineer;
    @NonNull
    public final TextView tvMyAddress;
    @NonNull
    public final TextView tvMyReceipt;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNotAccepted;
    @NonNull
    public final TextView tvPartsOrder;
    @NonNull
    public final TextView tvRepairOrder;
    @NonNull
    public final ImageView tvSetting;
    @NonNull
    public final TextView tvToPay;
    @NonNull
    public final TextView tvUnderRepair;
    @NonNull
    public final TextView tvVipMember;
    @Nullable
    private NavMineMol mNavMineMol;
    /**
     * Pending work bits: 0x1 view model replaced, 0x2 full invalidation; -1 marks everything
     * pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final NestedScrollView mboundView0;

    static {
        // No include table, so mapBindings treats every slot as a plain view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_msg, 13);
        sViewsWithIds.put(R.id.icon_msg, 14);
        sViewsWithIds.put(R.id.icon_cart, 15);
        sViewsWithIds.put(R.id.icon_scan, 16);
        sViewsWithIds.put(R.id.ll_name, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.tv_vip_member, 19);
        sViewsWithIds.put(R.id.tv_coupon_num, 20);
        sViewsWithIds.put(R.id.tv_coupon, 21);
        sViewsWithIds.put(R.id.tv_collection_num, 22);
        sViewsWithIds.put(R.id.tv_collection, 23);
        sViewsWithIds.put(R.id.iv_toright, 24);
        sViewsWithIds.put(R.id.iv_avatar, 25);
        sViewsWithIds.put(R.id.iv_huang_guan, 26);
        sViewsWithIds.put(R.id.iv_member_bg, 27);
        sViewsWithIds.put(R.id.card1, 28);
        sViewsWithIds.put(R.id.tv_repair_order, 29);
        sViewsWithIds.put(R.id.iv_vip_flag, 30);
        sViewsWithIds.put(R.id.tv_parts_order, 31);
        sViewsWithIds.put(R.id.tv_my_address, 32);
        sViewsWithIds.put(R.id.tv_my_receipt, 33);
        sViewsWithIds.put(R.id.ll_kefu, 34);
        sViewsWithIds.put(R.id.tv_kefu, 35);
        sViewsWithIds.put(R.id.tv_maintenance_engineer, 36);
    }

    public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local observable fields, which is why onFieldChange can ignore every callback.
        super(bindingComponent, root, 0);
        // 37 slots: 0 to 12 are tagged views from the layout and 13 to 36 come from sViewsWithIds;
        // each cast must match the view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.card1 = (CardView) bindings[28];
        this.iconCart = (ImageView) bindings[15];
        this.iconMsg = (ImageView) bindings[14];
        this.iconScan = (ImageView) bindings[16];
        this.ivAvatar = (ImageView) bindings[25];
        this.ivHuangGuan = (ImageView) bindings[26];
        this.ivMemberBg = (ImageView) bindings[27];
        this.ivToright = (ImageView) bindings[24];
        this.ivVipFlag = (ImageView) bindings[30];
        this.layoutCart = (RelativeLayout) bindings[2];
        // Views in slots 0 to 12 have their binding tag cleared after lookup; id-only views keep
        // theirs.
        this.layoutCart.setTag(null);
        // layoutMsg sits in an id slot here, so unlike in the home binding it gets no click
        // command.
        this.layoutMsg = (RelativeLayout) bindings[13];
        this.llCollection = (LinearLayout) bindings[4];
        this.llCollection.setTag(null);
        this.llCoupon = (LinearLayout) bindings[3];
        this.llCoupon.setTag(null);
        this.llKefu = (LinearLayout) bindings[34];
        this.llMaintenanceEngineer = (LinearLayout) bindings[12];
        this.llMaintenanceEngineer.setTag(null);
        this.llMyAddress = (LinearLayout) bindings[10];
        this.llMyAddress.setTag(null);
        this.llMyReceipt = (LinearLayout) bindings[11];
        this.llMyReceipt.setTag(null);
        this.llName = (LinearLayout) bindings[17];
        this.llPartsOrder = (LinearLayout) bindings[9];
        this.llPartsOrder.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollection = (TextView) bindings[23];
        this.tvCollectionNum = (TextView) bindings[22];
        this.tvCompleted = (TextView) bindings[8];
        this.tvCompleted.setTag(null);
        this.tvCoupon = (TextView) bindings[21];
        this.tvCouponNum = (TextView) bindings[20];
        this.tvKefu = (TextView) bindings[35];
        this.tvMaintenanceEngineer = (TextView) bindings[36];
        this.tvMyAddress = (TextView) bindings[32];
        this.tvMyReceipt = (TextView) bindings[33];
        this.tvName = (TextView) bindings[18];
        this.tvNotAccepted = (TextView) bindings[5];
        this.tvNotAccepted.setTag(null);
        this.tvPartsOrder = (TextView) bindings[31];
        this.tvRepairOrder = (TextView) bindings[29];
        this.tvSetting = (ImageView) bindings[1];
        this.tvSetting.setTag(null);
        this.tvToPay = (TextView) bindings[7];
        this.tvToPay.setTag(null);
        this.tvUnderRepair = (TextView) bindings[6];
        this.tvUnderRepair.setTag(null);
        this.tvVipMember = (TextView) bindings[19];
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x2, which lies inside the 0x3 mask in
            // executeBindings, so the next pass reattaches every click handler.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are the only pending state, since nothing is included or observed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only navMineMol is accepted; any other id returns false, and a value of another type
        // fails the cast.
        if (BR.navMineMol == variableId) {
            setNavMineMol((NavMineMol) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model without comparing it to the old one, so the same instance set twice
     * still sets 0x1 and reattaches the handlers; null is allowed.
     */
    public void setNavMineMol(@Nullable NavMineMol NavMineMol) {
        this.mNavMineMol = NavMineMol;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is scheduled; views change only in
        // executeBindings.
        notifyPropertyChanged(BR.navMineMol);
        super.requestRebind();
    }

    @Nullable
    public NavMineMol getNavMineMol() {
        return mNavMineMol;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered there is nothing to react to, so every callback
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set by a setter during this pass remain in
        // mDirtyFlags for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavMineMol navMineMol = mNavMineMol;
        BindingCommand navMineMolMineCommandClickCommand = null;
        // Example: after setNavMineMol the snapshot is 0x1, and 0x1 & 0x3 is 0x1, so mineCommand
        // is read; with a null view model the command stays null and null is what gets attached
        // below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (navMineMol != null) {
                // read navMineMol.mineCommand
                navMineMolMineCommandClickCommand = navMineMol.mineCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same mineCommand goes to all twelve views, from layoutCart to tvUnderRepair,
            // while the id-only views stay unwired.
            ViewAdapter.onClick(this.layoutCart, navMineMolMineCommandClickCommand);
            ViewAdapter.onClick(this.llCollection, navMineMolMineCommandClickCommand);
            ViewAdapter.onClick(this.llCoupon, navMineMolMineCommandClickCommand);
            ViewAdapter.onClick(this.llMaintenanceEngineer, navMineMolMineCommandClickCommand);
            ViewAdapter.onClick(this.llMyAddress, navMineMolMineCommandClickCommand);
            ViewAdapter.onClick(this.llMyReceipt, navMineMolMineCommandClickCommand);
            ViewAdapter.onClick(this.llPartsOrder, navMineMolMineCommandClickCommand);
            ViewAdapter.onClick(this.tvCompleted, navMineMolMineCommandClickCommand);
            ViewAdapter.onClick(this.tvNotAccepted, navMineMolMineCommandClickCommand);
            ViewAdapter.onClick(this.tvSetting, navMineMolMineCommandClickCommand);
            ViewAdapter.onClick(this.tvToPay, navMineMolMineCommandClickCommand);
            ViewAdapter.onClick(this.tvUnderRepair, navMineMolMineCommandClickCommand);
        }
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation under root and creation of the binding are left to DataBindingUtil with the
        // fragment_mine resource.
        return (FragmentMineBinding)DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the detached root directly.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_mine_0; any other tag, null included, throws
        // a RuntimeException before any lookup.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): navMineMol
    flag 1 (0x2L): null
flag mapping end*/
}
