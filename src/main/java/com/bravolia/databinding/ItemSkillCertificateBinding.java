/*
 * Exposes the editable certificate-name field and the picture view of one certificate row, both
 * found by id, and keeps a CertEntity alongside them. The binding writes neither view, so text
 * typed into the field is not copied into the entity here, and the entity's values appear only if
 * the caller puts them there. Dirty tracking is a single flag word under the instance lock:
 * invalidateAll raises 0x2, hasPendingBindings reports any nonzero bits and executeBindings resets
 * them.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.model.entity.CertEntity;

/**
 * Binding for R.layout.item_skill_certificate: a certificate name field and its picture
 * (SkillCertificateItemPageAdapter).
 */
public class ItemSkillCertificateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_et_certificate_name, 1);
        // Slot 1 holds the name field and slot 2 the picture view; with the root in slot 0 the
        // array needs 3 entries.
        sViewsWithIds.put(R.id.item_tv_addimg, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText itemEtCertificateName;
    @NonNull
    public final ImageView itemTvAddimg;
    @Nullable
    private CertEntity mItemCertEntity;
    /**
     * All bits set at first, replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemSkillCertificateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observed fields, so no change in the entity reaches onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the two id-mapped views are left untouched.
        this.mboundView0.setTag(null);
        this.itemEtCertificateName = (EditText) bindings[1];
        this.itemTvAddimg = (ImageView) bindings[2];
        setRootTag(root);
        // Raises 0x2 and requests a pass, which only clears the flag because executeBindings
        // writes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means the flag is still 0x2, i.e. invalidateAll ran and no pass has followed
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the binding id of itemCertEntity
        if (BR.itemCertEntity == variableId) {
            setItemCertEntity((CertEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only holds the item; the adapter fills the views itself.
     */
    public void setItemCertEntity(@Nullable CertEntity itemCertEntity) {
        // Leaves the flags alone, so replacing the entity does not make hasPendingBindings true.
        this.mItemCertEntity = itemCertEntity;
    }

    @Nullable
    public CertEntity getItemCertEntity() {
        return mItemCertEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing to observe: 0 fields were registered in the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The reset is the pass's only effect; neither the name field nor the picture is
            // touched.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSkillCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_skill_certificate into root and builds this binding for
        // it.
        return DataBindingUtil.<ItemSkillCertificateBinding>inflate(inflater, R.layout.item_skill_certificate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSkillCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds the row detached from any parent and then runs the same tag check as bind().
        return bind(inflater.inflate(R.layout.item_skill_certificate, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSkillCertificateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillCertificateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the tag it found when the view came from another layout or has already been
        // bound, since binding clears the root tag.
        if (!"layout/item_skill_certificate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSkillCertificateBinding(bindingComponent, view);
    }
}
