/*
 * Connects the engineer profile screen's views to a NavMineEngineerMol view model, and its only
 * binding work is setting click handlers. The static factories inflate or accept a view, check its
 * root tag and construct the binding. The constructor pulls all 30 view slots from the tree in one
 * mapBindings pass and then calls invalidateAll. Setting the view model, or invalidating, sets
 * bits in mDirtyFlags under this object's lock and requests a rebind. executeBindings then takes
 * those bits and passes the model's mineEngineerCommand to ViewAdapter.onClick for ten views.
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
import com.bravolia.vm.fragment.NavMineEngineerMol;

public class FragmentMineEngineerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to slots in the bindings array, here slots 11 to 29, for views found only
        // by id. Slots 0 to 10 are not in this table; they are the ten clickable views plus the
        // root, and these are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.icon_msg, 11);
        sViewsWithIds.put(R.id.icon_cart, 12);
        sViewsWithIds.put(R.id.icon_scan, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.tv_job_number, 15);
        sViewsWithIds.put(R.id.iv_toright, 16);
        sViewsWithIds.put(R.id.iv_avatar, 17);
        sViewsWithIds.put(R.id.card0, 18);
        sViewsWithIds.put(R.id.tv_repair_revenue, 19);
        sViewsWithIds.put(R.id.tv_parts_amount, 20);
        sViewsWithIds.put(R.id.tv_total_unit_quantity, 21);
        sViewsWithIds.put(R.id.tv_available_balance, 22);
        sViewsWithIds.put(R.id.card1, 23);
        sViewsWithIds.put(R.id.tv_repair_order, 24);
        sViewsWithIds.put(R.id.tv_parts_order, 25);
        sViewsWithIds.put(R.id.tv_my_receipt, 26);
        sViewsWithIds.put(R.id.ll_kefu, 27);
        sViewsWithIds.put(R.id.tv_kefu, 28);
        sViewsWithIds.put(R.id.tv_my_statistics, 29);
    }
    // views
    @NonNull
    public final CardView card0;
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
    public final ImageView ivToright;
    @NonNull
    public final RelativeLayout layoutCart;
    @NonNull
    public final RelativeLayout layoutMsg;
    @NonNull
    public final LinearLayout llKefu;
    @NonNull
    public final LinearLayout llMyStatistics;
    @NonNull
    public final LinearLayout llMyWallet;
    @NonNull
    public final LinearLayout llPartsOrder;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    public final TextView tvAvailableBalance;
    @NonNull
    public final TextView tvInProcess;
    @NonNull
    public final TextView tvJobNumber;
    @NonNull
    public final TextView tvKefu;
    @NonNull
    public final TextView tvMyReceipt;
    @NonNull
    public final TextView tvMyStatistics;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPartsAmount;
    @NonNull
    public final TextView tvPartsOrder;
    @NonNull
    public final TextView tvReceivedOrder;
    @NonNull
    public final TextView tvRepairOrder;
    @NonNull
    public final TextView tvRepairRevenue;
    @NonNull
    public final ImageView tvSetting;
    @NonNull
    public final TextView tvToPay;
    @NonNull
    public final TextView tvTotalUnitQuantity;
    @NonNull
    public final TextView tvUnderRepair;
    // variables
    @Nullable
    private NavMineEngineerMol mNavMineEngineerMol;

    public FragmentMineEngineerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observable local fields. It is 0 because no observable
        // is registered, which is also why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The 30 is the array length, so it must stay one above the highest slot used (29). Each
        // cast below must match the view type the layout has at that slot, or a ClassCastException
        // is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.card0 = (CardView) bindings[18];
        this.card1 = (CardView) bindings[23];
        this.iconCart = (ImageView) bindings[12];
        this.iconMsg = (ImageView) bindings[11];
        this.iconScan = (ImageView) bindings[13];
        this.ivAvatar = (ImageView) bindings[17];
        this.ivToright = (ImageView) bindings[16];
        this.layoutCart = (RelativeLayout) bindings[3];
        // The tag was only needed to find this view while mapping, so it is cleared once the field
        // holds the view.
        this.layoutCart.setTag(null);
        this.layoutMsg = (RelativeLayout) bindings[2];
        this.layoutMsg.setTag(null);
        this.llKefu = (LinearLayout) bindings[27];
        this.llMyStatistics = (LinearLayout) bindings[10];
        this.llMyStatistics.setTag(null);
        this.llMyWallet = (LinearLayout) bindings[9];
        this.llMyWallet.setTag(null);
        this.llPartsOrder = (LinearLayout) bindings[8];
        this.llPartsOrder.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvailableBalance = (TextView) bindings[22];
        this.tvInProcess = (TextView) bindings[6];
        this.tvInProcess.setTag(null);
        this.tvJobNumber = (TextView) bindings[15];
        this.tvKefu = (TextView) bindings[28];
        this.tvMyReceipt = (TextView) bindings[26];
        this.tvMyStatistics = (TextView) bindings[29];
        this.tvName = (TextView) bindings[14];
        this.tvPartsAmount = (TextView) bindings[20];
        this.tvPartsOrder = (TextView) bindings[25];
        this.tvReceivedOrder = (TextView) bindings[4];
        this.tvReceivedOrder.setTag(null);
        this.tvRepairOrder = (TextView) bindings[24];
        this.tvRepairRevenue = (TextView) bindings[19];
        this.tvSetting = (ImageView) bindings[1];
        this.tvSetting.setTag(null);
        this.tvToPay = (TextView) bindings[7];
        this.tvToPay.setTag(null);
        this.tvTotalUnitQuantity = (TextView) bindings[21];
        this.tvUnderRepair = (TextView) bindings[5];
        this.tvUnderRepair.setTag(null);
        // Stores this binding on the root view so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Forces a first full pass even when no view model is ever set. In that case every click
        // target receives a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 is the "everything" flag, so any pending bits
                // are absorbed, and 0x2 & 0x3 is non-zero, so the next executeBindings rebinds all
                // ten handlers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. With no included bindings, nothing else needs
            // to be asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so a caller setting
        // variables generically can tell they were ignored.
        boolean variableSet = true;
        // 56 is the generated id of the navMineEngineerMol variable
        if (BR.navMineEngineerMol == variableId) {
            // A null value passes the cast and clears the model. An object of another type throws
            // ClassCastException.
            setNavMineEngineerMol((NavMineEngineerMol) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavMineEngineerMol(@Nullable NavMineEngineerMol NavMineEngineerMol) {
        // The field is written before the bit is set under the lock, so the pass that follows
        // reads the new model.
        this.mNavMineEngineerMol = NavMineEngineerMol;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding react to the variable change. requestRebind then
        // schedules executeBindings rather than running it right away.
        notifyPropertyChanged(BR.navMineEngineerMol);
        super.requestRebind();
    }
    @Nullable
    public NavMineEngineerMol getNavMineEngineerMol() {
        return mNavMineEngineerMol;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them in one locked step. A change that arrives while the
        // views are being updated sets fresh bits and causes another pass, instead of being wiped
        // by a clear at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravolia.binding.command.BindingCommand mineEngineerCommandNavMineEngineerMolMineEngineerCommand = null;
        com.bravolia.vm.fragment.NavMineEngineerMol navMineEngineerMol = mNavMineEngineerMol;

        // The mask 0x3 combines bit 0x1 (the view model) with bit 0x2 (invalidate all). For
        // example, after setNavMineEngineerMol the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // command is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the command null, and the ten onClick calls below receive
                // null.
                if (navMineEngineerMol != null) {
                    // read navMineEngineerMol.mineEngineerCommand
                    mineEngineerCommandNavMineEngineerMolMineEngineerCommand = navMineEngineerMol.mineEngineerCommand;
                }
        }
        // Uses the same mask as the read step, so handlers are only touched in a pass where the
        // command was just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // All ten views receive the same command instance. Any difference in what a click does
            // is left to the command and the adapter.
            com.bravolia.binding.attribute.ViewAdapter.onClick(this.layoutCart, mineEngineerCommandNavMineEngineerMolMineEngineerCommand);
            com.bravolia.binding.attribute.ViewAdapter.onClick(this.layoutMsg, mineEngineerCommandNavMineEngineerMolMineEngineerCommand);
            com.bravolia.binding.attribute.ViewAdapter.onClick(this.llMyStatistics, mineEngineerCommandNavMineEngineerMolMineEngineerCommand);
            com.bravolia.binding.attribute.ViewAdapter.onClick(this.llMyWallet, mineEngineerCommandNavMineEngineerMolMineEngineerCommand);
            com.bravolia.binding.attribute.ViewAdapter.onClick(this.llPartsOrder, mineEngineerCommandNavMineEngineerMolMineEngineerCommand);
            com.bravolia.binding.attribute.ViewAdapter.onClick(this.tvInProcess, mineEngineerCommandNavMineEngineerMolMineEngineerCommand);
            com.bravolia.binding.attribute.ViewAdapter.onClick(this.tvReceivedOrder, mineEngineerCommandNavMineEngineerMolMineEngineerCommand);
            com.bravolia.binding.attribute.ViewAdapter.onClick(this.tvSetting, mineEngineerCommandNavMineEngineerMolMineEngineerCommand);
            com.bravolia.binding.attribute.ViewAdapter.onClick(this.tvToPay, mineEngineerCommandNavMineEngineerMolMineEngineerCommand);
            com.bravolia.binding.attribute.ViewAdapter.onClick(this.tvUnderRepair, mineEngineerCommandNavMineEngineerMolMineEngineerCommand);
        }
    }

    @NonNull
    public static FragmentMineEngineerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineEngineerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the layout resource. The cast assumes that resource
        // maps to this binding class.
        return (FragmentMineEngineerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine_engineer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineEngineerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineEngineerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then binds directly. The caller must add the
        // returned root to a parent.
        return bind(inflater.inflate(R.layout.fragment_mine_engineer, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMineEngineerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineEngineerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An exact string comparison against the root tag. A view from another layout, or with no
        // tag, fails here with a RuntimeException before any field is read.
        if (!"layout/fragment_mine_engineer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineEngineerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navMineEngineerMol
        flag 1 (0x2L): null
    flag mapping end*/
}
