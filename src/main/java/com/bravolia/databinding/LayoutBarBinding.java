/*
 * Binds a title-bar layout (a root RelativeLayout, a back ImageView, a title TextView, a
 * right-side TextView and two icon ImageViews) to a TitleBarViewModel. Setting the view model, or
 * a change in any of its seven observed ObservableFields, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes the flags under the lock, rereads only the fields whose bits
 * are set, moves listener registrations onto them and pushes the values into the views. Click
 * commands are rewired only when the view model is replaced or everything is invalidated.
 * Instances come from inflate or bind, which check the root's layout tag before mapping views.
 */
package com.bravolia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.attribute.ViewAdapter;
import com.bravolia.binding.command.BindingCommand;

public class LayoutBarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvRight;
    /**
     * Bit map of pending work: bits 1, 2, 4, 8, 16, 32 and 64 mark the observed fields in slots 0
     * through 6 (bit = 1 << slot), 128 marks a new view model and 256 marks a full invalidation.
     * Every update mask below includes 128 and 256, so either of those refreshes every view.
     */
    private long mDirtyFlags;
    @Nullable
    private TitleBarViewModel mTitleBarViewModel;

    public LayoutBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven observable slots are reserved, one for each ObservableField later passed to
        // updateRegistration with ids 0 to 6.
        super(bindingComponent, root, 7);
        // All bits are set until invalidateAll at the end replaces them with the single
        // full-invalidation bit.
        this.mDirtyFlags = -1L;
        // Six binding entries: index 0 is the root RelativeLayout and 1 to 5 are the child views.
        // With no id table, every view is located by its binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iconOne = (ImageView) bindings[4];
        // Each mapped view's tag is cleared once the view has been captured, and setRootTag then
        // attaches this binding to the root.
        this.iconOne.setTag((Object) null);
        this.iconTwo = (ImageView) bindings[5];
        this.iconTwo.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.tvRight = (TextView) bindings[3];
        this.tvRight.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the first pass even if no view model is ever set; in that case the numbers
        // bind as 0 and the texts as null.
        this.invalidateAll();
    }

    @NonNull
    public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which chooses the binding for the layout; the
        // cast matches because layout_bar is passed.
        return (LayoutBarBinding) DataBindingUtil.inflate(inflater, R.layout.layout_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check applies on this path
        // too.
        return bind(inflater.inflate(R.layout.layout_bar, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static LayoutBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A view from another layout, or one with no
        // tag, fails here with a RuntimeException before any view is mapped.
        if (!"layout/layout_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutBarBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Dropping the per-field bits loses nothing because bit
            // 256 is in every update mask, so the next pass rereads all seven fields and rewires
            // all four click commands.
            this.mDirtyFlags = 256L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the 256 left by
            // construction until the first pass.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the titleBarViewModel id is accepted. For any other id nothing changes, and false
        // tells the caller the variable does not belong to this layout. A null value is accepted
        // and returns true; a value of another type throws ClassCastException.
        if (BR.titleBarViewModel == variableId) {
            this.setTitleBarViewModel((TitleBarViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTitleBarViewModel(@Nullable TitleBarViewModel TitleBarViewModel) {
        // The reference is stored before the bit is set, so a pass triggered by this call reads
        // the new model.
        this.mTitleBarViewModel = TitleBarViewModel;
        synchronized(this) {
            // Bit 128 is in every update mask. A new model, or null, therefore rereads all seven
            // fields, moves the listener registrations onto the new model's fields and rebinds the
            // click commands.
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(BR.titleBarViewModel);
        super.requestRebind();
    }

    @Nullable
    public TitleBarViewModel getTitleBarViewModel() {
        return this.mTitleBarViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot N marks
        // bit 1 << N. For example, slot 4 is rightOneVisibility: it sets bit 16, which
        // executeBindings tests with mask 400 (256 + 128 + 16).
        switch(localFieldId) {
            case 0:
                return this.onChangeTitleBarViewModelRightTwoLiveData((ObservableField)object, fieldId);
            case 1:
                return this.onChangeTitleBarViewModelRightTwoVisibility((ObservableField)object, fieldId);
            case 2:
                return this.onChangeTitleBarViewModelRightVisibility((ObservableField)object, fieldId);
            case 3:
                return this.onChangeTitleBarViewModelTitleLiveData((ObservableField)object, fieldId);
            case 4:
                return this.onChangeTitleBarViewModelRightOneVisibility((ObservableField)object, fieldId);
            case 5:
                return this.onChangeTitleBarViewModelRightOneLiveData((ObservableField)object, fieldId);
            case 6:
                return this.onChangeTitleBarViewModelRightLiveData((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBarViewModelRightOneVisibility(ObservableField<Integer> TitleBarViewModelRightOneVisibility, int fieldId) {
        // Only fieldId 0, which signals that the whole field value changed, marks the view dirty;
        // any other id is ignored. Returning true lets the base class schedule a rebind. This is
        // slot 4 and bit 16, and mask 400 then resets iconOne's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTitleBarViewModelRightTwoLiveData(ObservableField<Integer> TitleBarViewModelRightTwoLiveData, int fieldId) {
        // Slot 0, bit 1: mask 385 picks it up and reloads iconTwo's image.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTitleBarViewModelTitleLiveData(ObservableField<String> TitleBarViewModelTitleLiveData, int fieldId) {
        // Slot 3, bit 8: mask 392 resets the title text in mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTitleBarViewModelRightVisibility(ObservableField<Integer> TitleBarViewModelRightVisibility, int fieldId) {
        // Slot 2, bit 4: mask 388 resets tvRight's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTitleBarViewModelRightOneLiveData(ObservableField<Integer> TitleBarViewModelRightOneLiveData, int fieldId) {
        // Slot 5, bit 32: mask 416 reloads iconOne's image.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTitleBarViewModelRightTwoVisibility(ObservableField<Integer> TitleBarViewModelRightTwoVisibility, int fieldId) {
        // Slot 1, bit 2: mask 386 resets iconTwo's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTitleBarViewModelRightLiveData(ObservableField<String> TitleBarViewModelRightLiveData, int fieldId) {
        // Slot 6, bit 64: mask 448 resets tvRight's text.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        // These defaults stand when the model or a field is absent: 0 for the int values and null
        // for the texts and commands.
        int TitleBarViewModelRightVisibilityGet = 0;
        int TitleBarViewModelRightTwoLiveDataGet = 0;
        long dirtyFlags = 0L;
        String TitleBarViewModelTitleLiveDataGet = null;
        int TitleBarViewModelRightOneVisibilityGet = 0;
        int TitleBarViewModelRightTwoVisibilityGet = 0;
        String TitleBarViewModelRightLiveDataGet = null;
        int TitleBarViewModelRightOneLiveDataGet = 0;
        BindingCommand TitleBarViewModelRightTwoCommand = null;
        BindingCommand TitleBarViewModelRightOneCommand = null;
        BindingCommand TitleBarViewModelTextCommand = null;
        BindingCommand TitleBarViewModelBackCommand = null;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A field change that arrives while
            // the views are being updated then sets new bits and triggers another pass instead of
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The model is read once, so every branch below works from the same reference.
        TitleBarViewModel viewModel = this.mTitleBarViewModel;
        // 511 covers all nine bits; if none are set, the reads are skipped. Each block below tests
        // its field's bit plus 384 (128 + 256).
        if ((511L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 385L) != 0L) {
                ObservableField<Integer> TitleBarViewModelRightTwoLiveData;
                if (viewModel != null) {
                    TitleBarViewModelRightTwoLiveData = viewModel.rightTwoLiveData;
                } else {
                    TitleBarViewModelRightTwoLiveData = null;
                }

                // Registering slot 0 moves the change listener onto this field, or drops it when
                // the field is null. Later changes to the field then reach onFieldChange with slot
                // 0.
                this.updateRegistration(0, TitleBarViewModelRightTwoLiveData);
                // safeUnbox turns a missing model, a missing field or a null value into 0. For
                // example, a null rightTwoLiveData hands 0 to loadUrl below.
                TitleBarViewModelRightTwoLiveDataGet = safeUnbox((Integer)(TitleBarViewModelRightTwoLiveData != null ? TitleBarViewModelRightTwoLiveData.get() : null));
            }

            if ((dirtyFlags & 386L) != 0L) {
                ObservableField<Integer> TitleBarViewModelRightTwoVisibility;
                if (viewModel != null) {
                    TitleBarViewModelRightTwoVisibility = viewModel.rightTwoVisibility;
                } else {
                    TitleBarViewModelRightTwoVisibility = null;
                }

                this.updateRegistration(1, TitleBarViewModelRightTwoVisibility);
                // A null visibility also unboxes to 0, which equals View.VISIBLE, so an absent
                // field leaves iconTwo shown.
                TitleBarViewModelRightTwoVisibilityGet = safeUnbox((Integer)(TitleBarViewModelRightTwoVisibility != null ? TitleBarViewModelRightTwoVisibility.get() : null));
            }

            if ((dirtyFlags & 388L) != 0L) {
                ObservableField<Integer> TitleBarViewModelRightVisibility;
                if (viewModel != null) {
                    TitleBarViewModelRightVisibility = viewModel.rightVisibility;
                } else {
                    TitleBarViewModelRightVisibility = null;
                }

                this.updateRegistration(2, TitleBarViewModelRightVisibility);
                TitleBarViewModelRightVisibilityGet = safeUnbox((Integer)(TitleBarViewModelRightVisibility != null ? TitleBarViewModelRightVisibility.get() : null));
            }

            if ((dirtyFlags & 392L) != 0L) {
                ObservableField<String> TitleBarViewModelTitleLiveData;
                if (viewModel != null) {
                    TitleBarViewModelTitleLiveData = viewModel.titleLiveData;
                } else {
                    TitleBarViewModelTitleLiveData = null;
                }

                this.updateRegistration(3, TitleBarViewModelTitleLiveData);
                // Text fields are read without unboxing, so an absent field or value leaves null,
                // and setText below then clears the text.
                if (TitleBarViewModelTitleLiveData != null) {
                    TitleBarViewModelTitleLiveDataGet = TitleBarViewModelTitleLiveData.get();
                }
            }

            if ((dirtyFlags & 400L) != 0L) {
                ObservableField<Integer> TitleBarViewModelRightOneVisibility;
                if (viewModel != null) {
                    TitleBarViewModelRightOneVisibility = viewModel.rightOneVisibility;
                } else {
                    TitleBarViewModelRightOneVisibility = null;
                }

                this.updateRegistration(4, TitleBarViewModelRightOneVisibility);
                TitleBarViewModelRightOneVisibilityGet = safeUnbox((Integer)(TitleBarViewModelRightOneVisibility != null ? TitleBarViewModelRightOneVisibility.get() : null));
            }

            if ((dirtyFlags & 416L) != 0L) {
                ObservableField<Integer> TitleBarViewModelRightOneLiveData;
                if (viewModel != null) {
                    TitleBarViewModelRightOneLiveData = viewModel.rightOneLiveData;
                } else {
                    TitleBarViewModelRightOneLiveData = null;
                }

                this.updateRegistration(5, TitleBarViewModelRightOneLiveData);
                TitleBarViewModelRightOneLiveDataGet = safeUnbox((Integer)(TitleBarViewModelRightOneLiveData != null ? TitleBarViewModelRightOneLiveData.get() : null));
            }

            if ((dirtyFlags & 448L) != 0L) {
                ObservableField<String> TitleBarViewModelRightLiveData;
                if (viewModel != null) {
                    TitleBarViewModelRightLiveData = viewModel.rightLiveData;
                } else {
                    TitleBarViewModelRightLiveData = null;
                }

                this.updateRegistration(6, TitleBarViewModelRightLiveData);
                if (TitleBarViewModelRightLiveData != null) {
                    TitleBarViewModelRightLiveDataGet = TitleBarViewModelRightLiveData.get();
                }
            }
        }

        if ((dirtyFlags & 416L) != 0L) {
            // Runs for mask 416 (bits 32, 128 and 256); the integer is handed to
            // ViewAdapter.loadUrl as read.
            ViewAdapter.loadUrl(this.iconOne, TitleBarViewModelRightOneLiveDataGet);
        }

        if ((dirtyFlags & 400L) != 0L) {
            this.iconOne.setVisibility(TitleBarViewModelRightOneVisibilityGet);
        }

        // Mask 384 has no field bits because the commands are plain, unobserved fields of the
        // model. Replacing a command on the same model reaches the views only after the model is
        // set again or invalidateAll runs.
        if ((dirtyFlags & 384L) != 0L) {
            // With a null model, all four commands stay null and are passed to onClick as null.
            if (viewModel != null) {
                TitleBarViewModelRightTwoCommand = viewModel.rightTwoCommand;
                TitleBarViewModelRightOneCommand = viewModel.rightOneCommand;
                TitleBarViewModelTextCommand = viewModel.textCommand;
                TitleBarViewModelBackCommand = viewModel.backCommand;
            }

            ViewAdapter.onClick(this.iconOne, TitleBarViewModelRightOneCommand);
            ViewAdapter.onClick(this.iconTwo, TitleBarViewModelRightTwoCommand);
            // mboundView1, the ImageView at binding index 1, receives backCommand, and tvRight
            // receives textCommand.
            ViewAdapter.onClick(this.mboundView1, TitleBarViewModelBackCommand);
            ViewAdapter.onClick(this.tvRight, TitleBarViewModelTextCommand);
        }

        if ((dirtyFlags & 385L) != 0L) {
            ViewAdapter.loadUrl(this.iconTwo, TitleBarViewModelRightTwoLiveDataGet);
        }

        if ((dirtyFlags & 386L) != 0L) {
            this.iconTwo.setVisibility(TitleBarViewModelRightTwoVisibilityGet);
        }

        if ((dirtyFlags & 392L) != 0L) {
            // mboundView2, the TextView at binding index 2, shows the title.
            TextViewBindingAdapter.setText(this.mboundView2, TitleBarViewModelTitleLiveDataGet);
        }

        if ((dirtyFlags & 448L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRight, TitleBarViewModelRightLiveDataGet);
        }

        // tvRight's text and its visibility come from separate fields with separate masks (448 and
        // 388), so either can change without touching the other.
        if ((dirtyFlags & 388L) != 0L) {
            this.tvRight.setVisibility(TitleBarViewModelRightVisibilityGet);
        }

    }
}
