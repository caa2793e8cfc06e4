/*
 * Binds the view_repair_equipment_a layout, whose root is a public linear layout, to fields. It
 * holds a text view and a recycler view found by id. A static table gives the two ids their slots,
 * and the constructor reads the views out of the array mapBindings fills. The inflate and bind
 * factories funnel into that constructor. A nullable fragment view-model reference and a
 * lock-guarded dirty-flag word make up the rest of the state.
 */
package com.bravolia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.vm.fragment.RepairEquipmentFragmentMol;

public class ViewRepairEquipmentABinding extends ViewDataBinding {

 /**
  * No included layouts, so null goes to mapBindings.
  */
 @Nullable
 private static final ViewDataBinding.IncludedLayouts sIncludes = null;

 @Nullable
 private static final SparseIntArray sViewsWithIds;

 static {
 // tv_charge_repair takes slot 1 and rv_charge_repair slot 2, and the root takes slot 0, so the
 // array has 3 entries.
 sViewsWithIds = new SparseIntArray();
 sViewsWithIds.put(R.id.tv_charge_repair, 1);
 sViewsWithIds.put(R.id.rv_charge_repair, 2);
 }
 // views
 @NonNull
 public final LinearLayout llDataA;
 @NonNull
 public final RecyclerView rvChargeRepair;
 @NonNull
 public final TextView tvChargeRepair;
 // variables
 @Nullable
 private RepairEquipmentFragmentMol mRepairEquipmentFragmentMol;

 /**
  * -1L sets every bit, so a pass counts as pending until executeBindings runs.
  */
 private long mDirtyFlags = -1L;

 public ViewRepairEquipmentABinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
 // The 0 registers no observed fields, which fits onFieldChange returning false.
 super(bindingComponent, root, 0);
 final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
 // The root comes back as bindings[0] and is exposed directly as llDataA.
 this.llDataA = (LinearLayout) bindings[0];
 // With its tag cleared, this root fails the tag check if bind is called on it again.
 this.llDataA.setTag(null);
 this.rvChargeRepair = (RecyclerView) bindings[2];
 // Slot 1 comes from the table entry for tv_charge_repair, not from declaration order.
 this.tvChargeRepair = (TextView) bindings[1];
 setRootTag(root);
 // Requests the first pass once every field is set.
 invalidateAll();
 }

@Override
public void invalidateAll() {
 synchronized(this) {
 // The lock keeps this write from racing with the read-and-clear in executeBindings.
 mDirtyFlags = 0x2L;
 }
 requestRebind();
}

@Override
public boolean hasPendingBindings() {
 synchronized(this) {
 // Pending means any non-zero value, such as -1L at start or 0x2L after invalidateAll.
 if (mDirtyFlags != 0) {
 return true;
 }
 }
 return false;
}

@SuppressWarnings("unchecked")
@Override
public boolean setVariable(int variableId, @Nullable Object variable) {
 // Only the repairEquipmentFragmentMol id is accepted, and other ids return false untouched. A
 // wrong-typed non-null value fails the cast.
 boolean variableSet = true;
 // binding variable id of repairEquipmentFragmentMol
 if (BR.repairEquipmentFragmentMol == variableId) {
 setRepairEquipmentFragmentMol((RepairEquipmentFragmentMol) variable);
 }
 else {
 variableSet = false;
 }
 return variableSet;
}

public void setRepairEquipmentFragmentMol(@Nullable RepairEquipmentFragmentMol RepairEquipmentFragmentMol) {
 // Only stores the reference, with no dirty flag and no rebind request.
 this.mRepairEquipmentFragmentMol = RepairEquipmentFragmentMol;
}
@Nullable
public RepairEquipmentFragmentMol getRepairEquipmentFragmentMol() {
 return mRepairEquipmentFragmentMol;
}

@Override
protected void executeBindings() {
 long dirtyFlags = 0;
 synchronized(this) {
 // The flags are read and zeroed in one locked step, so an invalidation from another thread is
 // never dropped between them.
 dirtyFlags = mDirtyFlags;
 mDirtyFlags = 0;
 }
}
@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 return false;
}
@NonNull
public static ViewRepairEquipmentABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
 return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ViewRepairEquipmentABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
 // DataBindingUtil inflates into the given parent per attachToRoot and returns this binding.
 return DataBindingUtil.<ViewRepairEquipmentABinding>inflate(inflater, R.layout.view_repair_equipment_a, root, attachToRoot, bindingComponent);
}
@NonNull
public static ViewRepairEquipmentABinding inflate(@NonNull LayoutInflater inflater) {
 return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ViewRepairEquipmentABinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
 // The null parent leaves the layout root detached, and bind then checks its tag.
 return bind(inflater.inflate(R.layout.view_repair_equipment_a, null, false), bindingComponent);
}
@NonNull
public static ViewRepairEquipmentABinding bind(@NonNull View view) {
 return bind(view, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ViewRepairEquipmentABinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
 // Throws for a view from another layout or with a null tag, and the message shows the tag found.
 if (!"layout/view_repair_equipment_a_0".equals(view.getTag())) {
 throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
 }
 return new ViewRepairEquipmentABinding(bindingComponent, view);
}

}
