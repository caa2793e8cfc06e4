/*
 * Binds the activity_scan_for_repair layout, locating a root LinearLayout, an included title bar
 * and a set of image, list, text and custom edit views. The other views are exposed as public
 * fields for callers to fill. This class itself sends data only to the title bar: the
 * titleBarViewModel of a ScanForRepairViewModel. An instance comes from inflate or bind. Setting
 * the view model marks dirty bit 1 and requests a rebind, and executeBindings reads and clears the
 * flags under the instance lock, passes the model to the bar, then runs the bar's own bindings.
 * The included bar binding also takes part in invalidation, pending checks and lifecycle owner
 * changes.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.view.custom.MultiEditTextView;
import com.bravolia.vm.ScanForRepairViewModel;

public class ActivityScanForRepairBinding extends ViewDataBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout llNumberDetails;
    @Nullable
    private final LayoutBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView rvImgs;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvEquipmentNumber;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final com.bravolia.view.custom.MultiEditTextView tvPrincipalsTel;
    @Nullable
    private ScanForRepairViewModel mScanForRepairViewModel;
    /**
     * Bit value 1 marks a replaced view model and bit value 2 marks a full invalidate.
     * executeBindings tests both with mask 3.
     */
    private long mDirtyFlags;

    static {
        // Thirteen slots: 0 is the root, 1 is the included layout_bar binding and 2 to 12 are the
        // views listed below by id. Adding a view means raising this count and the count passed to
        // mapBindings together.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.tv_location, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.tv_equipment_number, 6);
        sViewsWithIds.put(R.id.tv_number, 7);
        sViewsWithIds.put(R.id.ll_number_details, 8);
        sViewsWithIds.put(R.id.rv_imgs, 9);
        sViewsWithIds.put(R.id.tv_brand, 10);
        sViewsWithIds.put(R.id.tv_principals_tel, 11);
        // The slot numbers here must match the indexes the constructor reads from the bindings
        // array. For example, btn_submit is 12 and is read from bindings[12].
        sViewsWithIds.put(R.id.btn_submit, 12);
    }

    public ActivityScanForRepairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit starts set, and the closing invalidateAll narrows this to 2. The first pass
        // therefore always sets the bar's model, which is null if no view model has been set yet.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnSubmit = (TextView) bindings[12];
        this.ivImg = (ImageView) bindings[2];
        this.llNumberDetails = (LinearLayout) bindings[8];
        this.mboundView0 = (LayoutBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which bind had matched, so binding this view again throws.
        // setRootTag then links the root view to this binding.
        this.mboundView01.setTag(null);
        this.rvImgs = (RecyclerView) bindings[9];
        this.tvAddress = (TextView) bindings[5];
        this.tvBrand = (TextView) bindings[10];
        this.tvEquipmentNumber = (TextView) bindings[6];
        this.tvLocation = (TextView) bindings[3];
        this.tvName = (TextView) bindings[4];
        this.tvNumber = (TextView) bindings[7];
        // Cast to MultiEditTextView, so the view with id tv_principals_tel in the layout must be
        // of that type, or a ClassCastException is thrown here.
        this.tvPrincipalsTel = (com.bravolia.view.custom.MultiEditTextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityScanForRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanForRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityScanForRepairBinding) DataBindingUtil.inflate(inflater, R.layout.activity_scan_for_repair, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityScanForRepairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanForRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes the view to bind, so the tag check
        // runs on this path as well.
        return bind(inflater.inflate(R.layout.activity_scan_for_repair, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityScanForRepairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanForRepairBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view, including one already
        // bound, leads to the RuntimeException, and its message shows the tag found.
        if ("layout/activity_scan_for_repair_0".equals(view.getTag())) {
            return new ActivityScanForRepairBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, which drops bit 1; this is harmless because 2&3 is not zero, so the bar
            // is still rebound.
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending for this binding too.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the literal id 82 is handled. Other ids return false and change nothing, and a
        // value of the wrong type throws ClassCastException.
        if (82 != variableId) {
            variableSet = false;
        } else {
            setScanForRepairViewModel((ScanForRepairViewModel) variable);
        }
        return variableSet;
    }

    public void setScanForRepairViewModel(@Nullable ScanForRepairViewModel ScanForRepairViewModel) {
        this.mScanForRepairViewModel = ScanForRepairViewModel;
        synchronized (this) {
            // Sets bit 1 under the lock, so it cannot be lost against the read-and-clear in
            // executeBindings.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.scanForRepairViewModel);
        super.requestRebind();
    }

    @Nullable
    public ScanForRepairViewModel getScanForRepairViewModel() {
        return this.mScanForRepairViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same lifecycle owner as this binding.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a titleBarViewModel replaced inside the view model reaches the
        // bar only after the view model is set again or invalidateAll runs.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        TitleBarViewModel titleBarViewModelObservableField;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing in one locked step lets a setter that runs during this pass
            // schedule a later pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        ScanForRepairViewModel scanForRepairViewModel = this.mScanForRepairViewModel;
        // Example: after construction the flags are 2 and there is no view model, so null goes to
        // the bar. After setScanForRepairViewModel the flags are 1, and the bar receives that
        // model's titleBarViewModel.
        if ((dirtyFlags & 3) == 0 || scanForRepairViewModel == null) {
            titleBarViewModelObservableField = null;
        } else {
            titleBarViewModelObservableField = scanForRepairViewModel.titleBarViewModel;
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setTitleBarViewModel(titleBarViewModelObservableField);
        }
        // Runs the included bar's own pending bindings, so its title reflects the model set just
        // above.
        executeBindingsOn(this.mboundView0);
    }
}
