/*
 * Binds the skill-certificate upload screen: a root LinearLayout with an included title bar, a
 * RecyclerView and two TextViews, all exposed as fields, plus one optional
 * UploadSkillCertificateViewModel variable. Only the title bar is driven by data. A change to the
 * view model or a full invalidation sets a bit in mDirtyFlags, and executeBindings then passes the
 * model's titleBarViewModel to the included LayoutBarBinding. Nothing in this class sets the
 * list's content or the two text views' text or listeners.
 */
package com.bravolia.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.UploadSkillCertificateViewModel;

public class ActivitySkillCertificateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the include, 2 the RecyclerView, 3 tvAdd and 4 tvSubmit.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_certificate_data, 2);
        sViewsWithIds.put(R.id.tv_add, 3);
        // These three views have no binding expressions and are found by id. That is why the
        // constructor does not clear their tags, unlike the root's.
        sViewsWithIds.put(R.id.tv_submit, 4);
    }

    @NonNull
    public final RecyclerView rvCertificateData;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvSubmit;
    // views
    @NonNull
    private final LinearLayout mboundView01;

    @Nullable
    private UploadSkillCertificateViewModel mUploadSkillCertificateViewMol;

    @Nullable
    private final LayoutBarBinding mboundView0;

    public ActivitySkillCertificateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the five slots in one walk of the tree. The casts below rely on the slot numbers
        // from the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // The root was tagged only so mapBindings could find it; the tag is cleared now that it is
        // stored.
        this.mboundView01.setTag(null);
        this.rvCertificateData = (RecyclerView) bindings[2];
        this.tvAdd = (TextView) bindings[3];
        this.tvSubmit = (TextView) bindings[4];
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 so the first pass binds the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets only 0x2, replacing any pending 0x1. The 0x3 test in
            // executeBindings treats both bits the same.
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included title bar makes this binding report pending too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than uploadSkillCertificateViewMol is rejected with false.
        if (BR.uploadSkillCertificateViewMol == variableId) {
            setUploadSkillCertificateViewMol((UploadSkillCertificateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUploadSkillCertificateViewMol(@Nullable UploadSkillCertificateViewModel UploadSkillCertificateViewMol) {
        this.mUploadSkillCertificateViewMol = UploadSkillCertificateViewMol;
        synchronized (this) {
            // Marks the model as changed. For example, flags at 0 become 0x1, 0x1 & 0x3 is
            // non-zero, and the next pass hands the new titleBarViewModel to the title bar. A null
            // model leads to a null one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uploadSkillCertificateViewMol);
        super.requestRebind();
    }

    @Nullable
    public UploadSkillCertificateViewModel getUploadSkillCertificateViewMol() {
        return mUploadSkillCertificateViewMol;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flags as one step under the lock, so a change arriving mid-pass
            // sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final UploadSkillCertificateViewModel uploadSkillCertificateViewMol = mUploadSkillCertificateViewMol;
        TitleBarViewModel uploadSkillCertificateViewMolTitleBarViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Stays null when no view model is set, so the title bar is then given null.
            if (uploadSkillCertificateViewMol != null) {
                // read uploadSkillCertificateViewMol.titleBarViewModel
                uploadSkillCertificateViewMolTitleBarViewModel = uploadSkillCertificateViewMol.titleBarViewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setTitleBarViewModel(uploadSkillCertificateViewMolTitleBarViewModel);
        }
        // Runs the included binding's own pending work on every pass, once its view model has been
        // assigned.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivitySkillCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySkillCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySkillCertificateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_skill_certificate,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySkillCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySkillCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates and binds the root.
        return bind(inflater.inflate(R.layout.activity_skill_certificate, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySkillCertificateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySkillCertificateBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged "layout/activity_skill_certificate_0", including one with a null
        // tag, throws instead of being bound with mismatched slots.
        if (!"layout/activity_skill_certificate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySkillCertificateBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
