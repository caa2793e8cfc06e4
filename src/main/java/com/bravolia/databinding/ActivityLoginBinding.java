/*
 * Wraps the login layout, which has three slots, no included layouts and one view model. Setting
 * the view model marks a dirty bit and schedules a rebind. executeBindings then reads and clears
 * the bits under the lock and, when any was set, passes the view model's loginCommand to both text
 * views through ViewAdapter.onClick. With no view model set, both views are given a null command.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.binding.attribute.ViewAdapter;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.vm.LoginViewModel;

/**
 * Binds the login screen: both login entries send their view id to the view model's loginCommand.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvMobileCodeLogin;
    @NonNull
    public final TextView tvWeixinLogin;
    @Nullable
    private LoginViewModel mLoginViewMol;
    /** Dirty bits: 0x1 view model, 0x2 full rebind. */
    private long mDirtyFlags = -1L;

    static {
        // No includes and an empty id table: the constructor still reads all three slots from
        // mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 3 is the slot count: the root in slot 0 and the two login text views in slots 1 and
        // 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMobileCodeLogin = (TextView) bindings[1];
        // The two text views have their tags cleared as well, as the views that receive bound
        // values.
        this.tvMobileCodeLogin.setTag(null);
        this.tvWeixinLogin = (TextView) bindings[2];
        this.tvWeixinLogin.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass binds both views even with no view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x2, which alone passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.loginViewMol == variableId) {
            setLoginViewMol((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    public void setLoginViewMol(@Nullable LoginViewModel loginViewMol) {
        this.mLoginViewMol = loginViewMol;
        synchronized (this) {
            // ORs in 0x1 so a full-rebind bit already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginViewMol);
        super.requestRebind();
    }

    @Nullable
    public LoginViewModel getLoginViewMol() {
        return mLoginViewMol;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so replacing loginCommand inside an already set view model is
        // not seen until the view model is set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing together under the lock keeps a bit set after the clear for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel loginViewMol = mLoginViewMol;
        BindingCommand loginCommand = null;
        // Example: setting the view model after construction leaves 0x2 | 0x1 = 0x3, so both views
        // are bound; a pass with flags 0 leaves their click handling as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            if (loginViewMol != null) {
                loginCommand = loginViewMol.loginCommand;
            }
            // Both views receive the same command object from the view model.
            ViewAdapter.onClick(this.tvMobileCodeLogin, loginCommand);
            ViewAdapter.onClick(this.tvWeixinLogin, loginCommand);
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string is accepted; any other throws.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
