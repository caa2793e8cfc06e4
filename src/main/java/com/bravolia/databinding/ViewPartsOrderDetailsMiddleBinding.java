/*
 * Binds the view_parts_order_details_middle layout to Java fields. A static table gives each view
 * with an id a slot, and the constructor pulls the views out of the inflated tree by those slots.
 * Every inflate and bind factory ends in that constructor. One view-model reference is held here,
 * along with a dirty-flag word guarded by the instance lock that records whether a rebind is
 * pending. invalidateAll sets that word and executeBindings clears it.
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
import com.bravolia.vm.PartsOrderDetailsViewModel;

public class ViewPartsOrderDetailsMiddleBinding extends ViewDataBinding {

 /**
  * Null tells mapBindings there are no included layouts to map.
  */
 @Nullable
 private static final ViewDataBinding.IncludedLayouts sIncludes = null;

 @Nullable
 private static final SparseIntArray sViewsWithIds;

 static {
 // Each id maps to its slot in the array mapBindings returns. Slot 0 is kept for the root, so the
 // five ids fill slots 1 to 5 and the array needs 6 entries.
 sViewsWithIds = new SparseIntArray();
 sViewsWithIds.put(R.id.rv_datas, 1);
 sViewsWithIds.put(R.id.tv_commodity_amount, 2);
 sViewsWithIds.put(R.id.tv_coupon_amount, 3);
 sViewsWithIds.put(R.id.tv_freight_amount, 4);
 sViewsWithIds.put(R.id.tv_pay_amount, 5);
 }
 // views
 @NonNull
 private final LinearLayout mRootLayout;
 // variables
 @Nullable
 private PartsOrderDetailsViewModel mPartsOrderDetailsViewMol;

 /**
  * Starts as -1L, with every bit set, so hasPendingBindings reports true until the first
  * executeBindings clears it.
  */
 private long mDirtyFlags = -1L;
 
 @NonNull
 public final RecyclerView rvDatas;
 @NonNull
 public final TextView tvCommodityAmount;
 @NonNull
 public final TextView tvCouponAmount;
 @NonNull
 public final TextView tvFreightAmount;
 @NonNull
 public final TextView tvPayAmount;

 public ViewPartsOrderDetailsMiddleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
 // The 0 registers no observed fields, which is why onFieldChange can always answer false.
 super(bindingComponent, root, 0);
 // For example, the view with id tv_pay_amount lands in bindings[5] because the table maps it to
 // 5, and the root is always bindings[0].
 final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
 this.mRootLayout = (LinearLayout) bindings[0];
 // Clearing the root's tag means a later bind on this same view fails the tag check. setRootTag
 // then records this binding on the root.
 this.mRootLayout.setTag(null);
 this.rvDatas = (RecyclerView) bindings[1];
 this.tvCommodityAmount = (TextView) bindings[2];
 this.tvCouponAmount = (TextView) bindings[3];
 this.tvFreightAmount = (TextView) bindings[4];
 this.tvPayAmount = (TextView) bindings[5];
 setRootTag(root);
 // Marks the binding dirty and schedules a pass, so executeBindings runs before the views are
 // first drawn.
 invalidateAll();
 }

@Override
public void invalidateAll() {
 synchronized(this) {
 // The store is made under the lock so it cannot interleave with the read-and-clear in
 // executeBindings.
 mDirtyFlags = 0x2L;
 }
 requestRebind();
}

@Override
public boolean hasPendingBindings() {
 synchronized(this) {
 // Any non-zero value counts as pending: -1L before the first pass and 0x2L after invalidateAll.
 if (mDirtyFlags != 0) {
 return true;
 }
 }
 return false;
}

@SuppressWarnings("unchecked")
@Override
public boolean setVariable(int variableId, @Nullable Object variable) {
 // Only the partsOrderDetailsViewMol id is accepted; any other id changes nothing and returns
 // false. A value of the wrong type for that id fails the cast, while null passes it.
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
 // Only stores the reference; it sets no dirty flag and requests no rebind.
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
 // The copy and the reset share one lock, so an invalidateAll on another thread either lands
 // before the reset or stays pending for the next pass.
 dirtyFlags = mDirtyFlags;
 mDirtyFlags = 0;
 }
}
@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 return false;
}
@NonNull
public static ViewPartsOrderDetailsMiddleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
 return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ViewPartsOrderDetailsMiddleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
 return DataBindingUtil.<ViewPartsOrderDetailsMiddleBinding>inflate(inflater, R.layout.view_parts_order_details_middle, root, attachToRoot, bindingComponent);
}
@NonNull
public static ViewPartsOrderDetailsMiddleBinding inflate(@NonNull LayoutInflater inflater) {
 return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ViewPartsOrderDetailsMiddleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
 // Inflating with no parent makes the returned view the layout's own root, whose tag bind then
 // checks.
 return bind(inflater.inflate(R.layout.view_parts_order_details_middle, null, false), bindingComponent);
}
@NonNull
public static ViewPartsOrderDetailsMiddleBinding bind(@NonNull View view) {
 return bind(view, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ViewPartsOrderDetailsMiddleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
 // A view from another layout, or one with a null tag, throws here and the message shows the tag
 // found.
 if (!"layout/view_parts_order_details_middle_0".equals(view.getTag())) {
 throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
 }
 return new ViewPartsOrderDetailsMiddleBinding(bindingComponent, view);
}

}
