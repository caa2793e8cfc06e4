/*
 * Binds the view_parts_order_details_top layout to Java fields. A static table assigns slots to
 * eight views with ids, and the constructor takes those views from the array mapBindings fills.
 * The inflate and bind factories all build through that constructor. The binding holds a nullable
 * view model and a dirty-flag word under the instance lock. invalidateAll raises the flags and
 * executeBindings consumes them.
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
import com.bravolia.vm.PartsOrderDetailsViewModel;

public class ViewPartsOrderDetailsTopBinding extends ViewDataBinding {

 /**
  * With no included layouts, mapBindings receives null here.
  */
 @Nullable
 private static final ViewDataBinding.IncludedLayouts sIncludes = null;

 @Nullable
 private static final SparseIntArray sViewsWithIds;

 static {
 // The eight ids take slots 1 to 8 and the root takes slot 0, which gives the array length of 9
 // passed to mapBindings.
 sViewsWithIds = new SparseIntArray();
 sViewsWithIds.put(R.id.iv_status, 1);
 sViewsWithIds.put(R.id.tv_status, 2);
 sViewsWithIds.put(R.id.ll_logistics_data, 3);
 sViewsWithIds.put(R.id.tv_logistics_data, 4);
 sViewsWithIds.put(R.id.tv_logistics_time, 5);
 sViewsWithIds.put(R.id.view_top, 6);
 sViewsWithIds.put(R.id.tv_name, 7);
 sViewsWithIds.put(R.id.tv_address, 8);
 }
 // views
 @NonNull
 public final ImageView ivStatus;
 @NonNull
 public final LinearLayout llLogisticsData;
 @NonNull
 private final LinearLayout mRootLayout;
 @NonNull
 public final TextView tvAddress;
 @NonNull
 public final TextView tvLogisticsData;
 @NonNull
 public final TextView tvLogisticsTime;
 @NonNull
 public final TextView tvName;
 @NonNull
 public final TextView tvStatus;
 @NonNull
 public final View viewTop;
 // variables
 @Nullable
 private PartsOrderDetailsViewModel mPartsOrderDetailsViewMol;

 /**
  * Every bit is set at start, so a pass is reported pending until executeBindings first runs.
  */
 private long mDirtyFlags = -1L;

 public ViewPartsOrderDetailsTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
 // No fields are observed, matching onFieldChange returning false.
 super(bindingComponent, root, 0);
 // The field assignments below follow the table, not declaration order. For example, tv_address
 // maps to 8, so bindings[8] becomes tvAddress, and iv_status maps to 1, so bindings[1] becomes
 // ivStatus.
 final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
 this.ivStatus = (ImageView) bindings[1];
 this.llLogisticsData = (LinearLayout) bindings[3];
 this.mRootLayout = (LinearLayout) bindings[0];
 // Once the root's tag is nulled, calling bind again on this view throws. setRootTag then attaches
 // this binding to the root.
 this.mRootLayout.setTag(null);
 this.tvAddress = (TextView) bindings[8];
 this.tvLogisticsData = (TextView) bindings[4];
 this.tvLogisticsTime = (TextView) bindings[5];
 this.tvName = (TextView) bindings[7];
 this.tvStatus = (TextView) bindings[2];
 // Cast to plain View, so whatever widget carries view_top in the layout is accepted.
 this.viewTop = (View) bindings[6];
 setRootTag(root);
 // Schedules the first pass right after the fields are set.
 invalidateAll();
 }

@Override
public void invalidateAll() {
 synchronized(this) {
 // Locked so this write cannot split executeBindings' read-and-clear.
 mDirtyFlags = 0x2L;
 }
 requestRebind();
}

@Override
public boolean hasPendingBindings() {
 synchronized(this) {
 // Returns true for both -1L at start and 0x2L after invalidateAll; only 0 means nothing is
 // pending.
 if (mDirtyFlags != 0) {
 return true;
 }
 }
 return false;
}

@SuppressWarnings("unchecked")
@Override
public boolean setVariable(int variableId, @Nullable Object variable) {
 // True only for the partsOrderDetailsViewMol id. Other ids return false with no change. A
 // mistyped non-null value throws ClassCastException from the cast.
 boolean variableSet = true;
 // binding variable id of partsOrderDetailsViewMol
 if (BR.partsOrderDetailsViewMol == variableId) {
 setPartsOrderDetailsViewMol((PartsOrderDetailsViewModel) variable);
 }
 else {
 variableSet = false;
 }
 return variableSet;
}

public void setPartsOrderDetailsViewMol(@Nullable PartsOrderDetailsViewModel PartsOrderDetailsViewMol) {
 // Stores the reference without marking anything dirty or scheduling a pass.
 this.mPartsOrderDetailsViewMol = PartsOrderDetailsViewMol;
}
@Nullable
public PartsOrderDetailsViewModel getPartsOrderDetailsViewMol() {
 return mPartsOrderDetailsViewMol;
}

@Override
protected void executeBindings() {
 long dirtyFlags = 0;
 synchronized(this) {
 // Taking and clearing the flags together under the lock means no invalidation is lost between the
 // two steps.
 dirtyFlags = mDirtyFlags;
 mDirtyFlags = 0;
 }
}
@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 // Nothing is observed, so a change callback never asks for a rebind.
 return false;
}
@NonNull
public static ViewPartsOrderDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
 return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ViewPartsOrderDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
 // With a parent, DataBindingUtil decides attachment from attachToRoot and builds this binding for
 // the layout.
 return DataBindingUtil.<ViewPartsOrderDetailsTopBinding>inflate(inflater, R.layout.view_parts_order_details_top, root, attachToRoot, bindingComponent);
}
@NonNull
public static ViewPartsOrderDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
 return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ViewPartsOrderDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
 // Inflates detached, with a null parent, then hands the root to bind for the tag check.
 return bind(inflater.inflate(R.layout.view_parts_order_details_top, null, false), bindingComponent);
}
@NonNull
public static ViewPartsOrderDetailsTopBinding bind(@NonNull View view) {
 return bind(view, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ViewPartsOrderDetailsTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
 // A null tag or a tag from another layout throws, and the message includes the tag found.
 if (!"layout/view_parts_order_details_top_0".equals(view.getTag())) {
 throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
 }
 return new ViewPartsOrderDetailsTopBinding(bindingComponent, view);
}

}
