/*
 * Connects the engineer order-receiving screen to a NavOrderReceivingEngineerMol, and keeps the
 * visibility of its order list and its "no data" layout in step with two ObservableField<Integer>
 * values on that model. Bits in mDirtyFlags drive each pass. Setting the model sets 0x4.
 * invalidateAll sets 0x8. A change in either field reaches onFieldChange and sets 0x1 or 0x2.
 * executeBindings reads and zeroes the flags under the lock, re-registers listeners on whichever
 * fields it reads, and calls setVisibility only on the views whose bits are set. Thirteen view
 * slots are mapped once in the constructor.
 */
package com.bravolia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.vm.fragment.NavOrderReceivingEngineerMol;

public class FragmentOrderreceivingEngineerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 12 are views found by id. Slots 0 to 2, the root, the list and the no-data
        // layout, are found by tag.
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_job_number, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.card0, 6);
        sViewsWithIds.put(R.id.tv_day_single, 7);
        sViewsWithIds.put(R.id.tv_week_single, 8);
        sViewsWithIds.put(R.id.tv_income_today_price, 9);
        sViewsWithIds.put(R.id.tv_income_week_price, 10);
        sViewsWithIds.put(R.id.iv_button, 11);
        sViewsWithIds.put(R.id.tv_content_explain, 12);
    }
    // views
    @NonNull
    public final CardView card0;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivButton;
    @NonNull
    public final LinearLayout llNoDataShow;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvOrderData;
    @NonNull
    public final TextView tvContentExplain;
    @NonNull
    public final TextView tvDaySingle;
    @NonNull
    public final TextView tvIncomeTodayPrice;
    @NonNull
    public final TextView tvIncomeWeekPrice;
    @NonNull
    public final TextView tvJobNumber;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvWeekSingle;
    // variables
    @Nullable
    private NavOrderReceivingEngineerMol mNavOrderReceivingEngineerMol;

    public FragmentOrderreceivingEngineerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable local fields. It must match the registration slots 0
        // and 1 used in executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 2);
        // The array length is 13 because the highest slot used is 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.card0 = (CardView) bindings[6];
        this.ivAvatar = (ImageView) bindings[5];
        this.ivButton = (ImageView) bindings[11];
        this.llNoDataShow = (LinearLayout) bindings[2];
        this.llNoDataShow.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOrderData = (RecyclerView) bindings[1];
        this.rvOrderData.setTag(null);
        this.tvContentExplain = (TextView) bindings[12];
        this.tvDaySingle = (TextView) bindings[7];
        this.tvIncomeTodayPrice = (TextView) bindings[9];
        this.tvIncomeWeekPrice = (TextView) bindings[10];
        this.tvJobNumber = (TextView) bindings[4];
        this.tvName = (TextView) bindings[3];
        this.tvWeekSingle = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks: 0x8 & 0xd and 0x8 & 0xe are both non-zero, so the
                // first pass sets both visibilities.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the generated id of the navOrderReceivingEngineerMol variable
        if (BR.navOrderReceivingEngineerMol == variableId) {
            setNavOrderReceivingEngineerMol((NavOrderReceivingEngineerMol) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavOrderReceivingEngineerMol(@Nullable NavOrderReceivingEngineerMol NavOrderReceivingEngineerMol) {
        this.mNavOrderReceivingEngineerMol = NavOrderReceivingEngineerMol;
        synchronized(this) {
            // Bit 0x4 also lies in both 0xd and 0xe. A new model therefore refreshes both fields
            // and both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.navOrderReceivingEngineerMol);
        super.requestRebind();
    }
    @Nullable
    public NavOrderReceivingEngineerMol getNavOrderReceivingEngineerMol() {
        return mNavOrderReceivingEngineerMol;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration. Slot 0 is rvVisibility and
        // slot 1 is noDataLayoutVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeNavOrderReceivingEngineerMolRvVisibility((android.databinding.ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeNavOrderReceivingEngineerMolNoDataLayoutVisibility((android.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavOrderReceivingEngineerMolRvVisibility(android.databinding.ObservableField<Integer> NavOrderReceivingEngineerMolRvVisibility, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the list's visibility as stale. Returning true tells the base
                    // class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavOrderReceivingEngineerMolNoDataLayoutVisibility(android.databinding.ObservableField<Integer> NavOrderReceivingEngineerMolNoDataLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the no-data layout's visibility as stale.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Integer> navOrderReceivingEngineerMolRvVisibility = null;
        android.databinding.ObservableField<java.lang.Integer> navOrderReceivingEngineerMolNoDataLayoutVisibility = null;
        com.bravolia.vm.fragment.NavOrderReceivingEngineerMol navOrderReceivingEngineerMol = mNavOrderReceivingEngineerMol;
        // Both values stay 0 when the model or a field is null. 0 is View.VISIBLE, so with no
        // model both views end up shown.
        int navOrderReceivingEngineerMolRvVisibilityGet = 0;
        int navOrderReceivingEngineerMolNoDataLayoutVisibilityGet = 0;

        // Any of the four bits triggers the read step. The finer masks below decide which field is
        // read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. For example, when only noDataLayoutVisibility fires, the
            // flags are 0x2. Then 0x2 & 0xd = 0, so the list is skipped, and 0x2 & 0xe = 2, so
            // only the no-data layout is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (navOrderReceivingEngineerMol != null) {
                        // read navOrderReceivingEngineerMol.rvVisibility
                        navOrderReceivingEngineerMolRvVisibility = navOrderReceivingEngineerMol.rvVisibility;
                    }
                    // Called even when the field is null. Replacing or clearing the model
                    // therefore drops the listener on the old field and attaches one to the new
                    // field.
                    updateRegistration(0, navOrderReceivingEngineerMolRvVisibility);


                    if (navOrderReceivingEngineerMolRvVisibility != null) {
                        // read navOrderReceivingEngineerMol.rvVisibility.get()
                        navOrderReceivingEngineerMolRvVisibilityGet = ViewDataBinding.safeUnbox(navOrderReceivingEngineerMolRvVisibility.get());
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (navOrderReceivingEngineerMol != null) {
                        // read navOrderReceivingEngineerMol.noDataLayoutVisibility
                        navOrderReceivingEngineerMolNoDataLayoutVisibility = navOrderReceivingEngineerMol.noDataLayoutVisibility;
                    }
                    // Slot 1 must keep pairing with the case 1 branch in onFieldChange.
                    updateRegistration(1, navOrderReceivingEngineerMolNoDataLayoutVisibility);


                    if (navOrderReceivingEngineerMolNoDataLayoutVisibility != null) {
                        // read navOrderReceivingEngineerMol.noDataLayoutVisibility.get()
                        navOrderReceivingEngineerMolNoDataLayoutVisibilityGet = ViewDataBinding.safeUnbox(navOrderReceivingEngineerMolNoDataLayoutVisibility.get());
                    }
            }
        }
        // Uses the same masks as the read step, so a view is only updated in a pass where its
        // value was just read.
        if ((dirtyFlags & 0xeL) != 0) {

            this.llNoDataShow.setVisibility(navOrderReceivingEngineerMolNoDataLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.rvOrderData.setVisibility(navOrderReceivingEngineerMolRvVisibilityGet);
        }
    }

    @NonNull
    public static FragmentOrderreceivingEngineerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderreceivingEngineerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOrderreceivingEngineerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_orderreceiving_engineer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOrderreceivingEngineerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderreceivingEngineerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach. The caller places the root.
        return bind(inflater.inflate(R.layout.fragment_orderreceiving_engineer, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOrderreceivingEngineerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderreceivingEngineerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this exact string is accepted. Any other tag, or a null
        // tag, throws before the constructor runs.
        if (!"layout/fragment_orderreceiving_engineer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderreceivingEngineerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navOrderReceivingEngineerMol.rvVisibility
        flag 1 (0x2L): navOrderReceivingEngineerMol.noDataLayoutVisibility
        flag 2 (0x4L): navOrderReceivingEngineerMol
        flag 3 (0x8L): null
    flag mapping end*/
}
