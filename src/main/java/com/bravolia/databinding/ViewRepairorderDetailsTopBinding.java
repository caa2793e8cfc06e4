/*
 * Binds the view_repairorder_details_top layout to a RepairOrderDetailsViewModel, exposes its
 * child views as fields, and drives one value from the model: the visibility of llEngineerData.
 * Setting the model, or a change inside its engineerDataVisibility observable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits, registers the current
 * observable and copies its value onto the view. The static inflate and bind methods create
 * instances, and bind rejects a view whose root tag does not name this layout.
 */
package com.bravolia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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
import com.bravolia.vm.RepairOrderDetailsViewModel;

public class ViewRepairorderDetailsTopBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout view id to its slot in the array that mapBindings returns. Slots 0 and 1, the
   * root and llEngineerData, have no entry here; mapBindings fills them anyway and the constructor
   * clears their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_status, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_phone, 5);
    sViewsWithIds.put(R.id.tv_address_details, 6);
    sViewsWithIds.put(R.id.iv_maintenance_img, 7);
    sViewsWithIds.put(R.id.tv_maintenance_technician_name, 8);
    sViewsWithIds.put(R.id.ll_online_contact, 9);
    sViewsWithIds.put(R.id.ll_telephone_contact, 10);
    sViewsWithIds.put(R.id.tv_telephone_contact, 11);
  }

  // views
  @NonNull
  public final ImageView ivMaintenanceImg;

  @NonNull
  public final LinearLayout llEngineerData;

  @NonNull
  public final LinearLayout llOnlineContact;

  @NonNull
  public final LinearLayout llTelephoneContact;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvMaintenanceTechnicianName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTelephoneContact;

  @NonNull
  public final TextView tvTime;
  // variables
  @Nullable
  private RepairOrderDetailsViewModel mRepairOrderDetailsViewModel;

  /**
   * Bit 0x1 marks a change inside engineerDataVisibility, 0x2 a newly set view model and 0x4 a
   * full invalidation. Starting at -1 sets every bit, so the first pass is never skipped.
   */
  private long mDirtyFlags = -1L;
  public ViewRepairorderDetailsTopBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 1 reserves one observed-field slot, local id 0, which executeBindings fills with
    // engineerDataVisibility.
    super(bindingComponent, root, 1);
    // 12 slots: indices 0 to 11, matching the highest index in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.ivMaintenanceImg = (ImageView) bindings[7];
    this.llEngineerData = (LinearLayout) bindings[1];
    // Only the root and llEngineerData have their tags cleared; the id-mapped views keep theirs.
    this.llEngineerData.setTag(null);
    this.llOnlineContact = (LinearLayout) bindings[9];
    this.llTelephoneContact = (LinearLayout) bindings[10];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAddressDetails = (TextView) bindings[6];
    this.tvMaintenanceTechnicianName = (TextView) bindings[8];
    this.tvName = (TextView) bindings[4];
    this.tvPhone = (TextView) bindings[5];
    this.tvStatus = (TextView) bindings[2];
    this.tvTelephoneContact = (TextView) bindings[11];
    this.tvTime = (TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value is assigned rather than ORed. The lone 0x4 bit still falls inside the 0x7 mask
      // in executeBindings, so the visibility is read again.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the initial -1 before the first pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id leaves the binding unchanged and returns false, so the caller can tell
    // that the variable is not held here.
    if (BR.repairOrderDetailsViewModel == variableId) {
      setRepairOrderDetailsViewModel((RepairOrderDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRepairOrderDetailsViewModel(@Nullable RepairOrderDetailsViewModel RepairOrderDetailsViewModel) {
    this.mRepairOrderDetailsViewModel = RepairOrderDetailsViewModel;
    synchronized(this) {
      // The bit is set before requestRebind so that the next executeBindings sees 0x2 and reads
      // the model again. A null model is accepted and leads to visibility 0.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.repairOrderDetailsViewModel);
    super.requestRebind();
  }

  @Nullable
  public RepairOrderDetailsViewModel getRepairOrderDetailsViewModel() {
    return mRepairOrderDetailsViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the only slot, the one filled by updateRegistration(0, ...) in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeRepairOrderDetailsViewModelEngineerDataVisibility((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRepairOrderDetailsViewModelEngineerDataVisibility(ObservableField<Integer> RepairOrderDetailsViewModelEngineerDataVisibility, int fieldId) {
    // Field id 0 means the observable's whole value changed, which is what ObservableField.set
    // reports. Other ids return false and request no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset under the lock. A change that arrives during this pass then
    // sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Stays 0, which is View.VISIBLE, when the model or its observable is null.
    int repairOrderDetailsViewModelEngineerDataVisibilityGet0 = 0;
    ObservableField<Integer> repairOrderDetailsViewModelEngineerDataVisibility = null;
    RepairOrderDetailsViewModel repairOrderDetailsViewModel = mRepairOrderDetailsViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



        if (repairOrderDetailsViewModel != null) {
          // read repairOrderDetailsViewModel.engineerDataVisibility
          repairOrderDetailsViewModelEngineerDataVisibility = repairOrderDetailsViewModel.engineerDataVisibility;
        }
        // Called even with null, so the listener on a previous model's observable is dropped when
        // the model is replaced or cleared.
        updateRegistration(0, repairOrderDetailsViewModelEngineerDataVisibility);


        if (repairOrderDetailsViewModelEngineerDataVisibility != null) {
          // read repairOrderDetailsViewModel.engineerDataVisibility.get()
          repairOrderDetailsViewModelEngineerDataVisibilityGet0 = ViewDataBinding.safeUnbox(repairOrderDetailsViewModelEngineerDataVisibility.get());
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.llEngineerData.setVisibility(repairOrderDetailsViewModelEngineerDataVisibilityGet0);
    }
  }
  @NonNull
  public static ViewRepairorderDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Goes through DataBindingUtil with the given parent, which supplies layout params and attaches
   * the view when attachToRoot is true.
   */
  @NonNull
  public static ViewRepairorderDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ViewRepairorderDetailsTopBinding)DataBindingUtil.<ViewRepairorderDetailsTopBinding>inflate(inflater, R.layout.view_repairorder_details_top, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewRepairorderDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent, so the root is not attached anywhere, then checks its tag through
   * bind.
   */
  @NonNull
  public static ViewRepairorderDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.view_repairorder_details_top, null, false), bindingComponent);
  }
  @NonNull
  public static ViewRepairorderDetailsTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewRepairorderDetailsTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any other tag, null included, throws a RuntimeException before a binding is built.
    if (!"layout/view_repairorder_details_top_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewRepairorderDetailsTopBinding(bindingComponent, view);
  }
}
