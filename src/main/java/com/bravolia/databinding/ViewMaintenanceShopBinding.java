/*
 * Gives callers direct access to the title, two side images and the card banner of a shop section,
 * without binding any value from the stored NavHomeMol. The constructor fills a 5-slot array from
 * four listed ids plus the root, clears only the root's tag and requests one pass. That first pass
 * and every later one just reset mDirtyFlags, so these views keep whatever outside code gives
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.view.custom.banner.shop.CardBanner;
import com.bravolia.vm.fragment.NavHomeMol;

/**
 * Binds the home page's parts-shop section, which NavHomeFragment sizes and fills.
 */
public class ViewMaintenanceShopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardBanner cardBanner;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView shopLeft;
    @NonNull
    public final ImageView shopRight;
    @NonNull
    public final TextView tvRepairShop;
    @Nullable
    private NavHomeMol mNavHomeMol;
    /** Dirty bits: 0x1 full rebind. */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_repair_shop, 1);
        sViewsWithIds.put(R.id.shop_left, 2);
        sViewsWithIds.put(R.id.shop_right, 3);
        // Fixes each view's slot: the title at 1, the left and right images at 2 and 3, and the
        // banner at 4. The casts in the constructor depend on this order.
        sViewsWithIds.put(R.id.card_banner, 4);
    }

    public ViewMaintenanceShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus the four ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardBanner = (CardBanner) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared. The other views are found by id, not by tag, so their
        // tags are left as they are.
        this.mboundView0.setTag(null);
        this.shopLeft = (ImageView) bindings[2];
        this.shopRight = (ImageView) bindings[3];
        this.tvRepairShop = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, so overwriting the flags loses nothing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the navHomeMol id. The cast throws ClassCastException if a
        // different type is passed under that id.
        if (BR.navHomeMol == variableId) {
            setNavHomeMol((NavHomeMol) variable);
            return true;
        }
        return false;
    }

    /**
     * Only keeps the reference; no view of this layout reads from it.
     */
    public void setNavHomeMol(@Nullable NavHomeMol navHomeMol) {
        this.mNavHomeMol = navHomeMol;
    }

    @Nullable
    public NavHomeMol getNavHomeMol() {
        return mNavHomeMol;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, this always reports that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Zeroing the flags under the lock is what makes hasPendingBindings return false once
            // this pass ends.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewMaintenanceShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMaintenanceShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewMaintenanceShopBinding>inflate(inflater, R.layout.view_maintenance_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMaintenanceShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMaintenanceShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the same tag check applies to
        // this path.
        return bind(inflater.inflate(R.layout.view_maintenance_shop, null, false), bindingComponent);
    }

    @NonNull
    public static ViewMaintenanceShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMaintenanceShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The message includes the tag that was found, which may be null for a root this class has
        // already bound.
        if (!"layout/view_maintenance_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMaintenanceShopBinding(bindingComponent, view);
    }
}
