/*
 * Connects the fragment_parts layout to a NavPartsMol model. It builds a 14-slot view array from
 * the inflated tree and keeps two included child bindings, the parts center and parts bottom
 * layouts. Setting the model or calling invalidateAll marks bits in mDirtyFlags and requests a
 * rebind. The later executeBindings pass then reads the model's three command fields once,
 * attaches them as click and refresh handlers, and passes the model down to both children. Change
 * notices from either child arrive through onFieldChange and set only that child's bit, so the
 * next pass rebinds just the children.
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

public class FragmentPartsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 14 slots in all. setIncludes(5, ...) places both included layouts inside
        // the view in slot 5 (mboundView5), and their bindings fill slots 6 and 7 in the order the
        // layout names are listed.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5,
                new String[] {"view_parts_center", "view_parts_bottom"},
                new int[] {6, 7},
                new int[] {R.layout.view_parts_center, R.layout.view_parts_bottom});
        // Views listed here are found by resource id and go in slots 8 to 13, not by binding tag,
        // so the constructor never clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_msg, 8);
        sViewsWithIds.put(R.id.icon_cart, 9);
        sViewsWithIds.put(R.id.layout_banner, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.point_view, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }
    // views
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.ImageView iconCart;
    @NonNull
    public final android.widget.ImageView iconMsg;
    @NonNull
    public final android.widget.RelativeLayout layoutBanner;
    @NonNull
    public final android.widget.RelativeLayout layoutCart;
    @NonNull
    public final android.widget.RelativeLayout layoutMsg;
    /**
     * Child binding for the included bottom layout. This binding observes it as local field 1, so
     * its changes set flag 0x2.
     */
    @Nullable
    public final com.bravolia.databinding.ViewPartsBottomBinding layoutPartBottom;
    /**
     * Child binding for the included center layout, observed as local field 0 (flag 0x1).
     */
    @Nullable
    public final com.bravolia.databinding.ViewPartsCenterBinding layoutPartCenter;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    public final com.bravolia.view.custom.PointView pointView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView search;
    // variables
    @Nullable
    private com.bravolia.vm.fragment.NavPartsMol mNavPartsMol;

    public FragmentPartsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of local observable fields, matching the two child cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // A single walk of the view tree fills the array, so every slot index used below must
        // agree with the two static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[11];
        this.iconCart = (android.widget.ImageView) bindings[9];
        this.iconMsg = (android.widget.ImageView) bindings[8];
        this.layoutBanner = (android.widget.RelativeLayout) bindings[10];
        this.layoutCart = (android.widget.RelativeLayout) bindings[2];
        // Clears the binding tag that mapBindings used to find this view, which leaves the tag
        // free once lookup is done.
        this.layoutCart.setTag(null);
        this.layoutMsg = (android.widget.RelativeLayout) bindings[1];
        this.layoutMsg.setTag(null);
        this.layoutPartBottom = (com.bravolia.databinding.ViewPartsBottomBinding) bindings[7];
        // Registers the child as contained in this binding, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.layoutPartBottom);
        this.layoutPartCenter = (com.bravolia.databinding.ViewPartsCenterBinding) bindings[6];
        setContainedBinding(this.layoutPartCenter);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.pointView = (com.bravolia.view.custom.PointView) bindings[12];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[13];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4];
        this.refreshLayout.setTag(null);
        this.search = (android.widget.TextView) bindings[3];
        this.search.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to it.
        setRootTag(root);
        // Schedules the first full bind. Any view or model set afterwards is picked up in that
        // same pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value with 0x8
                // only. That is the "null" invalidate bit, and it lies inside the 0xc mask that
                // executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so they rebind fully when executeBindingsOn
        // reaches them.
        layoutPartCenter.invalidateAll();
        layoutPartBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending if its own flags are nonzero or if either child still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPartCenter.hasPendingBindings()) {
            return true;
        }
        if (layoutPartBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller knows the variable does not belong here. A
        // wrong object type fails with ClassCastException.
        boolean variableSet = true;
        if (BR.navPartsMol == variableId) {
            setNavPartsMol((com.bravolia.vm.fragment.NavPartsMol) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavPartsMol(@Nullable com.bravolia.vm.fragment.NavPartsMol NavPartsMol) {
        this.mNavPartsMol = NavPartsMol;
        synchronized(this) {
            // Sets flag 0x4, the navPartsMol bit. Null is accepted, and the next pass then hands
            // null commands to the views and a null model to the children.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.navPartsMol);
        super.requestRebind();
    }
    @Nullable
    public com.bravolia.vm.fragment.NavPartsMol getNavPartsMol() {
        return mNavPartsMol;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPartCenter.setLifecycleOwner(lifecycleOwner);
        layoutPartBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPartCenter((com.bravolia.databinding.ViewPartsCenterBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPartBottom((com.bravolia.databinding.ViewPartsBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPartCenter(com.bravolia.databinding.ViewPartsCenterBinding LayoutPartCenter, int fieldId) {
        // Only property id 0, the catch-all id, counts. A change to any other single property of
        // the child is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPartBottom(com.bravolia.databinding.ViewPartsBottomBinding LayoutPartBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them under the lock. Any change that arrives while binding
        // runs then sets new bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravolia.vm.fragment.NavPartsMol navPartsMol = mNavPartsMol;
        com.bravolia.binding.command.BindingCommand freshLayoutCommand = null;
        com.bravolia.binding.command.BindingCommand onclickCommand = null;
        com.bravolia.binding.command.BindingCommand loadLayoutCommand = null;

        // The mask 0xc is 0x4 | 0x8. After setNavPartsMol the flags are 0x4, so 0x4 & 0xc is
        // nonzero and the commands are read. If only the center child changed, the flags are 0x1,
        // so 0x1 & 0xc is 0 and this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null model all three commands stay null and are still passed to the
                // adapters below.
                if (navPartsMol != null) {
                    // read navPartsMol.freshLayoutCommand
                    freshLayoutCommand = navPartsMol.freshLayoutCommand;
                    // read navPartsMol.onclickCommand
                    onclickCommand = navPartsMol.onclickCommand;
                    // read navPartsMol.loadLayoutCommand
                    loadLayoutCommand = navPartsMol.loadLayoutCommand;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same onclickCommand goes to the cart layout, the message layout and the search
            // view.
            com.bravolia.binding.attribute.ViewAdapter.onClick(this.layoutCart, onclickCommand);
            com.bravolia.binding.attribute.ViewAdapter.onClick(this.layoutMsg, onclickCommand);
            // The model is pushed into both children before executeBindingsOn runs them, so they
            // bind against the current value.
            this.layoutPartBottom.setNavPartsViewMol(navPartsMol);
            this.layoutPartCenter.setNavPartsViewMol(navPartsMol);
            com.bravolia.binding.attribute.ViewAdapter.OnRefresh(this.refreshLayout, freshLayoutCommand, loadLayoutCommand);
            com.bravolia.binding.attribute.ViewAdapter.onClick(this.search, onclickCommand);
        }
        // These run on every pass, even when no model bit was set, so pending child changes are
        // always flushed.
        executeBindingsOn(layoutPartCenter);
        executeBindingsOn(layoutPartBottom);
    }

    @NonNull
    public static FragmentPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentPartsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_parts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPartsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_parts, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPartsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPartsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is missing or different, such as one from another layout, fails here
        // with RuntimeException.
        if (!"layout/fragment_parts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPartsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPartCenter
        flag 1 (0x2L): layoutPartBottom
        flag 2 (0x4L): navPartsMol
        flag 3 (0x8L): null
    flag mapping end*/
}
