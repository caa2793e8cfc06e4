/*
 * Binds the home fragment layout: it finds each view and three included sub-layouts, then wires
 * commands from a NavHomeMol view model to clicks and pull-to-refresh. Setters and change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock. It reapplies the view model's commands when bit 0x8 or
 * 0x10 is set, and always runs the three included bindings afterwards. The view model is passed
 * down to the included bindings, which report their own changes back through onFieldChange, and
 * instances come from the static inflate and bind factories.
 */
package com.bravolia.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.binding.attribute.ViewAdapter;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.view.custom.PointView;
import com.bravolia.vm.fragment.NavHomeMol;
import com.youth.banner.Banner;

public class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Describes the three layouts included inside the view at binding slot 5; mapBindings uses it
     * to create their bindings in slots 9 to 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 12 to 19 for views found by id rather than by a binding tag;
     * none of these views gets a bound expression here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView iconCart;
    @NonNull
    public final ImageView iconMsg;
    @NonNull
    public final ImageView iconScan;
    @NonNull
    public final RelativeLayout layoutBanner;
    @Nullable
    public final ViewMaintenanceBottomBinding layoutBottom;
    @NonNull
    public final RelativeLayout layoutCart;
    @NonNull
    public final RelativeLayout layoutMsg;
    @Nullable
    public final ViewMaintenanceServiceBinding layoutService;
    @Nullable
    public final ViewMaintenanceShopBinding layoutShop;
    @NonNull
    public final PointView pointView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView search;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvMember;
    @NonNull
    public final TextView tvParts;
    @NonNull
    public final TextView tvRepair;
    @NonNull
    public final TextView tvWashes;
    @Nullable
    private NavHomeMol mNavHomeMol;
    /**
     * Bit set of pending work: 0x1 shop, 0x2 bottom and 0x4 service included binding changed, 0x8
     * view model replaced, 0x10 full invalidation; -1 keeps everything pending until the
     * constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1; //初始化 mDirtyFlags 成员变量
    /**
     * Root view (slot 0) and the container of the included layouts (slot 5), kept only so their
     * binding tags can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView5;

    static {
        // 包含作用的 layout 布局文件列表
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 5 is the parent view; the three layout names pair in order with slots 9, 10, 11 and
        // with their layout resources.
        sIncludes.setIncludes(5,
                new String[]{"view_maintenance_service", "view_maintenance_shop", "view_maintenance_bottom"},
                new int[]{9, 10, 11}, new int[]{R.layout.view_maintenance_service, R.layout.view_maintenance_shop, R.layout.view_maintenance_bottom});
        sViewsWithIds = new SparseIntArray();
        // 对于有 id 的 View， 这个 id 和 value 的关系就放在 SparseIntArray 集合中
        sViewsWithIds.put(R.id.tv_location, 12);
        sViewsWithIds.put(R.id.icon_msg, 13);
        sViewsWithIds.put(R.id.icon_cart, 14);
        sViewsWithIds.put(R.id.icon_scan, 15);
        sViewsWithIds.put(R.id.layout_banner, 16);
        sViewsWithIds.put(R.id.banner, 17);
        sViewsWithIds.put(R.id.point_view, 18);
        sViewsWithIds.put(R.id.tv_repair, 19);
    }

    // 将布局中的 UI 控件与本绑定类的字段关联
    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 reserves local observable field ids 0 to 2, which onFieldChange maps to the
        // shop, bottom and service included bindings.
        super(bindingComponent, root, 3);
        //1.注意点一：通过该方法为每一个 UI 控件生成一个 View 实例
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // Each cast must match the view type at that slot in the layout: slots 0 to 8 are tagged
        // views, 9 to 11 included bindings, 12 to 19 id-only views.
        this.banner = (Banner) bindings[17];
        this.iconCart = (ImageView) bindings[14];
        this.iconMsg = (ImageView) bindings[13];
        this.iconScan = (ImageView) bindings[15];
        this.layoutBanner = (RelativeLayout) bindings[16];
        this.layoutBottom = (ViewMaintenanceBottomBinding) bindings[11];
        //2.注意点二：对于布局中存在 <include> 标签的情况，调用该方法进行处理
        setContainedBinding(this.layoutBottom);
        this.layoutCart = (RelativeLayout) bindings[2];
        // Each view in slots 0 to 8 has its binding tag cleared after lookup; id-only views such
        // as iconCart keep whatever tag they had.
        this.layoutCart.setTag(null);
        this.layoutMsg = (RelativeLayout) bindings[1];
        this.layoutMsg.setTag(null);
        this.layoutService = (ViewMaintenanceServiceBinding) bindings[9];
        setContainedBinding(this.layoutService);
        this.layoutShop = (ViewMaintenanceShopBinding) bindings[10];
        setContainedBinding(this.layoutShop);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.pointView = (PointView) bindings[18];
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.refreshLayout.setTag(null);
        this.search = (TextView) bindings[3];
        this.search.setTag(null);
        this.tvLocation = (TextView) bindings[12];
        this.tvMember = (TextView) bindings[8];
        this.tvMember.setTag(null);
        this.tvParts = (TextView) bindings[6];
        this.tvParts.setTag(null);
        this.tvRepair = (TextView) bindings[19];
        this.tvWashes = (TextView) bindings[7];
        this.tvWashes.setTag(null);
        //3.注意点三：为 root 添加 tag
        setRootTag(root);
        // invalidate 所有已绑定的布局文件
        invalidateAll();
    }

    //该方法将 mDirtyFlags 设置为 16，并使三个 include 布局全部失效
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        layoutService.invalidateAll();
        layoutShop.invalidateAll();
        layoutBottom.invalidateAll();
        // Because 0x10 falls inside the 0x18 mask checked in executeBindings, the scheduled pass
        // reapplies every command even if the view model has not changed.
        requestRebind();
    }

    // 判断变量值是否未被处理
    // 即只要三个include中任何一个未处理，都需要在此方法中返回true
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are read under the lock so a concurrent setter's write is seen; the
            // included bindings are asked only when no own bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutService.hasPendingBindings()) {
            return true;
        }
        if (layoutShop.hasPendingBindings()) {
            return true;
        }
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 在这里为这个布局文件设置对应的 ViewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than navHomeMol, so the caller can tell the
        // variable is not part of this layout; a value of another type makes the cast throw.
        boolean variableSet = true;
        if (BR.navHomeMol == variableId) {
            setNavHomeMol((NavHomeMol) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model without comparing it to the old one, so setting the same instance
     * again still marks bit 0x8 and reapplies all commands; null is allowed.
     */
    public void setNavHomeMol(@Nullable NavHomeMol NavHomeMol) {
        this.mNavHomeMol = NavHomeMol;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners are notified before the rebind is scheduled; no view changes until
        // executeBindings runs.
        notifyPropertyChanged(BR.navHomeMol);
        super.requestRebind();
    }

    @Nullable
    public NavHomeMol getNavHomeMol() {
        return mNavHomeMol;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutService.setLifecycleOwner(lifecycleOwner);
        this.layoutShop.setLifecycleOwner(lifecycleOwner);
        this.layoutBottom.setLifecycleOwner(lifecycleOwner);
    }

     //每一个 include 布局都对应一个在 onChange 方法中进行状态更新
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 select the shop, bottom and service included bindings; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShop((ViewMaintenanceShopBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBottom((ViewMaintenanceBottomBinding) object, fieldId);
            case 2 :
                return onChangeLayoutService((ViewMaintenanceServiceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutShop(ViewMaintenanceShopBinding LayoutShop, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, marking the change as relevant; other
        // field ids return false and leave the flags alone. The bottom and service handlers below
        // do the same with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottom(ViewMaintenanceBottomBinding LayoutBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutService(ViewMaintenanceServiceBinding LayoutService, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter running during this pass sets fresh bits in
        // mDirtyFlags, which survive for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //1.获取注册的 ViewModel 对象
        NavHomeMol navHomeMol = mNavHomeMol;
        BindingCommand refreshLayoutFreshLayoutCommand = null;
        BindingCommand layoutMsgCommandClickCommand = null;
        //2.从 ViewModel 中读取命令
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null view model both commands stay null, and null is what reaches the
            // adapters and included bindings below. Example: after setNavHomeMol the snapshot
            // holds 0x8, and 0x8 & 0x18 is 0x8, so the commands are read; a snapshot of only 0x2
            // gives 0 and skips this.
            if (navHomeMol != null) {
                // read navHomeMol.freshLayoutCommand
                refreshLayoutFreshLayoutCommand = navHomeMol.freshLayoutCommand;
                // read navHomeMol.onclickCommand
                layoutMsgCommandClickCommand = navHomeMol.onclickCommand;
            }
        }
        //3.dirtyFlags 判断
        if ((dirtyFlags & 0x18L) != 0) {
            // 4.关联 ViewModel 绑定方法和 UI 控件的事件
            this.layoutBottom.setNavHomeMol(navHomeMol);
            //事件有变，可以 refresh， 遍历控件注册
            ViewAdapter.onClick(this.layoutCart, layoutMsgCommandClickCommand);
            // One onclickCommand is attached to six views (layoutCart, layoutMsg, search,
            // tvMember, tvParts, tvWashes); only refreshLayout gets freshLayoutCommand.
            ViewAdapter.onClick(this.layoutMsg, layoutMsgCommandClickCommand);
            this.layoutService.setNavHomeMol(navHomeMol);
            this.layoutShop.setNavHomeMol(navHomeMol);
            ViewAdapter.OnRefresh(this.refreshLayout, refreshLayoutFreshLayoutCommand, null);
            ViewAdapter.onClick(this.search, layoutMsgCommandClickCommand);
            ViewAdapter.onClick(this.tvMember, layoutMsgCommandClickCommand);
            ViewAdapter.onClick(this.tvParts, layoutMsgCommandClickCommand);
            ViewAdapter.onClick(this.tvWashes, layoutMsgCommandClickCommand);
        }
        // The included bindings run on every pass, even when only bits 0x1 to 0x4 were set and
        // this binding's own views were skipped.
        executeBindingsOn(layoutService);
        executeBindingsOn(layoutShop);
        executeBindingsOn(layoutBottom);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation under root and creation of the binding are left to DataBindingUtil with the
        // fragment_home resource.
        return (FragmentHomeBinding)DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the detached root directly.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_home_0; any other tag, null included, throws
        // a RuntimeException before any view is looked up.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): layoutShop
    flag 1 (0x2L): layoutBottom
    flag 2 (0x4L): layoutService
    flag 3 (0x8L): navHomeMol
    flag 4 (0x10L): null
flag mapping end*/
}
