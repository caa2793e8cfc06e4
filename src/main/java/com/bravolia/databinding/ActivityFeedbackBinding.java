/*
 * Connects the activity_feedback layout to a FeedbackViewModel through Android data binding.
 * mapBindings fills five slots: the root LinearLayout, an included layout_bar binding and the lead
 * text, feedback input and submit button. Setting the view model or invalidating marks bits in
 * mDirtyFlags and requests a rebind. executeBindings consumes the bits, hands the model's
 * titleBarViewModel to the bar and then lets the bar apply its own changes. The input and buttons
 * carry no bound values and are left to the caller.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.FeedbackViewModel;

public class ActivityFeedbackBinding extends ViewDataBinding {
    /**
     * Puts the layout_bar binding included under the root into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The lead text, feedback field and submit button are id-only views in slots 2, 3 and 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etFeedback;
    @Nullable
    private final LayoutBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final TextView tvFeedbackLead;
    @NonNull
    public final TextView tvSubmit;
    /**
     * Source of the title-bar model; nothing else in it is read here.
     */
    @Nullable
    private FeedbackViewModel mFeedbackViewMol;
    /**
     * Dirty bits: 1 after setFeedbackViewMol, 2 after invalidateAll.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_feedback_lead, 2);
        sViewsWithIds.put(R.id.et_feedback, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
    }

    public ActivityFeedbackBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // The slot numbers must match the static tables for the casts that follow to succeed.
        Object[] objectArray = ActivityFeedbackBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.etFeedback = (EditText)objectArray[3];
        this.mboundView0 = (LayoutBarBinding)objectArray[1];
        // Links the bar to this binding as its container.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout)objectArray[0];
        this.mboundView01.setTag(null);
        this.tvFeedbackLead = (TextView)objectArray[2];
        this.tvSubmit = (TextView)objectArray[4];
        this.setRootTag(view);
        // Overwrites the starting -1 with 2 and schedules the first pass.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return ActivityFeedbackBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only a root tagged for activity_feedback is accepted; anything else throws before a
        // binding is made.
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ActivityFeedbackBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates detached from any parent, then validates through bind.
        return ActivityFeedbackBinding.bind(layoutInflater.inflate(R.layout.activity_feedback, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return ActivityFeedbackBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return (ActivityFeedbackBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_feedback, viewGroup, attachToParent, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        TitleBarViewModel titleBarViewModel;
        FeedbackViewModel feedbackViewModel;
        // Reads and zeroes the flags in one locked step, so a setter running at the same time
        // marks the next pass instead.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        titleBarViewModel = null;
        feedbackViewModel = this.mFeedbackViewMol;
        // For example, flags 0 give 0 & 3 = 0, so the bar keeps its current model and only its own
        // pending work runs below.
        long changedFlags = dirtyFlags & 3;
        if (changedFlags != 0) {
            if (feedbackViewModel != null) {
                titleBarViewModel = feedbackViewModel.titleBarViewModel;
            }
        }
        if (changedFlags != 0) {
            this.mboundView0.setTitleBarViewModel(titleBarViewModel);
        }
        // Always executed, so the bar's own changes are applied even when this binding had none.
        this.executeBindingsOn(this.mboundView0);
    }

    @Nullable
    public FeedbackViewModel getFeedbackViewMol() {
        return this.mFeedbackViewMol;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty bar makes this report pending even with no flags here.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment; bit 2 alone still passes the mask in executeBindings.
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        // No observed fields were registered with the super constructor.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the bar on the same lifecycle owner.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    public void setFeedbackViewMol(@Nullable FeedbackViewModel feedbackViewModel) {
        this.mFeedbackViewMol = feedbackViewModel;
        synchronized (this) {
            // For example, 0 | 1 = 1, or 2 | 1 = 3 if an invalidation is still pending.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.feedbackViewMol);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Other ids are reported as not handled.
        if (BR.feedbackViewMol == variableId) {
            this.setFeedbackViewMol((FeedbackViewModel)variable);
        } else {
            handled = false;
        }
        return handled;
    }
}
