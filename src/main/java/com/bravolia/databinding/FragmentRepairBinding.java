/*
 * Connects the fragment_repair layout to a NavRepairMol model and exposes the layout's views as
 * fields. mapBindings fills a 5-slot array: the root sits in slot 0 and four views found by id sit
 * in slots 1 to 4. No views take values from the model. setNavRepairMol only stores the reference,
 * and executeBindings only reads and clears the dirty flags. The result is a typed holder for the
 * views and the stored model, with no expressions evaluated.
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

public class FragmentRepairBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts, so there are no child bindings.
        sIncludes = null;
        // The ids map to slots 1 to 4. Those views are found by id, so their tags are left
        // untouched.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.ll_recycler_left, 2);
        sViewsWithIds.put(R.id.recycler_left, 3);
        sViewsWithIds.put(R.id.recycler_right, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRecyclerLeft;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerLeft;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerRight;
    @NonNull
    public final android.widget.TextView search;
    // variables
    @Nullable
    private com.bravolia.vm.fragment.NavRepairMol mNavRepairMol;

    public FragmentRepairBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local observable fields, so the framework never calls onFieldChange with a real
        // field.
        super(bindingComponent, root, 0);
        // Five slots: the root in slot 0 plus the four id views in the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llRecyclerLeft = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root was found by its binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.recyclerLeft = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerRight = (android.support.v7.widget.RecyclerView) bindings[4];
        this.search = (android.widget.TextView) bindings[1];
        // Lets the root view be mapped back to this binding.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2, the "null" bit, and schedules one pass
        // that just clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping. Flag 0x1 is never set anywhere in this class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type fails with ClassCastException.
        if (BR.navRepairMol == variableId) {
            setNavRepairMol((com.bravolia.vm.fragment.NavRepairMol) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavRepairMol(@Nullable com.bravolia.vm.fragment.NavRepairMol NavRepairMol) {
        // Only stores the reference. No flag is set and no rebind is requested, so
        // hasPendingBindings and the views are unaffected.
        this.mNavRepairMol = NavRepairMol;
    }
    @Nullable
    public com.bravolia.vm.fragment.NavRepairMol getNavRepairMol() {
        return mNavRepairMol;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags is this method's only effect, and it makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentRepairBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_repair, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRepairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRepairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.fragment_repair, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRepairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRepairBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A tag other than this layout's, or a null tag, raises RuntimeException.
        if (!"layout/fragment_repair_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRepairBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navRepairMol
        flag 1 (0x2L): null
    flag mapping end*/
}
