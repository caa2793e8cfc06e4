/*
 * Connects the fragment_repair_equipment layout to a RepairEquipmentFragmentMol model through
 * three included child bindings, A, B and C. These sit inside the view in slot 1 of a 12-slot
 * array, next to seven views found by id. Setting the model marks flag 0x8, and invalidateAll
 * marks 0x10. When either bit is set, executeBindings passes the model to all three children. Each
 * child's catch-all change sets its own bit (0x1, 0x2, 0x4), which only causes that child's
 * bindings to run again. The parent writes nothing to its own views.
 */
package com.bravolia.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravolia.BR;
import com.bravolia.R;

public class FragmentRepairEquipmentBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) places the three included layouts inside the view in slot 1
        // (mboundView1), and their bindings fill slots 2, 3 and 4 in the order listed.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[] {"view_repair_equipment_a", "view_repair_equipment_b", "view_repair_equipment_c"},
                new int[] {2, 3, 4},
                new int[] {R.layout.view_repair_equipment_a, R.layout.view_repair_equipment_b,
                        R.layout.view_repair_equipment_c});
        // Slots 5 to 11 are found by resource id, so the constructor leaves their tags as they
        // are.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.iv_img, 7);
        sViewsWithIds.put(R.id.ll_ensure, 8);
        sViewsWithIds.put(R.id.tv_security_details, 9);
        sViewsWithIds.put(R.id.tv_collected, 10);
        sViewsWithIds.put(R.id.tv_repair_immediately, 11);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivImg;
    /**
     * Child binding for include A, observed as local field 0 (flag 0x1).
     */
    @Nullable
    public final com.bravolia.databinding.ViewRepairEquipmentABinding layoutDataA;
    /**
     * Child binding for include B, observed as local field 1 (flag 0x2).
     */
    @Nullable
    public final com.bravolia.databinding.ViewRepairEquipmentBBinding layoutDataB;
    /**
     * Child binding for include C, observed as local field 2 (flag 0x4).
     */
    @Nullable
    public final com.bravolia.databinding.ViewRepairEquipmentCBinding layoutDataC;
    @NonNull
    public final android.widget.LinearLayout llEnsure;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView tvCollected;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvRepairImmediately;
    @NonNull
    public final android.widget.TextView tvSecurityDetails;
    // variables
    @Nullable
    private com.bravolia.vm.fragment.RepairEquipmentFragmentMol mRepairEquipmentFragmentMol;

    public FragmentRepairEquipmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three local observable fields, one per child, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivImg = (android.widget.ImageView) bindings[7];
        this.layoutDataA = (com.bravolia.databinding.ViewRepairEquipmentABinding) bindings[2];
        // Makes the child route its rebind requests through this binding. B and C are registered
        // the same way.
        setContainedBinding(this.layoutDataA);
        this.layoutDataB = (com.bravolia.databinding.ViewRepairEquipmentBBinding) bindings[3];
        setContainedBinding(this.layoutDataB);
        this.layoutDataC = (com.bravolia.databinding.ViewRepairEquipmentCBinding) bindings[4];
        setContainedBinding(this.layoutDataC);
        this.llEnsure = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only slots 0 and 1 were found by binding tag, so only their tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCollected = (android.widget.TextView) bindings[10];
        this.tvContent = (android.widget.TextView) bindings[6];
        this.tvName = (android.widget.TextView) bindings[5];
        this.tvRepairImmediately = (android.widget.TextView) bindings[11];
        this.tvSecurityDetails = (android.widget.TextView) bindings[9];
        // Ties the root view back to this binding, then runs the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so it becomes 0x10 alone. 0x10 lies inside the
                // 0x18 mask, so the first pass gives the children the model, even if it is still
                // null.
                mDirtyFlags = 0x10L;
        }
        // All three children are invalidated so each rebinds fully when executeBindingsOn runs.
        layoutDataA.invalidateAll();
        layoutDataB.invalidateAll();
        layoutDataC.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's own flags are nonzero or if any of the three children
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDataA.hasPendingBindings()) {
            return true;
        }
        if (layoutDataB.hasPendingBindings()) {
            return true;
        }
        if (layoutDataC.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false. A wrong type fails with ClassCastException.
        if (BR.repairEquipmentFragmentMol == variableId) {
            setRepairEquipmentFragmentMol((com.bravolia.vm.fragment.RepairEquipmentFragmentMol) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepairEquipmentFragmentMol(@Nullable com.bravolia.vm.fragment.RepairEquipmentFragmentMol RepairEquipmentFragmentMol) {
        this.mRepairEquipmentFragmentMol = RepairEquipmentFragmentMol;
        synchronized(this) {
            // Flag 0x8 is the model bit. Null is allowed and is passed on to the children
            // unchanged.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.repairEquipmentFragmentMol);
        super.requestRebind();
    }
    @Nullable
    public com.bravolia.vm.fragment.RepairEquipmentFragmentMol getRepairEquipmentFragmentMol() {
        return mRepairEquipmentFragmentMol;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to each child so that all three observe the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutDataA.setLifecycleOwner(lifecycleOwner);
        layoutDataB.setLifecycleOwner(lifecycleOwner);
        layoutDataC.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 match the order the children were observed in. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDataA((com.bravolia.databinding.ViewRepairEquipmentABinding) object, fieldId);
            case 1 :
                return onChangeLayoutDataB((com.bravolia.databinding.ViewRepairEquipmentBBinding) object, fieldId);
            case 2 :
                return onChangeLayoutDataC((com.bravolia.databinding.ViewRepairEquipmentCBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDataA(com.bravolia.databinding.ViewRepairEquipmentABinding LayoutDataA, int fieldId) {
        // Only the catch-all property id 0 dirties this binding. Other single-property changes of
        // the child return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDataB(com.bravolia.databinding.ViewRepairEquipmentBBinding LayoutDataB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDataC(com.bravolia.databinding.ViewRepairEquipmentCBinding LayoutDataC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock, so changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravolia.vm.fragment.RepairEquipmentFragmentMol repairEquipmentFragmentMol = mRepairEquipmentFragmentMol;

        // The mask 0x18 is 0x8 | 0x10. For example, flags of 0x8 give 0x8 & 0x18 = 0x8, and all
        // three children get the model. Flags of 0x4 alone, from child C, give 0, so only the
        // executeBindingsOn calls below do any work.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutDataA.setRepairEquipmentFragmentMol(repairEquipmentFragmentMol);
            this.layoutDataB.setRepairEquipmentFragmentMol(repairEquipmentFragmentMol);
            this.layoutDataC.setRepairEquipmentFragmentMol(repairEquipmentFragmentMol);
        }
        // Runs on every pass, so child changes flagged by onFieldChange are flushed even when the
        // model bits are clear.
        executeBindingsOn(layoutDataA);
        executeBindingsOn(layoutDataB);
        executeBindingsOn(layoutDataC);
    }

    @NonNull
    public static FragmentRepairEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRepairEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentRepairEquipmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_repair_equipment,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRepairEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRepairEquipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_repair_equipment, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRepairEquipmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRepairEquipmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing or foreign tag raises RuntimeException before any view lookup takes place.
        if (!"layout/fragment_repair_equipment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRepairEquipmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDataA
        flag 1 (0x2L): layoutDataB
        flag 2 (0x4L): layoutDataC
        flag 3 (0x8L): repairEquipmentFragmentMol
        flag 4 (0x10L): null
    flag mapping end*/
}
