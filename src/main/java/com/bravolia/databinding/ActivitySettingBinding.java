/*
 * Binds the settings screen: a root LinearLayout, an included title bar and nine TextView entries,
 * all driven by one optional SettingViewModel. When the model is set or everything is invalidated,
 * executeBindings reads its titleBarViewModel and settingCommand. It gives the first to the
 * included LayoutBarBinding and hands the same command to all nine text views through
 * ViewAdapter.onClick. Dirty bits in mDirtyFlags record what changed between passes, and
 * invalidation, pending checks and the lifecycle owner are passed down to the included binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.attribute.ViewAdapter;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.vm.SettingViewModel;

public class ActivitySettingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 is the root, 1 to 9 the text views and 10 the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{10}, new int[]{R.layout.layout_bar});
        // Every view used here carries a binding expression and is found through its tag, so no id
        // lookup table is needed.
        sViewsWithIds = null;
    }

    @NonNull
    public final TextView tvAboutUs;
    @NonNull
    public final TextView tvAccountAssociation;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvHelpCenter;
    @NonNull
    public final TextView tvMessageSettings;
    @NonNull
    public final TextView tvOfficialAccount;
    @NonNull
    public final TextView tvPersonalData;
    @NonNull
    public final TextView tvPrivacySettings;
    @NonNull
    public final TextView tvSignOut;
    // views
    @NonNull
    private final LinearLayout mboundView01;

    @Nullable
    private SettingViewModel mSettingViewMol;

    @Nullable
    private final LayoutBarBinding mboundView0;

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots map as follows: tvPersonalData 1, tvAccountAssociation 2, tvMessageSettings 3,
        // tvPrivacySettings 4, tvAboutUs 5, tvOfficialAccount 6, tvFeedback 7, tvHelpCenter 8,
        // tvSignOut 9 and the title bar 10. A mismatch with the layout would make a cast fail or
        // bind the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutBarBinding) bindings[10];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvAboutUs = (TextView) bindings[5];
        // Each text view was tagged only so mapBindings could find it; the tag is cleared once the
        // view is stored, as with the other entries.
        this.tvAboutUs.setTag(null);
        this.tvAccountAssociation = (TextView) bindings[2];
        this.tvAccountAssociation.setTag(null);
        this.tvFeedback = (TextView) bindings[7];
        this.tvFeedback.setTag(null);
        this.tvHelpCenter = (TextView) bindings[8];
        this.tvHelpCenter.setTag(null);
        this.tvMessageSettings = (TextView) bindings[3];
        this.tvMessageSettings.setTag(null);
        this.tvOfficialAccount = (TextView) bindings[6];
        this.tvOfficialAccount.setTag(null);
        this.tvPersonalData = (TextView) bindings[1];
        this.tvPersonalData.setTag(null);
        this.tvPrivacySettings = (TextView) bindings[4];
        this.tvPrivacySettings.setTag(null);
        this.tvSignOut = (TextView) bindings[9];
        this.tvSignOut.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones value of mDirtyFlags with 0x2 and schedules the first full
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 overwrites any pending 0x1. Nothing is lost, since either bit leads to
            // the same work in executeBindings.
            mDirtyFlags = 0x2L;
        }
        // The included title bar is invalidated as well, so it redraws on the next pass.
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
        // Pending work in the included title bar also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // settingViewMol is the only variable id this binding knows; any other id returns false
        // and changes nothing.
        if (BR.settingViewMol == variableId) {
            setSettingViewMol((SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSettingViewMol(@Nullable SettingViewModel SettingViewMol) {
        this.mSettingViewMol = SettingViewMol;
        synchronized (this) {
            // For example, flags at 0 become 0x1, and 0x1 & 0x3 is non-zero. The next pass
            // therefore rereads both the title bar model and the command.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks before the rebind is queued.
        notifyPropertyChanged(BR.settingViewMol);
        super.requestRebind();
    }

    @Nullable
    public SettingViewModel getSettingViewMol() {
        return mSettingViewMol;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both follow one lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field-change callbacks always report false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags inside the lock lets a concurrent setter set a new bit
            // for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final SettingViewModel settingViewMol = mSettingViewMol;
        TitleBarViewModel settingViewMolTitleBarViewModel = null;
        BindingCommand settingViewMolSettingCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // If settingViewMol is null, both locals stay null. The title bar then gets a null
            // view model and each text view is handed a null command.
            if (settingViewMol != null) {
                // read settingViewMol.titleBarViewModel
                settingViewMolTitleBarViewModel = settingViewMol.titleBarViewModel;
                // read settingViewMol.settingCommand
                settingViewMolSettingCommand = settingViewMol.settingCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setTitleBarViewModel(settingViewMolTitleBarViewModel);
            // All nine entries receive the same command object; the view passed alongside it is
            // the only thing that differs between these calls.
            ViewAdapter.onClick(this.tvAboutUs, settingViewMolSettingCommand);
            ViewAdapter.onClick(this.tvAccountAssociation, settingViewMolSettingCommand);
            ViewAdapter.onClick(this.tvFeedback, settingViewMolSettingCommand);
            ViewAdapter.onClick(this.tvHelpCenter, settingViewMolSettingCommand);
            ViewAdapter.onClick(this.tvMessageSettings, settingViewMolSettingCommand);
            ViewAdapter.onClick(this.tvOfficialAccount, settingViewMolSettingCommand);
            ViewAdapter.onClick(this.tvPersonalData, settingViewMolSettingCommand);
            ViewAdapter.onClick(this.tvPrivacySettings, settingViewMolSettingCommand);
            ViewAdapter.onClick(this.tvSignOut, settingViewMolSettingCommand);
        }
        // Flushes the included title bar's pending bindings on every pass, after its view model
        // has been set above.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not "layout/activity_setting_0", a null tag included, throws rather
        // than being bound against the wrong slot layout.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
