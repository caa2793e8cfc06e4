/*
 * Binds the location edit screen's layout to a LocationEditViewModel in both directions. Four
 * ObservableField<String> values (name, mobile, detailed address, service address) are pushed into
 * text views, and four InverseBindingListener objects copy edited text back into the same fields.
 * A change notification from one of those fields, a new view model, or invalidateAll each sets a
 * bit in mDirtyFlags. executeBindings then takes a snapshot of those bits and refreshes only the
 * views whose mask overlaps it. The included title bar binding receives the model's
 * titleBarViewModel and is invalidated, queried, given the lifecycle owner and executed together
 * with this binding.
 */
package com.bravolia.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.bravolia.view.custom.MultiEditTextView;
import com.bravolia.vm.LocationEditViewModel;

public class ActivityLocationEditBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MultiEditTextView etContacts;
    private InverseBindingListener etContactsandroidTextAttrChanged;
    @NonNull
    public final MultiEditTextView etDetailedAddress;
    private InverseBindingListener etDetailedAddressandroidTextAttrChanged;
    @NonNull
    public final MultiEditTextView etPhoneNumber;
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged;
    @Nullable
    private final LayoutBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private LocationEditViewModel mLocationEditViewMol;
    /**
     * Bit layout: 1 detailedAddressField, 2 mobileField, 4 serviceAddressField, 8 nameField, 0x10
     * view model replaced, 0x20 full invalidation. Outside the constructor, each read and write of
     * it is inside synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView tvDetermine;
    @NonNull
    public final TextView tvServiceAddress;
    private InverseBindingListener tvServiceAddressandroidTextAttrChanged;
    @NonNull
    public final TextView tvSetDefaultAddress;

    static {
        // Eight binding slots; slot 0, the root LinearLayout, includes layout_bar, whose binding
        // is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{5}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions; they are looked up by id into slots 6
        // and 7 so their public fields are filled, and nothing is ever bound to them.
        sViewsWithIds.put(R.id.tv_set_default_address, 6);
        sViewsWithIds.put(R.id.tv_determine, 7);
    }

    public ActivityLocationEditBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 4 reserves four observable-field registrations, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Inverse binding for etContacts: it reads the current text and stores it only when both
        // the view model and its nameField are non-null; if either is null the edit is dropped.
        // The set() notifies registration 3, which marks bit 8 and schedules a rebind that writes
        // the same text back. The adapter's setText leaves the view alone when the text already
        // matches, so this does not loop.
        this.etContactsandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String etContactsandroidTextString = TextViewBindingAdapter.getTextString(ActivityLocationEditBinding.this.etContacts);
                final LocationEditViewModel mLocationEditViewMol = ActivityLocationEditBinding.this.mLocationEditViewMol;
                boolean nameField = false;
                if (mLocationEditViewMol != null) {
                    nameField = true;
                }
                if (nameField) {
                    final ObservableField<String> nameField2 = mLocationEditViewMol.nameField;
                    if (nameField2 != null) {
                        nameField = true;
                    } else {
                        nameField = false;
                    }
                    if (nameField) {
                        nameField2.set(etContactsandroidTextString);
                    }
                }
            }
        };
        // Same pattern for etDetailedAddress into detailedAddressField, which goes through
        // registration 0 and bit 1.
        this.etDetailedAddressandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String etDetailedAddressandroidTextString = TextViewBindingAdapter.getTextString(ActivityLocationEditBinding.this.etDetailedAddress);
                final LocationEditViewModel mLocationEditViewMol = ActivityLocationEditBinding.this.mLocationEditViewMol;
                boolean detailedAddressField = false;
                if (mLocationEditViewMol != null) {
                    detailedAddressField = true;
                }
                if (detailedAddressField) {
                    final ObservableField<String> detailedAddressField2 = mLocationEditViewMol.detailedAddressField;
                    if (detailedAddressField2 != null) {
                        detailedAddressField = true;
                    } else {
                        detailedAddressField = false;
                    }
                    if (detailedAddressField) {
                        detailedAddressField2.set(etDetailedAddressandroidTextString);
                    }
                }
            }
        };
        // Same pattern for etPhoneNumber into mobileField, which goes through registration 1 and
        // bit 2.
        this.etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String etPhoneNumberandroidTextString = TextViewBindingAdapter.getTextString(ActivityLocationEditBinding.this.etPhoneNumber);
                final LocationEditViewModel mLocationEditViewMol = ActivityLocationEditBinding.this.mLocationEditViewMol;
                boolean mobileField = false;
                if (mLocationEditViewMol != null) {
                    mobileField = true;
                }
                if (mobileField) {
                    final ObservableField<String> mobileField2 = mLocationEditViewMol.mobileField;
                    if (mobileField2 != null) {
                        mobileField = true;
                    } else {
                        mobileField = false;
                    }
                    if (mobileField) {
                        mobileField2.set(etPhoneNumberandroidTextString);
                    }
                }
            }
        };
        // Same pattern for tvServiceAddress into serviceAddressField, which goes through
        // registration 2 and bit 4.
        this.tvServiceAddressandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String tvServiceAddressandroidTextString = TextViewBindingAdapter.getTextString(ActivityLocationEditBinding.this.tvServiceAddress);
                final LocationEditViewModel mLocationEditViewMol = ActivityLocationEditBinding.this.mLocationEditViewMol;
                boolean serviceAddressField = false;
                if (mLocationEditViewMol != null) {
                    serviceAddressField = true;
                }
                if (serviceAddressField) {
                    final ObservableField<String> serviceAddressField2 = mLocationEditViewMol.serviceAddressField;
                    if (serviceAddressField2 != null) {
                        serviceAddressField = true;
                    } else {
                        serviceAddressField = false;
                    }
                    if (serviceAddressField) {
                        serviceAddressField2.set(tvServiceAddressandroidTextString);
                    }
                }
            }
        };
        // -1 sets every bit; invalidateAll below narrows this to 0x20. Every mask in
        // executeBindings contains 0x20, so the first pass binds all views and installs the text
        // watchers.
        this.mDirtyFlags = -1L;
        // Slot order from the layout: 0 root, 1 etContacts, 2 etPhoneNumber, 3 tvServiceAddress, 4
        // etDetailedAddress, 5 title bar binding, 6 tvSetDefaultAddress, 7 tvDetermine.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 8, ActivityLocationEditBinding.sIncludes, ActivityLocationEditBinding.sViewsWithIds);
        this.etContacts = (MultiEditTextView)mapBindings[1];
        // Each bound view has its tag cleared after mapping; tvDetermine and tvSetDefaultAddress
        // are not touched.
        this.etContacts.setTag((Object)null);
        this.etDetailedAddress = (MultiEditTextView)mapBindings[4];
        this.etDetailedAddress.setTag((Object)null);
        this.etPhoneNumber = (MultiEditTextView)mapBindings[2];
        this.etPhoneNumber.setTag((Object)null);
        this.mboundView0 = (LayoutBarBinding)mapBindings[5];
        // Links the included title bar binding to this one as its container.
        this.setContainedBinding((ViewDataBinding)this.mboundView0);
        this.mboundView01 = (LinearLayout)mapBindings[0];
        this.mboundView01.setTag((Object)null);
        this.tvDetermine = (TextView)mapBindings[7];
        this.tvServiceAddress = (TextView)mapBindings[3];
        this.tvServiceAddress.setTag((Object)null);
        this.tvSetDefaultAddress = (TextView)mapBindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 alone is enough because every mask in executeBindings
            // contains it.
            this.mDirtyFlags = 32L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending bindings are also reported when only the included title bar has work.
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = false;
        // Only variable id 48 is handled; any other id is ignored and reported as false.
        if (48 == n) {
            this.setLocationEditViewMol((LocationEditViewModel)o);
            b = true;
        }
        return b;
    }

    public void setLocationEditViewMol(@Nullable final LocationEditViewModel mLocationEditViewMol) {
        this.mLocationEditViewMol = mLocationEditViewMol;
        synchronized (this) {
            // Every field mask contains bit 0x10. A new model therefore re-reads all four fields,
            // and the registrations move to the new model's fields.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.locationEditViewMol);
        super.requestRebind();
    }

    @Nullable
    public LocationEditViewModel getLocationEditViewMol() {
        return this.mLocationEditViewMol;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included bar binding shares this binding's lifecycle
        // owner.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the registration id given to updateRegistration in executeBindings: 0 detailed
        // address, 1 mobile, 2 service address, 3 name. Unknown ids return false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeLocationEditViewMolDetailedAddressField((ObservableField<String>)o, n2);
            }
            case 1: {
                return this.onChangeLocationEditViewMolMobileField((ObservableField<String>)o, n2);
            }
            case 2: {
                return this.onChangeLocationEditViewMolServiceAddressField((ObservableField<String>)o, n2);
            }
            case 3: {
                return this.onChangeLocationEditViewMolNameField((ObservableField<String>)o, n2);
            }
        }
    }

    private boolean onChangeLocationEditViewMolDetailedAddressField(final ObservableField<String> observableField, final int n) {
        // Only field id 0, the whole-object change that ObservableField.set reports, marks bit 1.
        // Other ids return false and cause no rebind.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLocationEditViewMolMobileField(final ObservableField<String> observableField, final int n) {
        // Same rule as the detailed address handler; marks bit 2 for mobileField.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLocationEditViewMolServiceAddressField(final ObservableField<String> observableField, final int n) {
        // Same rule; marks bit 4 for serviceAddressField.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLocationEditViewMolNameField(final ObservableField<String> observableField, final int n) {
        // Same rule; marks bit 8 for nameField.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Takes the flags and clears them under the lock. A change that arrives during this
            // pass then sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LocationEditViewModel mLocationEditViewMol = this.mLocationEditViewMol;
        String detailedAddress = null;
        TitleBarViewModel titleBarViewModel = null;
        String name = null;
        String mobile = null;
        String serviceAddress = null;
        // 0x3F covers all six bits. When none is set, no field is read and every view check below
        // fails too, but the include is still executed at the end.
        if ((mDirtyFlags & 0x3F) != 0x0L) {
            // 0x31 means the detailedAddressField changed, a new model was set, or everything was
            // invalidated.
            if ((mDirtyFlags & 0x31) != 0x0L) {
                ObservableField<String> detailedAddressField = null;
                if (mLocationEditViewMol != null) {
                    detailedAddressField = mLocationEditViewMol.detailedAddressField;
                }
                // Moves the listener for registration 0 from any previously watched field to this
                // one, or drops it when the field is null. A null field leaves detailedAddress
                // null.
                this.updateRegistration(0, detailedAddressField);
                if (detailedAddressField != null) {
                    detailedAddress = detailedAddressField.get();
                }
            }
            // Example: typing in etPhoneNumber sets mobileField, so the flags are 0x02. Only the
            // 0x32 checks pass, and only etPhoneNumber is rewritten; the other text views, the
            // title bar and the watchers are skipped.
            if ((mDirtyFlags & 0x32) != 0x0L) {
                ObservableField<String> mobileField = null;
                if (mLocationEditViewMol != null) {
                    mobileField = mLocationEditViewMol.mobileField;
                }
                this.updateRegistration(1, mobileField);
                if (mobileField != null) {
                    mobile = mobileField.get();
                }
            }
            if ((mDirtyFlags & 0x34) != 0x0L) {
                ObservableField<String> serviceAddressField = null;
                if (mLocationEditViewMol != null) {
                    serviceAddressField = mLocationEditViewMol.serviceAddressField;
                }
                this.updateRegistration(2, serviceAddressField);
                if (serviceAddressField != null) {
                    serviceAddress = serviceAddressField.get();
                }
            }
            // titleBarViewModel is read without any registration. Replacing it on the same model
            // does not refresh the bar until a model is set again or everything is invalidated.
            if ((mDirtyFlags & 0x30) != 0x0L && mLocationEditViewMol != null) {
                titleBarViewModel = mLocationEditViewMol.titleBarViewModel;
            }
            if ((mDirtyFlags & 0x38) != 0x0L) {
                ObservableField<String> nameField = null;
                if (mLocationEditViewMol != null) {
                    nameField = mLocationEditViewMol.nameField;
                }
                this.updateRegistration(3, nameField);
                if (nameField != null) {
                    name = nameField.get();
                }
            }
        }
        if ((mDirtyFlags & 0x38) != 0x0L) {
            TextViewBindingAdapter.setText(this.etContacts, name);
        }
        if ((mDirtyFlags & 0x20) != 0x0L) {
            // Watchers are attached only on a full invalidation (0x20), not on a model change. The
            // listeners look up the current model each time they fire, so they never need
            // re-attaching.
            TextViewBindingAdapter.setTextWatcher(this.etContacts, null, null, null, this.etContactsandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDetailedAddress, null, null, null, this.etDetailedAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, null, null, null, this.etPhoneNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvServiceAddress, null, null, null, this.tvServiceAddressandroidTextAttrChanged);
        }
        if ((mDirtyFlags & 0x31) != 0x0L) {
            TextViewBindingAdapter.setText(this.etDetailedAddress, detailedAddress);
        }
        if ((mDirtyFlags & 0x32) != 0x0L) {
            TextViewBindingAdapter.setText(this.etPhoneNumber, mobile);
        }
        if ((mDirtyFlags & 0x30) != 0x0L) {
            this.mboundView0.setTitleBarViewModel(titleBarViewModel);
        }
        if ((mDirtyFlags & 0x34) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvServiceAddress, serviceAddress);
        }
        // Runs the included bar's pending bindings in the same pass, after its view model was set
        // above.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityLocationEditBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Uses the default DataBindingComponent.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationEditBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil creates the binding for this layout id and attaches it to viewGroup
        // according to the boolean.
        return (ActivityLocationEditBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_location_edit, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static ActivityLocationEditBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationEditBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(layoutInflater.inflate(R.layout.activity_location_edit, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityLocationEditBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationEditBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The root tag must name this layout; any other tag, including none, throws
        // RuntimeException before any binding is built.
        if (!"layout/activity_location_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocationEditBinding(dataBindingComponent, view);
    }
}
