/*
 * Binds the message screen layout to a MessageViewModel; the only bound value is the title bar
 * model handed to the included bar. The constructor finds the labels view, the bar binding and the
 * root. Setting the view model marks a dirty bit and schedules executeBindings, which copies the
 * title bar model into the bar and then runs the bar's pending work. The setter, invalidateAll and
 * executeBindings share the dirty flags under the object's lock, and the static inflate and bind
 * helpers create instances.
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

import com.donkingliang.labels.LabelsView;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.MessageViewModel;

public class ActivityMessageBinding extends ViewDataBinding {

    /**
     * The root (slot 0) includes layout_bar, and that layout's binding goes into slot 1 of three.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The labels view is found by its id and placed in slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LabelsView labelView;
    @Nullable
    private final LayoutBarBinding layoutBar;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full refresh. The starting value of -1 sets
     * every bit, so the first pass binds.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MessageViewModel mMsgViewModel;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_view, 2);
    }

    public ActivityMessageBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The labels view is only exposed to callers; no binding expression here writes to it.
        this.labelView = (LabelsView) bindings[2];
        this.layoutBar = (LayoutBarBinding) bindings[1];
        // Makes the bar a child of this binding, so it rebinds together with it.
        setContainedBinding(this.layoutBar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-refresh bit and invalidates the bar as well.
            this.mDirtyFlags = 2L;
        }
        this.layoutBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while this binding or the included bar has changes that have not been
            // applied.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts only the msgViewModel id and returns false for any other id. A value of another
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.msgViewModel == variableId) {
            this.setMsgViewModel((MessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass then gives the bar a null title model.
     */
    public void setMsgViewModel(@Nullable final MessageViewModel msgViewModel) {
        this.mMsgViewModel = msgViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.msgViewModel);
        super.requestRebind();
    }

    @Nullable
    public MessageViewModel getMsgViewModel() {
        return this.mMsgViewModel;
    }

    /**
     * Keeps the bar on the same lifecycle owner as this binding.
     */
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, because zero was passed to the super constructor, so
     * this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock, so a setter call during
        // binding leaves a new bit for a later pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MessageViewModel msgViewModel = this.mMsgViewModel;
        TitleBarViewModel titleBarViewModel = null;
        // Either bit passes the mask. For example, 0x2 after invalidateAll gives 0x2 & 0x3 = 0x2,
        // so the view model is read.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            if (msgViewModel == null) {
                titleBarViewModel = null;
            } else {
                titleBarViewModel = msgViewModel.titleBarViewModel;
            }
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.layoutBar.setTitleBarViewModel(titleBarViewModel);
        }
        // Applies the bar's own pending bindings now, after its title model has been set.
        executeBindingsOn(this.layoutBar);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_message, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view without this root tag, including a view with a null tag, is rejected with a
        // RuntimeException.
        if (!"layout/activity_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageBinding(bindingComponent, view);
    }
}
