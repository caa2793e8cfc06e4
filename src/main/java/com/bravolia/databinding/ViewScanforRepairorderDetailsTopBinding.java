/*
 * Binds the view_scanfor_repairorder_details_top layout. Its constructor places the root
 * LinearLayout and thirteen id-tagged children (text views, two image views and two LinearLayouts)
 * into final fields. Construction goes through the static inflate overloads, which either delegate
 * to DataBindingUtil or inflate and pass the result to bind, and bind refuses any root without
 * this layout's tag. The dirty flags are guarded by the instance lock in invalidateAll,
 * hasPendingBindings and executeBindings. The single view-model variable is only held in a field
 * and read back by its getter; no view is written from it here.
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
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.vm.ScanForRepairOrderDetailsViewModel;

@SuppressWarnings("unchecked")
public class ViewScanforRepairorderDetailsTopBinding extends ViewDataBinding {
  /**
   * This layout includes no other layouts, so mapBindings gets null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id gets its slot in the bindings array; slot 0 is the root, so the thirteen ids take 1 to
   * 13 and the array needs 14 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_status, 1);
    sViewsWithIds.put(R.id.tv_time, 2);
    sViewsWithIds.put(R.id.iv_img, 3);
    sViewsWithIds.put(R.id.tv_location, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_address, 6);
    sViewsWithIds.put(R.id.tv_equipment_number, 7);
    sViewsWithIds.put(R.id.tv_phone_assisant, 8);
    sViewsWithIds.put(R.id.iv_maintenance_technician_img, 9);
    sViewsWithIds.put(R.id.tv_maintenance_technician_name, 10);
    sViewsWithIds.put(R.id.ll_online_contact, 11);
    sViewsWithIds.put(R.id.ll_telephone_contact, 12);
    sViewsWithIds.put(R.id.tv_telephone_contact, 13);
  }
  // views
  @NonNull
  public final ImageView ivImg;
  @NonNull
  public final ImageView ivMaintenanceTechnicianImg;
  @NonNull
  public final LinearLayout llOnlineContact;
  @NonNull
  public final LinearLayout llTelephoneContact;
  /**
   * The root at slot 0 is kept private; callers reach it through the base class's root view.
   */
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvEquipmentNumber;
  @NonNull
  public final TextView tvLocation;
  @NonNull
  public final TextView tvMaintenanceTechnicianName;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPhoneAssisant;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvTelephoneContact;
  @NonNull
  public final TextView tvTime;
  // variables
  @Nullable
  private ScanForRepairOrderDetailsViewModel mScanForRepairOrderDetailsViewModel;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * The third super argument, 0, is the count of observable fields watched, matching an
   * onFieldChange that always returns false.
   */
  public ViewScanforRepairorderDetailsTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // mapBindings walks the tree under root and fills each slot from sViewsWithIds; a view whose
    // type differs from the cast below, such as ll_online_contact not being a LinearLayout at slot
    // 11, fails with a ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.ivImg = (ImageView) bindings[3];
    this.ivMaintenanceTechnicianImg = (ImageView) bindings[9];
    this.llOnlineContact = (LinearLayout) bindings[11];
    this.llTelephoneContact = (LinearLayout) bindings[12];
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tag is cleared so it no longer holds the layout marker, and setRootTag then stores this
    // binding on the root view.
    this.mboundView0.setTag(null);
    this.tvAddress = (TextView) bindings[6];
    this.tvEquipmentNumber = (TextView) bindings[7];
    this.tvLocation = (TextView) bindings[4];
    this.tvMaintenanceTechnicianName = (TextView) bindings[10];
    this.tvName = (TextView) bindings[5];
    this.tvPhoneAssisant = (TextView) bindings[8];
    this.tvStatus = (TextView) bindings[1];
    this.tvTelephoneContact = (TextView) bindings[13];
    this.tvTime = (TextView) bindings[2];
    setRootTag(root);
    // Ensures the first rebind pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending; here it overwrites the initial all-ones value with
        // one bit.
        mDirtyFlags = 0x2L;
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

  /**
   * Returns true only for the view-model id; any other id leaves state unchanged and reports false
   * so the caller knows the variable does not belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 81 is the generated BR id of scanForRepairOrderDetailsViewModel
    if (BR.scanForRepairOrderDetailsViewModel == variableId) {
      setScanForRepairOrderDetailsViewModel((ScanForRepairOrderDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference only; nothing is marked dirty and no rebind is scheduled.
   */
  public void setScanForRepairOrderDetailsViewModel(@Nullable ScanForRepairOrderDetailsViewModel ScanForRepairOrderDetailsViewModel) {
    this.mScanForRepairOrderDetailsViewModel = ScanForRepairOrderDetailsViewModel;
  }
  @Nullable
  public ScanForRepairOrderDetailsViewModel getScanForRepairOrderDetailsViewModel() {
    return mScanForRepairOrderDetailsViewModel;
  }

  /**
   * No fields are observed, so there is never a change to report.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed in one locked step, so a bit set concurrently is not lost
    // between the read and the reset.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ViewScanforRepairorderDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewScanforRepairorderDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ViewScanforRepairorderDetailsTopBinding)DataBindingUtil.<ViewScanforRepairorderDetailsTopBinding>inflate(inflater, R.layout.view_scanfor_repairorder_details_top, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewScanforRepairorderDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewScanforRepairorderDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflated with a null parent and attachToRoot false, so the root keeps no parent layout
    // params until it is added somewhere.
    return bind(inflater.inflate(R.layout.view_scanfor_repairorder_details_top, null, false), bindingComponent);
  }
  @NonNull
  public static ViewScanforRepairorderDetailsTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewScanforRepairorderDetailsTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The tag the layout gives its root must be exactly this string; a mismatch or null tag throws
    // before any cast is attempted.
    if (!"layout/view_scanfor_repairorder_details_top_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewScanforRepairorderDetailsTopBinding(bindingComponent, view);
  }
}
