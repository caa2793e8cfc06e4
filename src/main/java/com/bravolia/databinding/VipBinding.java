/*
 * Drives the views of the layout from a VipViewModel: five observable Integer fields set the
 * visibility of five views, and the remaining views are only looked up by id for other code. A
 * field change, a new view model, or invalidateAll sets a dirty bit. executeBindings reads and
 * clears those bits, and each of its five blocks re-registers its field in its slot through
 * visibility and then applies the value. So a change to one field touches only that field's view,
 * while the view-model bit and the full bit redo all five.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.vm.VipViewModel;

/**
 * Binds acitvity_vip (class name VipBinding) to a VipViewModel: its five visibility fields show or
 * hide the blocks of the page. Dirty bits: 1 renewVisibility, 2 vipInfoVisibility, 4
 * vipOpenVisibility, 8 openVipVisibility, 16 vipBenefitVisibility, 32 the view model, 64 full
 * invalidation; each mask is one field's bit plus 96.
 */
public class VipBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout addressArea;
    @NonNull
    public final ImageView addressImageView;
    @NonNull
    public final TextView addressNameView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView companyImageView;
    @NonNull
    public final TextView companyNameView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView selectAddressView;
    @NonNull
    public final TextView vipAddressView;
    @NonNull
    public final ImageView vipCorpImageView;
    @NonNull
    public final TextView vipCorpView;
    @NonNull
    public final TextView vipCountView;
    @NonNull
    public final TextView vipNameView;
    @NonNull
    public final WebView webView;
    private long mDirtyFlags;
    @Nullable
    private VipViewModel mVipViewModel;

    static {
        // The id-only views fill indices 6 to 17, after the six tagged views at 0 to 5, hence the
        // 18 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 6);
        sViewsWithIds.put(R.id.vip_corp_image_view, 7);
        sViewsWithIds.put(R.id.vip_corp_view, 8);
        sViewsWithIds.put(R.id.vip_name_view, 9);
        sViewsWithIds.put(R.id.vip_address_view, 10);
        sViewsWithIds.put(R.id.vip_count_view, 11);
        sViewsWithIds.put(R.id.address_name_view, 12);
        sViewsWithIds.put(R.id.address_image_view, 13);
        sViewsWithIds.put(R.id.company_name_view, 14);
        sViewsWithIds.put(R.id.company_image_view, 15);
        sViewsWithIds.put(R.id.select_address_view, 16);
        sViewsWithIds.put(R.id.web_view, 17);
    }

    public VipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five local observable slots, 0 to 4, one for each visibility field.
        super(bindingComponent, root, 5);
        // All bits are set before mapping; invalidateAll at the end narrows this to the
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.addressArea = (LinearLayout) bindings[2];
        // The tags on the six tagged views are cleared only after mapBindings has read them.
        this.addressArea.setTag((Object) null);
        this.addressImageView = (ImageView) bindings[13];
        this.addressNameView = (TextView) bindings[12];
        this.backButton = (ImageView) bindings[6];
        this.companyImageView = (ImageView) bindings[15];
        this.companyNameView = (TextView) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.selectAddressView = (TextView) bindings[16];
        this.vipAddressView = (TextView) bindings[10];
        this.vipCorpImageView = (ImageView) bindings[7];
        this.vipCorpView = (TextView) bindings[8];
        this.vipCountView = (TextView) bindings[11];
        this.vipNameView = (TextView) bindings[9];
        this.webView = (WebView) bindings[17];
        this.setRootTag(root);
        // This is the last step, so every final view field is assigned before the rebind is
        // scheduled.
        this.invalidateAll();
    }

    @NonNull
    public static VipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout is handed to DataBindingUtil, which adds it to root when attachToRoot is
        // true.
        return (VipBinding) DataBindingUtil.inflate(inflater, R.layout.acitvity_vip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check keeps a view from another layout away from the casts in the constructor.
        if (!"layout/acitvity_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new VipBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // 64 is in every mask, so all five views are refreshed on the next pass.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that remains, including the 64 set at construction, means a pass is still
            // due.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vipViewModel id is taken; false tells the caller that the variable was not
        // consumed here.
        if (BR.vipViewModel == variableId) {
            this.setVipViewModel((VipViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVipViewModel(@Nullable VipViewModel VipViewModel) {
        // The model is stored before the bit is set, so the scheduled pass reads this model.
        this.mVipViewModel = VipViewModel;
        synchronized(this) {
            // 32 is in every mask, so all five listeners move to the new model's fields.
            this.mDirtyFlags |= 32L;
        }

        // This notifies observers of this binding object, not the views.
        this.notifyPropertyChanged(BR.vipViewModel);
        super.requestRebind();
    }

    @Nullable
    public VipViewModel getVipViewModel() {
        return this.mVipViewModel;
    }

    /**
     * Slot n is the field with bit 1 << n; fieldId 0 means its whole value changed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots above 4 would shift into bits 32 and 64, so they are rejected, along with any
        // fieldId other than 0.
        if (localFieldId < 0 || localFieldId > 4 || fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1L << localFieldId;
        }

        return true;
    }

    /** Registers the field in its slot and returns its value, 0 (VISIBLE) when absent. */
    private int visibility(int slot, ObservableField<Integer> field) {
        // Registering before reading means that, after a model swap, the old field stops
        // triggering rebinds; a null field simply unregisters the slot.
        this.updateRegistration(slot, field);
        return safeUnbox((Integer)(field != null ? field.get() : null));
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Reading and clearing in one locked step means that a change arriving during the pass
            // sets a bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VipViewModel viewModel = this.mVipViewModel;
        // Example: when vipOpenVisibility fires, onFieldChange sets bit 4. Since 4 & 97 is 0, this
        // block is skipped, and only the block masked with 100 runs, which updates addressArea.
        if ((dirtyFlags & 97L) != 0L) {
            this.mboundView4.setVisibility(visibility(0, viewModel != null ? viewModel.renewVisibility : null));
        }

        if ((dirtyFlags & 98L) != 0L) {
            this.mboundView1.setVisibility(visibility(1, viewModel != null ? viewModel.vipInfoVisibility : null));
        }

        if ((dirtyFlags & 100L) != 0L) {
            // Slot 2 pairs with bit 4, which is this block's own bit within mask 100.
            this.addressArea.setVisibility(visibility(2, viewModel != null ? viewModel.vipOpenVisibility : null));
        }

        if ((dirtyFlags & 104L) != 0L) {
            this.mboundView3.setVisibility(visibility(3, viewModel != null ? viewModel.openVipVisibility : null));
        }

        if ((dirtyFlags & 112L) != 0L) {
            // Slot 4 is the highest slot that onFieldChange accepts; it pairs with bit 16 in mask
            // 112.
            this.mboundView5.setVisibility(visibility(4, viewModel != null ? viewModel.vipBenefitVisibility : null));
        }

    }
}
