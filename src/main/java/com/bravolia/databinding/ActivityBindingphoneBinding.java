/*
 * Binds the phone-binding screen's layout to a BindingPhoneViewModel: the views are looked up once
 * from the inflated tree, and then the two edit fields and the included title bar are kept in step
 * with the model. Setting the model, or a change in its mobileField or msgField, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values to the views. In the other direction, two InverseBindingListener fields
 * copy typed text back into mobileField and msgField, and that change then comes round again as a
 * field change. The included layout_bar binding shares this binding's invalidation, pending check,
 * lifecycle owner and execution.
 */
package com.bravolia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.bravolia.BR;
import com.bravolia.R;

public class ActivityBindingphoneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 is the root LinearLayout that holds the include; the layout_bar binding is
        // stored at bindings[3], which the constructor reads as mboundView0.
        sIncludes.setIncludes(0, new String[] { "layout_bar" }, new int[] { 3 }, new int[] { R.layout.layout_bar });
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no binding expressions, so they get fixed slots 4 and 5,
        // matching the casts of tvSend and tvSubmit in the constructor.
        sViewsWithIds.put(R.id.tv_send, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
    }

    public final com.bravolia.view.custom.MultiEditTextView etHone;
    public final com.bravolia.view.custom.MultiEditTextView etVerificationCode;


    public final android.widget.TextView tvSend;
    public final android.widget.TextView tvSubmit;
    private final com.bravolia.databinding.LayoutBarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;

    public ActivityBindingphoneBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 2 reserves local observable slots 0 and 1, which updateRegistration and
        // onFieldChange use for mobileField and msgField.
        super(bindingComponent, root, 2);
        // Fills a 6-element array by the index scheme of sIncludes and sViewsWithIds, so the index
        // in each cast below has to match it.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etHone = (com.bravolia.view.custom.MultiEditTextView) bindings[1];
        // Clearing the tag removes the marker that was used to find this view during mapping;
        // views taken through sViewsWithIds keep their tags.
        this.etHone.setTag(null);
        this.etVerificationCode = (com.bravolia.view.custom.MultiEditTextView) bindings[2];
        this.etVerificationCode.setTag(null);
        this.mboundView0 = (com.bravolia.databinding.LayoutBarBinding) bindings[3];
        // Marks the included bar as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);

        this.tvSend = (android.widget.TextView) bindings[4];
        this.tvSubmit = (android.widget.TextView) bindings[5];
        // Stores this binding on the root view so that DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Sets the 0x8 bit, so the first executeBindings installs the text watchers and pushes
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 alone is enough, because every mask in executeBindings
                // (0xf, 0xd, 0xe, 0xc, 0x8) includes that bit.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included bar as well, so a full refresh also covers the title.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included bar has dirty bits, even if this binding's
        // own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter by BR id: it returns true only for bindingPhoneMol, and any other id is
     * ignored and returns false; a value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.bindingPhoneMol == variableId) {
                setBindingPhoneMol((com.bravolia.vm.BindingPhoneViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Null is accepted; executeBindings then sets both texts and the title bar model to null and
     * unregisters both fields.
     */
    public void setBindingPhoneMol(@android.support.annotation.Nullable com.bravolia.vm.BindingPhoneViewModel BindingPhoneMol) {
        this.mBindingPhoneMol = BindingPhoneMol;
        synchronized(this) {
            // Bit 0x4 marks the model itself as replaced; the masks 0xd, 0xe and 0xc all include
            // it, so both texts and the title bar are refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bindingPhoneMol);
        // Only a rebind is requested here; the views change when executeBindings runs.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.bravolia.vm.BindingPhoneViewModel getBindingPhoneMol() {
        return mBindingPhoneMol;
    }

    /**
     * Passes the owner on to the included bar, so both bindings use the same one.
     */
    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 for mobileField and 1
        // for msgField; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingPhoneMolMobileField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBindingPhoneMolMsgField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingPhoneMolMobileField(android.databinding.ObservableField<java.lang.String> BindingPhoneMolMobileField, int fieldId) {
        // Only property id 0, which an ObservableField reports when its value is set, marks the
        // mobile text dirty; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingPhoneMolMsgField(android.databinding.ObservableField<java.lang.String> BindingPhoneMolMsgField, int fieldId) {
        // Applies the same rule to msgField, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits in mDirtyFlags: 0x1 means mobileField changed, 0x2 msgField changed, 0x4 model replaced
     * and 0x8 full invalidate; each view update below checks only the bits it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravolia.vm.BindingPhoneViewModel bindingPhoneMol = mBindingPhoneMol;
        java.lang.String bindingPhoneMolMobileGet = null;
        com.bravolia.base.TitleBarViewModel bindingPhoneMolTitleBarViewModel = null;
        android.databinding.ObservableField<java.lang.String> bindingPhoneMolMobileField = null;
        java.lang.String bindingPhoneMolMsgFieldGet = null;
        android.databinding.ObservableField<java.lang.String> bindingPhoneMolMsgField = null;

        // 0xf matches any bit; the title bar model is read here, but it is only applied under 0xc.
        if ((dirtyFlags & 0xfL) != 0) {


                if (bindingPhoneMol != null) {
                    // read bindingPhoneMol.titleBarViewModel
                    bindingPhoneMolTitleBarViewModel = bindingPhoneMol.titleBarViewModel;
                }
            // 0xd = 0x1|0x4|0x8: the mobile text depends on its own field, on the model and on a
            // full refresh, but not on msgField (0x2).
            if ((dirtyFlags & 0xdL) != 0) {


                    if (bindingPhoneMol != null) {
                        // read bindingPhoneMol.mobileField
                        bindingPhoneMolMobileField = bindingPhoneMol.mobileField;
                    }

                    // Called even with null, to move slot 0's listener to the current field or
                    // drop it when there is none, so changes to a replaced model's old field stop
                    // reaching onFieldChange.
                    updateRegistration(0, bindingPhoneMolMobileField);


                if (bindingPhoneMolMobileField != null) {
                    // read bindingPhoneMol.mobileField.get()
                    bindingPhoneMolMobileGet = bindingPhoneMolMobileField.get();
                }
            }
            // 0xe = 0x2|0x4|0x8 applies the same rule to the verification code.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (bindingPhoneMol != null) {
                        // read bindingPhoneMol.msgField
                        bindingPhoneMolMsgField = bindingPhoneMol.msgField;
                    }

                    updateRegistration(1, bindingPhoneMolMsgField);


                if (bindingPhoneMolMsgField != null) {
                    // read bindingPhoneMol.msgField.get()
                    bindingPhoneMolMsgFieldGet = bindingPhoneMolMsgField.get();
                }
            }
        }
        // Example: after only msgField changes, the flags are 0x2; 0x2 & 0xd is 0, so etHone is
        // left alone, while 0x2 & 0xe is 2, so etVerificationCode is updated.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etHone, bindingPhoneMolMobileGet);
        }
        // Runs only on a full invalidate, so the watchers are installed once rather than on each
        // model change; after a text change they call the two inverse listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerificationCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etVerificationCode, bindingPhoneMolMsgFieldGet);
        }
        // 0xc = 0x4|0x8, so a change to either field alone never resets the title bar.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setTitleBarViewModel(bindingPhoneMolTitleBarViewModel);
        }
        // Runs the included bar's pending bindings after its model has been set above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @android.support.annotation.Nullable
    private com.bravolia.vm.BindingPhoneViewModel mBindingPhoneMol;

    @android.support.annotation.NonNull
    public static ActivityBindingphoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Without a component, the default component held by DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityBindingphoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityBindingphoneBinding>inflate(inflater, com.bravolia.R.layout.activity_bindingphone, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityBindingphoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityBindingphoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params apply, and then checks the root
        // through bind.
        return bind(inflater.inflate(com.bravolia.R.layout.activity_bindingphone, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityBindingphoneBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityBindingphoneBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of activity_bindingphone carries this tag; a view from any other layout fails
        // here with a RuntimeException instead of a bad cast later.
        if (!"layout/activity_bindingphone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindingphoneBinding(bindingComponent, view);
    }
    /**
     * Called by etHone's text watcher: it reads the current text and writes it into mobileField.
     */
    private android.databinding.InverseBindingListener etHoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bindingPhoneMol.mobileField.get()
            //         is bindingPhoneMol.mobileField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etHone);
            // bindingPhoneMol.mobileField
            android.databinding.ObservableField<java.lang.String> bindingPhoneMolMobileField = null;
            // bindingPhoneMol != null
            boolean bindingPhoneMolJavaLangObjectNull = false;
            // bindingPhoneMol.mobileField != null
            boolean bindingPhoneMolMobileFieldJavaLangObjectNull = false;
            // bindingPhoneMol
            com.bravolia.vm.BindingPhoneViewModel bindingPhoneMol = mBindingPhoneMol;



            // If the model or its field is null, the typed text is dropped without error.
            bindingPhoneMolJavaLangObjectNull = (bindingPhoneMol) != (null);
            if (bindingPhoneMolJavaLangObjectNull) {


                bindingPhoneMolMobileField = bindingPhoneMol.mobileField;

                bindingPhoneMolMobileFieldJavaLangObjectNull = (bindingPhoneMolMobileField) != (null);
                if (bindingPhoneMolMobileFieldJavaLangObjectNull) {




                    // set fires the field's change, which onFieldChange turns into bit 0x1 and a
                    // rebind of etHone's text.
                    bindingPhoneMolMobileField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };private android.databinding.InverseBindingListener etVerificationCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Follows the same path for etVerificationCode, writing into msgField and so setting bit
        // 0x2.
        @Override
        public void onChange() {
            // Inverse of bindingPhoneMol.msgField.get()
            //         is bindingPhoneMol.msgField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etVerificationCode);
            // bindingPhoneMol != null
            boolean bindingPhoneMolJavaLangObjectNull = false;
            // bindingPhoneMol.msgField != null
            boolean bindingPhoneMolMsgJavaLangObjectNull = false;
            // bindingPhoneMol.msgField
            android.databinding.ObservableField<java.lang.String> bindingPhoneMolMsgField = null;
            // bindingPhoneMol
            com.bravolia.vm.BindingPhoneViewModel bindingPhoneMol = mBindingPhoneMol;



            bindingPhoneMolJavaLangObjectNull = (bindingPhoneMol) != (null);
            if (bindingPhoneMolJavaLangObjectNull) {


                bindingPhoneMolMsgField = bindingPhoneMol.msgField;

                bindingPhoneMolMsgJavaLangObjectNull = (bindingPhoneMolMsgField) != (null);
                if (bindingPhoneMolMsgJavaLangObjectNull) {




                    bindingPhoneMolMsgField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
