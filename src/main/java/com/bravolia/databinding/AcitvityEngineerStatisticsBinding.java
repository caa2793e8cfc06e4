/*
 * Binding for the acitvity_engineer_statistics layout, which exposes ten TextViews as public
 * fields that this class never writes to. Its only bound variable, an EngineerStatisticsViewModel,
 * supplies just the titleBarViewModel handed to the included layout_bar binding. A dirty-flag word
 * records what changed, and requestRebind schedules executeBindings. That pass reads and clears
 * the flags, then updates the bar and runs the bar's bindings. Instances come from the inflate
 * overloads or from bind on a view carrying this layout's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.EngineerStatisticsViewModel;

public class AcitvityEngineerStatisticsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: slot 0 is the root LinearLayout, slot 1 is the included bar, and slots 2
        // to 11 are the ten id-mapped TextViews, which is why mapBindings is given 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[]{"layout_bar"},
                new int[]{1},
                new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_praise_num, 2);
        sViewsWithIds.put(R.id.tv_no_praise_num, 3);
        sViewsWithIds.put(R.id.tv_total_unit_quantity, 4);
        sViewsWithIds.put(R.id.tv_total_repair_revenue, 5);
        sViewsWithIds.put(R.id.tv_total_add_income, 6);
        sViewsWithIds.put(R.id.tv_total_parts_amount, 7);
        sViewsWithIds.put(R.id.tv_order_quantity, 8);
        sViewsWithIds.put(R.id.tv_repair_revenue, 9);
        sViewsWithIds.put(R.id.tv_add_income, 10);
        sViewsWithIds.put(R.id.tv_parts_amount, 11);
    }

    /**
     * Field and accessor names use the ViewMol spelling to match the BR.engineerStatisticsViewMol
     * id checked in setVariable.
     */
    @Nullable
    private EngineerStatisticsViewModel mEngineerStatisticsViewMol;
    // views
    @Nullable
    private final LayoutBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final TextView tvAddIncome;
    @NonNull
    public final TextView tvNoPraiseNum;
    @NonNull
    public final TextView tvOrderQuantity;
    @NonNull
    public final TextView tvPartsAmount;
    @NonNull
    public final TextView tvPraiseNum;
    @NonNull
    public final TextView tvRepairRevenue;
    @NonNull
    public final TextView tvTotalAddIncome;
    @NonNull
    public final TextView tvTotalPartsAmount;
    @NonNull
    public final TextView tvTotalRepairRevenue;
    @NonNull
    public final TextView tvTotalUnitQuantity;

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2, and
     * setting the view model adds 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AcitvityEngineerStatisticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root view tree once and fills the array by the slot indexes
        // configured above. Each cast below must match the view type at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvAddIncome = (TextView) bindings[10];
        this.tvNoPraiseNum = (TextView) bindings[3];
        this.tvOrderQuantity = (TextView) bindings[8];
        this.tvPartsAmount = (TextView) bindings[11];
        this.tvPraiseNum = (TextView) bindings[2];
        this.tvRepairRevenue = (TextView) bindings[9];
        this.tvTotalAddIncome = (TextView) bindings[6];
        this.tvTotalPartsAmount = (TextView) bindings[7];
        this.tvTotalRepairRevenue = (TextView) bindings[5];
        this.tvTotalUnitQuantity = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here, because 0x2 alone already makes every binding in
            // executeBindings run.
            mDirtyFlags = 0x2L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.engineerStatisticsViewMol == variableId) {
            setEngineerStatisticsViewMol((EngineerStatisticsViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and report false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setEngineerStatisticsViewMol(@Nullable EngineerStatisticsViewModel EngineerStatisticsViewModel) {
        this.mEngineerStatisticsViewMol = EngineerStatisticsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told the view-model property changed, then a rebind is scheduled; the bar
        // is updated on that later pass, not here.
        notifyPropertyChanged(BR.engineerStatisticsViewMol);
        super.requestRebind();
    }
    @Nullable
    public EngineerStatisticsViewModel getEngineerStatisticsViewMol() {
        return mEngineerStatisticsViewMol;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same lifecycle owner, so both bindings share one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returning false means no field change ever schedules a rebind, since this binding
        // registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a concurrent setter's bit
            // lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // engineerStatisticsViewMol != null
        boolean engineerStatisticsViewMolJavaLangObjectNull = false;
        // androidxBaseViewModelTitleBarViewModel
        TitleBarViewModel androidxBaseViewModelTitleBarViewModel = null;
        // engineerStatisticsViewMol
        EngineerStatisticsViewModel engineerStatisticsViewMol = mEngineerStatisticsViewMol;

        engineerStatisticsViewMolJavaLangObjectNull = (engineerStatisticsViewMol) != (null);
        // Example: after setEngineerStatisticsViewMol(null) the flags hold 0x1, so 0x1 & 0x3 is
        // nonzero; the null check fails and the bar receives null.
        if ((dirtyFlags & 0x3L) != 0 && engineerStatisticsViewMolJavaLangObjectNull) {
            androidxBaseViewModelTitleBarViewModel = engineerStatisticsViewMol.titleBarViewModel;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitleBarViewModel(androidxBaseViewModelTitleBarViewModel);
        }
        // Runs last, so the bar's bindings see the title-bar model set just above in the same
        // pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static AcitvityEngineerStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcitvityEngineerStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AcitvityEngineerStatisticsBinding>inflate(inflater, R.layout.acitvity_engineer_statistics, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcitvityEngineerStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcitvityEngineerStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.acitvity_engineer_statistics, null, false), bindingComponent);
    }

    @NonNull
    public static AcitvityEngineerStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcitvityEngineerStatisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws, so a view from another layout cannot be wrapped by
        // this class.
        if (!"layout/acitvity_engineer_statistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcitvityEngineerStatisticsBinding(bindingComponent, view);
    }
}
