/*
 * Wraps an inflated view_scanfor_engineer_repairorder_details_bottom layout and exposes its seven
 * id'd child views, six TextViews and one RecyclerView, as public fields for callers to fill
 * directly. A ScanForEngineerRepairOrderDetailsViewModel can be stored and read back, but nothing
 * here reads it. executeBindings only clears the dirty flags and observes nothing, so the binding
 * itself writes to no view. Instances come from the static inflate and bind methods, and bind
 * checks the root's tag first.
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
import com.bravolia.vm.ScanForEngineerRepairOrderDetailsViewModel;

public class ViewScanforEngineerRepairorderDetailsBottomBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the id'd views slots 1 through 7. Slot 0 holds the root LinearLayout and needs no entry
   * here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.item_tv_number, 1);
    sViewsWithIds.put(R.id.tv_equipment_name, 2);
    sViewsWithIds.put(R.id.tv_fault_description, 3);
    sViewsWithIds.put(R.id.rv_repair_application_picture, 4);
    sViewsWithIds.put(R.id.tv_order_id, 5);
    sViewsWithIds.put(R.id.tv_copy, 6);
    sViewsWithIds.put(R.id.tv_order_time, 7);
  }

  // views
  @NonNull
  public final TextView itemTvNumber;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  public final RecyclerView rvRepairApplicationPicture;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvFaultDescription;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderTime;
  // variables
  @Nullable
  private ScanForEngineerRepairOrderDetailsViewModel mScanForEngineerRepairOrderDetailsViewModel;

  /**
   * Only bit 0x2 is ever set, by invalidateAll. The initial -1 marks everything pending until the
   * first pass clears it.
   */
  private long mDirtyFlags = -1L;
  public ViewScanforEngineerRepairorderDetailsBottomBinding(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed-field slots, since nothing in this layout watches an observable; this is why
    // onFieldChange has no cases.
    super(bindingComponent, root, 0);
    // 8 slots: index 0 for the root plus indices 1 to 7 from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.itemTvNumber = (TextView) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Only the root's tag is cleared; the id-mapped views keep theirs.
    this.mboundView0.setTag(null);
    this.rvRepairApplicationPicture = (RecyclerView) bindings[4];
    this.tvCopy = (TextView) bindings[6];
    this.tvEquipmentName = (TextView) bindings[2];
    this.tvFaultDescription = (TextView) bindings[3];
    this.tvOrderId = (TextView) bindings[5];
    this.tvOrderTime = (TextView) bindings[7];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // After the constructor, this replaces -1 with 0x2, and hasPendingBindings stays true until
      // executeBindings runs.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id, so the caller can tell that this binding does not hold that
    // variable.
    if (BR.scanForEngineerRepairOrderDetailsViewModel == variableId) {
      setScanForEngineerRepairOrderDetailsViewModel((ScanForEngineerRepairOrderDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setScanForEngineerRepairOrderDetailsViewModel(@Nullable ScanForEngineerRepairOrderDetailsViewModel ScanForEngineerRepairOrderDetailsViewModel) {
    // Stores the reference only: no dirty bit is set and no rebind is requested, consistent with
    // executeBindings reading nothing from it.
    this.mScanForEngineerRepairOrderDetailsViewModel = ScanForEngineerRepairOrderDetailsViewModel;
  }

  @Nullable
  public ScanForEngineerRepairOrderDetailsViewModel getScanForEngineerRepairOrderDetailsViewModel() {
    return mScanForEngineerRepairOrderDetailsViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local ids were reserved, so every notification returns false and triggers nothing.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and resetting the flags is the whole pass. With no bound expressions, clearing them
    // is what makes hasPendingBindings return false afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ViewScanforEngineerRepairorderDetailsBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewScanforEngineerRepairorderDetailsBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The given parent supplies layout params, and the view is attached only when attachToRoot is
    // true.
    return (ViewScanforEngineerRepairorderDetailsBottomBinding)DataBindingUtil.<ViewScanforEngineerRepairorderDetailsBottomBinding>inflate(inflater, R.layout.view_scanfor_engineer_repairorder_details_bottom, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewScanforEngineerRepairorderDetailsBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewScanforEngineerRepairorderDetailsBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so nothing is attached, and bind then checks the root's tag.
    return bind(inflater.inflate(R.layout.view_scanfor_engineer_repairorder_details_bottom, null, false), bindingComponent);
  }
  @NonNull
  public static ViewScanforEngineerRepairorderDetailsBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewScanforEngineerRepairorderDetailsBottomBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Any other tag, null included, throws a RuntimeException before the constructor casts any
    // slot.
    if (!"layout/view_scanfor_engineer_repairorder_details_bottom_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewScanforEngineerRepairorderDetailsBottomBinding(bindingComponent, view);
  }
}
