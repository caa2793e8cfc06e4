/*
 * Binds the home search layout to a HomeSearchViewModel. The search button, results list,
 * hot-search row and history row take their visibility from Integer observable fields. The input
 * box shows the search_name text and writes edits back to it, and the back and search buttons
 * share one click command. Each of the five observables has a local field id from 0 to 4 and a
 * matching dirty bit: onFieldChange sets that bit, setHomeSearchViewModel sets bit 5 and
 * invalidateAll sets bit 6. executeBindings snapshots and clears the flags, re-reads only the
 * fields whose own bit, the view-model bit or the full bit is set, and updates only the matching
 * views.
 */
package com.bravolia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.binding.attribute.ViewAdapter;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.view.custom.CustomLabelsView;
import com.bravolia.view.custom.MultiEditTextView;
import com.bravolia.vm.HomeSearchViewModel;

public class ActivityHomeSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView btnSearch;
    @NonNull
    public final MultiEditTextView etInputSearch;
    /**
     * Created in the constructor and installed on etInputSearch only when bit 6 is set in
     * executeBindings.
     */
    private InverseBindingListener etInputSearchandroidTextAttrChanged;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivFlag;
    @NonNull
    public final CustomLabelsView labelsHotSearch;
    @NonNull
    public final CustomLabelsView labelsSearchHistory;
    @NonNull
    public final LinearLayout llHotSearch;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private HomeSearchViewModel mHomeSearchViewModel;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 64.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout rlHistorySearch;
    @NonNull
    public final RecyclerView rvSearchData;
    @NonNull
    public final ImageView tvDeleteSearchHistory;

    static {
        sViewsWithIds.put(R.id.iv_flag, 7);
        sViewsWithIds.put(R.id.tv_delete_search_history, 8);
        sViewsWithIds.put(R.id.labels_search_history, 9);
        sViewsWithIds.put(R.id.labels_hot_search, 10);
    }

    public ActivityHomeSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observable fields this binding can watch, one for each local field id
        // from 0 to 4.
        super(bindingComponent, root, 5);
        // Writes edited text back into the view model's search_name (two-way binding)
        this.etInputSearchandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The edit is stored only when both the view model and its search_name field
                // exist; otherwise it is dropped.
                String text = TextViewBindingAdapter.getTextString(ActivityHomeSearchBinding.this.etInputSearch);
                HomeSearchViewModel viewModel = ActivityHomeSearchBinding.this.mHomeSearchViewModel;
                boolean defaultFalse = false;
                boolean viewModelNotNull;
                if (viewModel != null) {
                    viewModelNotNull = true;
                } else {
                    viewModelNotNull = false;
                }

                if (viewModelNotNull) {

                    ObservableField<String> searchName = viewModel.search_name;
                    boolean searchNameNotNull = defaultFalse;
                    if (searchName != null) {
                        searchNameNotNull = true;
                    }

                    if (searchNameNotNull) {
                        // ObservableField.set notifies listeners when the reference changes. This
                        // reaches onFieldChange with id 2, sets bit 2 (value 4), and a later pass
                        // writes the text back through setText.
                        searchName.set(text);
                    }
                }

            }
        };
        // Fills 11 slots: 0 to 6 for bound views and 7 to 10 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnSearch = (TextView) bindings[3];
        // Only views that carry bindings have their layout tags cleared; ivFlag, the two label
        // views and tvDeleteSearchHistory are left as they are.
        this.btnSearch.setTag((Object) null);
        this.etInputSearch = (MultiEditTextView) bindings[2];
        this.etInputSearch.setTag((Object) null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag((Object) null);
        this.ivFlag = (ImageView) bindings[7];
        this.labelsHotSearch = (CustomLabelsView) bindings[10];
        this.labelsSearchHistory = (CustomLabelsView) bindings[9];
        this.llHotSearch = (LinearLayout) bindings[6];
        this.llHotSearch.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.rlHistorySearch = (RelativeLayout) bindings[5];
        this.rlHistorySearch.setTag((Object) null);
        this.rvSearchData = (RecyclerView) bindings[4];
        this.rvSearchData.setTag((Object) null);
        this.tvDeleteSearchHistory = (ImageView) bindings[8];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 (bit 6) on its own passes every mask in executeBindings, so every view is
            // refreshed and the text watcher is installed again.
            this.mDirtyFlags = 64;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.homeSearchViewModel == variableId) {
            this.setHomeSearchViewModel((HomeSearchViewModel) variable);
        } else {
            // False tells the caller that this binding has no variable with that id.
            variableSet = false;
        }

        return variableSet;
    }

    public void setHomeSearchViewModel(@Nullable HomeSearchViewModel HomeSearchViewModel) {
        this.mHomeSearchViewModel = HomeSearchViewModel;
        synchronized (this) {
            // Bit 5 (32) is part of every per-field mask, so a new view model re-reads all five
            // fields and the click command.
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(BR.homeSearchViewModel);
        super.requestRebind();
    }

    @Nullable
    public HomeSearchViewModel getHomeSearchViewModel() {
        return this.mHomeSearchViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id matches the slot passed to updateRegistration in executeBindings; any other
        // id reports no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeHomeSearchViewModelSearchBtn((ObservableField) object, fieldId);
            case 1:
                return this.onChangeHomeSearchViewModelSearchData((ObservableField) object, fieldId);
            case 2:
                return this.onChangeHomeSearchViewModelSearchName((ObservableField) object, fieldId);
            case 3:
                return this.onChangeHomeSearchViewModelLlHot((ObservableField) object, fieldId);
            case 4:
                return this.onChangeHomeSearchViewModelRlHistory((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHomeSearchViewModelSearchBtn(ObservableField<Integer> HomeSearchViewModelSearchBtn, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set sends. Returning true makes
        // the base class schedule a rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeHomeSearchViewModelSearchData(ObservableField<Integer> HomeSearchViewModelSearchData, int fieldId) {
        // Same pattern for searchData, using bit 1 (value 2).
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeHomeSearchViewModelSearchName(ObservableField<String> HomeSearchViewModelSearchName, int fieldId) {
        // Same pattern for search_name, using bit 2 (value 4).
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeHomeSearchViewModelLlHot(ObservableField<Integer> HomeSearchViewModelLlHot, int fieldId) {
        // Same pattern for llHot, using bit 3 (value 8).
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeHomeSearchViewModelRlHistory(ObservableField<Integer> HomeSearchViewModelRlHistory, int fieldId) {
        // Same pattern for rlHistory, using bit 4 (value 16).
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<Integer> searchBtn = null;
        // A default of 0 or null is used only by the view update that shares its block's mask.
        int llHotVisibility = 0;
        BindingCommand onclickCommand = null;
        int rlHistoryVisibility = 0;
        ObservableField<Integer> searchData = null;
        Integer searchBtnValue = null;
        int searchDataVisibility = 0;
        String searchNameValue = null;
        Integer searchDataValue = null;
        int searchBtnVisibility = 0;
        ObservableField<String> searchName = null;
        ObservableField<Integer> llHot = null;
        Integer llHotValue = null;
        ObservableField<Integer> rlHistory = null;
        Integer rlHistoryValue = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        HomeSearchViewModel viewModel = this.mHomeSearchViewModel;
        // Bits 0-4 track the observable fields, bit 5 the view model, bit 6 a full rebind
        if ((dirtyFlags & 127) != 0) {
            // 97 = 64 + 32 + 1: a full rebind, a new view model, or a change to searchBtn. For
            // example, flags of 32 after setHomeSearchViewModel pass this block and every field
            // block below.
            if ((dirtyFlags & 97) != 0) {
                if (viewModel != null) {
                    searchBtn = viewModel.searchBtn;
                }

                // Re-registering slot 0 moves the listener to the current field, or removes it
                // when searchBtn is null, so later set calls reach onFieldChange with id 0.
                this.updateRegistration(0, searchBtn);
                if (searchBtn != null) {
                    searchBtnValue = searchBtn.get();
                }

                // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing field
                // leaves the button shown.
                searchBtnVisibility = ViewDataBinding.safeUnbox(searchBtnValue);
            }

            // 96 covers bits 5 and 6 only. onclickCommand is a plain field with no observer, so it
            // is re-read only for a new view model or a full rebind.
            if ((dirtyFlags & 96) != 0 && viewModel != null) {
                onclickCommand = viewModel.onclickCommand;
            }

            if ((dirtyFlags & 98) != 0) {
                if (viewModel != null) {
                    searchData = viewModel.searchData;
                }

                // Slot 1 is registered the same way for searchData.
                this.updateRegistration(1, searchData);
                if (searchData != null) {
                    searchDataValue = searchData.get();
                }

                searchDataVisibility = ViewDataBinding.safeUnbox(searchDataValue);
            }

            // 100 = 64 + 32 + 4. There is no unboxing here, so a null text value is passed to
            // setText as it is.
            if ((dirtyFlags & 100) != 0) {
                if (viewModel != null) {
                    searchName = viewModel.search_name;
                }

                this.updateRegistration(2, searchName);
                if (searchName != null) {
                    searchNameValue = searchName.get();
                }
            }

            if ((dirtyFlags & 104) != 0) {
                if (viewModel != null) {
                    llHot = viewModel.llHot;
                }

                // Slot 3 is registered for llHot; 104 = 64 + 32 + 8.
                this.updateRegistration(3, llHot);
                if (llHot != null) {
                    llHotValue = llHot.get();
                }

                llHotVisibility = ViewDataBinding.safeUnbox(llHotValue);
            }

            if ((dirtyFlags & 112) != 0) {
                if (viewModel != null) {
                    rlHistory = viewModel.rlHistory;
                }

                // Slot 4 is registered for rlHistory; 112 = 64 + 32 + 16.
                this.updateRegistration(4, rlHistory);
                if (rlHistory != null) {
                    rlHistoryValue = rlHistory.get();
                }

                rlHistoryVisibility = ViewDataBinding.safeUnbox(rlHistoryValue);
            }
        }

        // Each view update repeats the mask of its read block above, so a view is written only in
        // a pass that computed its value.
        if ((97 & dirtyFlags) != 0) {
            this.btnSearch.setVisibility(searchBtnVisibility);
        }

        if ((96 & dirtyFlags) != 0) {
            // The back and search buttons are both given the same onclickCommand.
            ViewAdapter.onClick(this.btnSearch, onclickCommand);
            ViewAdapter.onClick(this.ivBack, onclickCommand);
        }

        if ((dirtyFlags & 100) != 0) {
            // Runs whenever search_name changes, including changes that come from the inverse
            // listener's own set call.
            TextViewBindingAdapter.setText(this.etInputSearch, searchNameValue);
        }

        if ((dirtyFlags & 64) != 0) {
            // Only the inverse listener is passed. It is installed only on a full rebind, which
            // includes the first pass after the constructor.
            TextViewBindingAdapter.setTextWatcher(this.etInputSearch, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etInputSearchandroidTextAttrChanged);
        }

        if ((104 & dirtyFlags) != 0) {
            this.llHotSearch.setVisibility(llHotVisibility);
        }

        if ((112 & dirtyFlags) != 0) {
            this.rlHistorySearch.setVisibility(rlHistoryVisibility);
        }

        if ((98 & dirtyFlags) != 0) {
            // rvSearchData follows searchData and uses 0 (visible) when that field is null or
            // missing.
            this.rvSearchData.setVisibility(searchDataVisibility);
        }

    }

    @NonNull
    public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHomeSearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_home_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_home_search, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHomeSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_home_search carries this tag; a view from any other
        // layout fails here.
        if (!"layout/activity_home_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityHomeSearchBinding(bindingComponent, view);
        }
    }
}
