/*
 * Binds the view_repair_equipment_b layout to fields: four image views found by id under a public
 * linear-layout root. A static table assigns the four ids slots 1 to 4. The constructor casts the
 * matching entries of the mapBindings array, and every inflate and bind factory ends there. A
 * nullable fragment view-model reference is kept, along with a dirty-flag word guarded by the
 * instance lock.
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

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.vm.fragment.RepairEquipmentFragmentMol;

public class ViewRepairEquipmentBBinding extends ViewDataBinding {

 /**
  * mapBindings is given null because no layouts are included.
  */
 @Nullable
 private static final ViewDataBinding.IncludedLayouts sIncludes = null;

 @Nullable
 private static final SparseIntArray sViewsWithIds;

 static {
 // btn_a to btn_d take slots 1 to 4 in order, and the root keeps slot 0, so the array length is 5.
 sViewsWithIds = new SparseIntArray();
 sViewsWithIds.put(R.id.btn_a, 1);
 sViewsWithIds.put(R.id.btn_b, 2);
 sViewsWithIds.put(R.id.btn_c, 3);
 sViewsWithIds.put(R.id.btn_d, 4);
 }
 // views
 @NonNull
 public final ImageView btnA;
 @NonNull
 public final ImageView btnB;
 @NonNull
 public final ImageView btnC;
 @NonNull
 public final ImageView btnD;
 @NonNull
 public final LinearLayout llDataB;
 // variables
 @Nullable
 private RepairEquipmentFragmentMol mRepairEquipmentFragmentMol;

 /**
  * All bits set at start, so hasPendingBindings is true until the first executeBindings.
  */
 private long mDirtyFlags = -1L;
 
 public ViewRepairEquipmentBBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
 // No observed fields are registered, consistent with onFieldChange returning false.
 super(bindingComponent, root, 0);
 final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
 // For example, btn_c maps to 3 in the table, so bindings[3] becomes btnC.
 this.btnA = (ImageView) bindings[1];
 this.btnB = (ImageView) bindings[2];
 this.btnC = (ImageView) bindings[3];
 this.btnD = (ImageView) bindings[4];
 // Slot 0 is always the root, exposed here as llDataB.
 this.llDataB = (LinearLayout) bindings[0];
 // Nulling the root's tag makes a second bind on this view throw. setRootTag then records the
 // binding on the root.
 this.llDataB.setTag(null);
 setRootTag(root);
 // Schedules the first pass after all fields are assigned.
 invalidateAll();
 }

@Override
public void invalidateAll() {
 synchronized(this) {
 // Written under the lock so it cannot land between executeBindings' read and its reset.
 mDirtyFlags = 0x2L;
 }
 requestRebind();
}

@Override
public boolean hasPendingBindings() {
 synchronized(this) {
 // Any non-zero value is pending: -1L before the first pass and 0x2L after invalidateAll.
 if (mDirtyFlags != 0) {
 return true;
 }
 }
 return false;
}

@SuppressWarnings("unchecked")
@Override
public boolean setVariable(int variableId, @Nullable Object variable) {
 // Accepts only the repairEquipmentFragmentMol id, and others return false with no change. Null
 // passes the cast, but a wrong-typed object does not.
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
 // Just keeps the reference, with no flag change and no rebind request.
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
 // Reading and clearing together under one lock keeps a concurrent invalidateAll from being lost.
 dirtyFlags = mDirtyFlags;
 mDirtyFlags = 0;
 }
}
@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 return false;
}
@NonNull
public static ViewRepairEquipmentBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
 return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ViewRepairEquipmentBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
 // DataBindingUtil handles inflation into the parent, following attachToRoot, and builds this
 // binding.
 return DataBindingUtil.<ViewRepairEquipmentBBinding>inflate(inflater, R.layout.view_repair_equipment_b, root, attachToRoot, bindingComponent);
}
@NonNull
public static ViewRepairEquipmentBBinding inflate(@NonNull LayoutInflater inflater) {
 return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ViewRepairEquipmentBBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
 // Inflated with a null parent so the root stays detached, then checked by bind.
 return bind(inflater.inflate(R.layout.view_repair_equipment_b, null, false), bindingComponent);
}
@NonNull
public static ViewRepairEquipmentBBinding bind(@NonNull View view) {
 return bind(view, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ViewRepairEquipmentBBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
 // A view with a null tag or one from another layout throws, and the message includes the tag
 // seen.
 if (!"layout/view_repair_equipment_b_0".equals(view.getTag())) {
 throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
 }
 return new ViewRepairEquipmentBBinding(bindingComponent, view);
}

}
