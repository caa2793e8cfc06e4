/*
 * Binds the view_scanfor_repairorder_details_top layout. The constructor maps the root
 * LinearLayout and seven id-tagged children into final fields, so callers reach each view
 * directly. Instances come from the static inflate or bind methods: inflation either goes through
 * DataBindingUtil or calls bind, and bind checks the root's layout tag before building the object.
 * The one view-model variable, accepted by setVariable or its setter, is only stored in a field,
 * and executeBindings writes nothing to the views.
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
import com.bravolia.vm.ScanForRepairOrderDetailsViewModel;

@SuppressWarnings("unchecked")
public class ViewScanforRepairorderDetailsBottomBinding extends ViewDataBinding {
  /**
   * No included layouts, so null goes to mapBindings for that argument.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root, so the
   * indices start at 1, and the highest index, 7, is why the array size passed is 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_number, 1);
    sViewsWithIds.put(R.id.tv_equipment_name, 2);
    sViewsWithIds.put(R.id.tv_equipment_info, 3);
    sViewsWithIds.put(R.id.rv_repair_application_picture, 4);
    sViewsWithIds.put(R.id.tv_order_id, 5);
    sViewsWithIds.put(R.id.tv_copy, 6);
    sViewsWithIds.put(R.id.tv_order_time, 7);
  }
  // views
  @NonNull
  public final RecyclerView rvRepairApplicationPicture;
  @NonNull
  public final TextView tvCopy;
  @NonNull
  public final TextView tvEquipmentInfo;
  @NonNull
  public final TextView tvEquipmentName;
  @NonNull
  public final TextView tvNumber;
  @NonNull
  public final TextView tvOrderId;
  @NonNull
  public final TextView tvOrderTime;
  /**
   * The root sits at slot 0; it stays private and its tag is cleared after mapping.
   */
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  @Nullable
  private ScanForRepairOrderDetailsViewModel mScanForRepairOrderDetailsViewModel;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * The 0 passed to super is the number of observable fields this binding listens to, which is why
   * onFieldChange has nothing to handle.
   */
  public ViewScanforRepairorderDetailsBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Each cast below relies on the index in sViewsWithIds matching the view type in the layout;
    // for example, tv_copy was put at 6 and is read back from bindings[6] as a TextView.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the layout tag that bind checked lets setRootTag store this binding on the root for
    // later lookup.
    this.mboundView0.setTag(null);
    this.rvRepairApplicationPicture = (RecyclerView) bindings[4];
    this.tvCopy = (TextView) bindings[6];
    this.tvEquipmentInfo = (TextView) bindings[3];
    this.tvEquipmentName = (TextView) bindings[2];
    this.tvNumber = (TextView) bindings[1];
    this.tvOrderId = (TextView) bindings[5];
    this.tvOrderTime = (TextView) bindings[7];
    setRootTag(root);
    // Starting dirty makes the first rebind run executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with a single bit; any non-zero value keeps
        // hasPendingBindings true until executeBindings zeroes it.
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
   * Only assigns the field: no dirty bit is set and no rebind is requested.
   */
  public void setScanForRepairOrderDetailsViewModel(@Nullable ScanForRepairOrderDetailsViewModel ScanForRepairOrderDetailsViewModel) {
    this.mScanForRepairOrderDetailsViewModel = ScanForRepairOrderDetailsViewModel;
  }
  @Nullable
  public ScanForRepairOrderDetailsViewModel getScanForRepairOrderDetailsViewModel() {
    return mScanForRepairOrderDetailsViewModel;
  }

  /**
   * With no observable fields registered, every call reports no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the same lock means a concurrent invalidateAll either lands before
    // the read or leaves a fresh bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ViewScanforRepairorderDetailsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewScanforRepairorderDetailsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ViewScanforRepairorderDetailsBottomBinding)DataBindingUtil.<ViewScanforRepairorderDetailsBottomBinding>inflate(inflater, R.layout.view_scanfor_repairorder_details_bottom, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewScanforRepairorderDetailsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewScanforRepairorderDetailsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, then routes through bind so the layout tag is still
    // checked.
    return bind(inflater.inflate(R.layout.view_scanfor_repairorder_details_bottom, null, false), bindingComponent);
  }
  @NonNull
  public static ViewScanforRepairorderDetailsBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewScanforRepairorderDetailsBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view with a different tag or no tag fails here with a RuntimeException rather than with a
    // cast error inside the constructor.
    if (!"layout/view_scanfor_repairorder_details_bottom_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewScanforRepairorderDetailsBottomBinding(bindingComponent, view);
  }
}
