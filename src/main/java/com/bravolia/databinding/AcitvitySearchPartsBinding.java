/*
 * Binds the parts-search layout: ten views become public fields, and the search EditText is kept
 * in two-way sync with the view model's search_name ObservableField. Three dirty bits drive
 * executeBindings: 1 when search_name reports a change, 2 when a new view model is set, and 4 on
 * invalidateAll. Each pass re-registers the current field under local id 0 so its notifications
 * reach onFieldChange, and copies its value into the EditText. The first full pass also attaches a
 * text watcher, whose listener writes typed text back into search_name.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.vm.SearchPartsViewModel;

public class AcitvitySearchPartsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView back;
    @NonNull
    public final EditText inputSearch;
    @NonNull
    public final LinearLayout llNoDataShow;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlShowPartsData;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final TextView tvChoseNum;
    @NonNull
    public final TextView tvChoseOk;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvTotalPrice;
    private InverseBindingListener inputSearchTextAttrChanged;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;
    @Nullable
    private SearchPartsViewModel mSearchPartsViewModel;

    public AcitvitySearchPartsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Carries edits from the screen to the model: on each text change it reads the EditText's
        // text as a String and stores it in search_name, and does nothing if the view model or the
        // field is null at that moment.
        this.inputSearchTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(inputSearch);

                SearchPartsViewModel searchPartsViewModel = mSearchPartsViewModel;
                if ((searchPartsViewModel != null ? true : false)) {

                    ObservableField<String> searchName = searchPartsViewModel.search_name;
                    if ((searchName != null ? true : false)) {
                        searchName.set(callbackArg_0);
                    }
                }
            }
        };
        this.mDirtyFlags = -1;

        // Eleven slots: 0 is the root, 1 is the EditText, and 2 to 10 come from sViewsWithIds;
        // slots 0 and 1 have no entry in that table, and their tags are cleared after mapping.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.inputSearch = (EditText) bindings[1];
        this.inputSearch.setTag(null);
        this.llNoDataShow = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.rlShowPartsData = (RelativeLayout) bindings[9];
        this.rvData = (RecyclerView) bindings[6];
        this.tvChoseNum = (TextView) bindings[10];
        this.tvChoseOk = (TextView) bindings[8];
        this.tvSearch = (TextView) bindings[3];
        this.tvTotalPrice = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = (ViewDataBinding.IncludedLayouts) null;
        // Slot 1 (inputSearch) has no entry here; the constructor reads it directly from
        // bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.ll_no_data_show, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.rv_data, 6);
        sViewsWithIds.put(R.id.tv_total_price, 7);
        sViewsWithIds.put(R.id.tv_chose_ok, 8);
        sViewsWithIds.put(R.id.rl_show_parts_data, 9);
        sViewsWithIds.put(R.id.tv_chose_num, 10);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 selects both the value update (mask 7) and the one-time watcher setup
            // (mask 4) in executeBindings; assigning rather than OR-ing discards any other pending
            // bit.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;

            return false;
        }
    }

    /**
     * Only id 83 is accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variableObject) {
        boolean variableSet = true;
        switch (variableId) {
            case 83:
                setSearchPartsViewModel((SearchPartsViewModel) variableObject);
                break;
            default:
                variableSet = false;
                break;
        }


        return variableSet;
    }

    /**
     * Marks bit 2 so the next executeBindings re-reads search_name from the new model and moves
     * the field registration to it. For example, flags go from 0 to 2: 2 & 7 is non-zero, so the
     * text is set, while 2 & 4 is zero, so the watcher is not attached again.
     */
    public void setSearchPartsViewModel(@Nullable SearchPartsViewModel searchPartsViewModel) {

        this.mSearchPartsViewModel = searchPartsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;

        }
        notifyPropertyChanged(BR.searchPartsViewModel);
        super.requestRebind();
    }

    @Nullable

    public SearchPartsViewModel getSearchPartsViewModel() {
        return mSearchPartsViewModel;
    }

    /**
     * Local id 0 is the only registered field (search_name, registered in executeBindings); any
     * other id returns false and leaves the flags unchanged.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeSearchPartsViewModelSearchName = false;
        switch (localFieldId) {
            case 0:
                onChangeSearchPartsViewModelSearchName = onChangeSearchPartsViewModelSearchName((ObservableField<String>) object, fieldId);

                break;
        }

        return onChangeSearchPartsViewModelSearchName;
    }

    private boolean onChangeSearchPartsViewModelSearchName(ObservableField<String> searchName, int fieldId) {
        // Only fieldId 0 sets bit 1; a notification with any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;

            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, outside the lock, so the whole pass works on one view model; if
        // it is replaced meanwhile, the setter sets bit 2 again and requests another pass.
        SearchPartsViewModel searchPartsViewModel = mSearchPartsViewModel;

        String searchPartsViewModelSearchNameGet = null;

        // Mask 7 covers all three bits, so a field change, a new model or a full invalidation each
        // re-read search_name.
        if ((dirtyFlags & 7) != 0) {
            ObservableField<String> searchPartsViewModelSearchName = null;

            if (searchPartsViewModel != null) {
                // read searchPartsViewModel.search_name
                searchPartsViewModelSearchName = searchPartsViewModel.search_name;
            }
            // Ties observable slot 0 to the current field and drops the listener on any earlier
            // one; when the model or the field is missing, null is passed and the slot is simply
            // cleared.
            updateRegistration(0, searchPartsViewModelSearchName);
            if (searchPartsViewModelSearchName != null) {
                searchPartsViewModelSearchNameGet = searchPartsViewModelSearchName.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {

            // A null value empties the box. TextViewBindingAdapter.setText skips the update when
            // the text is unchanged, so typed text that returns through search_name does not reset
            // the EditText.
            TextViewBindingAdapter.setText(this.inputSearch, searchPartsViewModelSearchNameGet);
        }
        // Only bit 4, set by invalidateAll (which the constructor also calls), attaches the
        // watcher, so it is installed once rather than on every value change.
        if ((dirtyFlags & 4) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputSearch, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputSearchTextAttrChanged);
        }
    }

    @NonNull
    public static AcitvitySearchPartsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcitvitySearchPartsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent
    ) {
        return DataBindingUtil.<AcitvitySearchPartsBinding>inflate(inflater, R.layout.acitvity_search_parts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcitvitySearchPartsBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcitvitySearchPartsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent
    ) {
        // Inflates without a parent and passes the view to bind, which requires the layout's root
        // tag.
        return bind(inflater.inflate(R.layout.acitvity_search_parts, null, false), bindingComponent);
    }

    @NonNull
    public static AcitvitySearchPartsBinding bind(
            @NonNull View view
    ) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcitvitySearchPartsBinding bind(
            @NonNull View view,
            @Nullable DataBindingComponent bindingComponent
    ) {
        // Rejects a view whose tag is not this layout's root tag, including a null tag, before any
        // lookup takes place.
        if (!"layout/acitvity_search_parts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new AcitvitySearchPartsBinding(bindingComponent, view);
    }
}
