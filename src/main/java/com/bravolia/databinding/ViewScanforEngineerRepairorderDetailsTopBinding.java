/*
 * Wraps an inflated view_scanfor_engineer_repairorder_details_top layout and exposes its ten id'd
 * child views, one ImageView and nine TextViews, as public fields for callers to fill directly. A
 * ScanForEngineerRepairOrderDetailsViewModel can be stored and returned, but no binding logic
 * reads it. executeBindings only clears the dirty flags and watches no observable, so every value
 * shown in these views is set by callers. Instances are created through the static inflate and
 * bind methods, which check the root's tag before building the binding.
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
import com.bravolia.vm.ScanForEngineerRepairOrderDetailsViewModel;

public class ViewScanforEngineerRepairorderDetailsTopBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the id'd views slots 1 through 10. Slot 0 is the root LinearLayout, which has no entry
   * here.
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
    sViewsWithIds.put(R.id.tv_see_location, 8);
    sViewsWithIds.put(R.id.tv_online_contact, 9);
    sViewsWithIds.put(R.id.tv_telephone_contact, 10);
  }

  // views
  @NonNull
  public final ImageView ivImg;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEquipmentNumber;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineContact;

  @NonNull
  public final TextView tvSeeLocation;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTelephoneContact;

  @NonNull
  public final TextView tvTime;
  // variables
  @Nullable
  private ScanForEngineerRepairOrderDetailsViewModel mScanForEngineerRepairOrderDetailsViewModel;

  /**
   * Only 0x2 is ever set, by invalidateAll. The initial -1 keeps hasPendingBindings true until the
   * first executeBindings.
   */
  private long mDirtyFlags = -1L;
  public ViewScanforEngineerRepairorderDetailsTopBinding(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // No observed-field slots are reserved, so onFieldChange has nothing to dispatch.
    super(bindingComponent, root, 0);
    // 11 slots: the root at index 0 plus indices 1 to 10 from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.ivImg = (ImageView) bindings[3];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Only the root's tag is cleared; the id-mapped views keep theirs.
    this.mboundView0.setTag(null);
    this.tvAddress = (TextView) bindings[6];
    this.tvEquipmentNumber = (TextView) bindings[7];
    this.tvLocation = (TextView) bindings[4];
    this.tvName = (TextView) bindings[5];
    this.tvOnlineContact = (TextView) bindings[9];
    this.tvSeeLocation = (TextView) bindings[8];
    this.tvStatus = (TextView) bindings[1];
    this.tvTelephoneContact = (TextView) bindings[10];
    this.tvTime = (TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the value instead of ORing, so after construction the flags drop from -1 to 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any bit is set, even though a pass would only clear the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false without touching the stored model.
    if (BR.ScanForEngineerRepairOrderDetailsViewModel == variableId) {
      setScanForEngineerRepairOrderDetailsViewModel((ScanForEngineerRepairOrderDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setScanForEngineerRepairOrderDetailsViewModel(@Nullable ScanForEngineerRepairOrderDetailsViewModel ScanForEngineerRepairOrderDetailsViewModel) {
    // Only the field changes: no dirty bit and no rebind request, consistent with executeBindings
    // using nothing from the model.
    this.mScanForEngineerRepairOrderDetailsViewModel = ScanForEngineerRepairOrderDetailsViewModel;
  }

  @Nullable
  public ScanForEngineerRepairOrderDetailsViewModel getScanForEngineerRepairOrderDetailsViewModel() {
    return mScanForEngineerRepairOrderDetailsViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no reserved slots, every change notification returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset under the lock; clearing them is all this pass does, and it
    // leaves hasPendingBindings false.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ViewScanforEngineerRepairorderDetailsTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewScanforEngineerRepairorderDetailsTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The given parent supplies layout params, and the view is attached only when attachToRoot is
    // true.
    return (ViewScanforEngineerRepairorderDetailsTopBinding)DataBindingUtil.<ViewScanforEngineerRepairorderDetailsTopBinding>inflate(inflater, R.layout.view_scanfor_engineer_repairorder_details_top, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewScanforEngineerRepairorderDetailsTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewScanforEngineerRepairorderDetailsTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and hands the unattached root to bind for the tag check.
    return bind(inflater.inflate(R.layout.view_scanfor_engineer_repairorder_details_top, null, false), bindingComponent);
  }
  @NonNull
  public static ViewScanforEngineerRepairorderDetailsTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewScanforEngineerRepairorderDetailsTopBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Any other tag, null included, throws a RuntimeException before the constructor runs, so the
    // slots are never cast from a different view tree.
    if (!"layout/view_scanfor_engineer_repairorder_details_top_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewScanforEngineerRepairorderDetailsTopBinding(bindingComponent, view);
  }
}
