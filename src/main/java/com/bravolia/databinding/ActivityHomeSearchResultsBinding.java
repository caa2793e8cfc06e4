/*
 * Connects the views of the activity_home_search_results layout to a HomeSearchResultsViewModel.
 * The view model's onclickCommand goes to the back icon and the cart layout, its view_a and view_b
 * integers set the visibility of rvRepairData and refreshLayout, and its search_name field is kept
 * in step both ways with the search TextView. Setting the view model, or a change in one of the
 * three observed fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the object lock and updates only the views whose bits are set.
 * Instances come from the static inflate and bind methods, and bind checks the root view's tag
 * before constructing.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.binding.attribute.ViewAdapter;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.vm.HomeSearchResultsViewModel;

public class ActivityHomeSearchResultsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no bound value, each with its slot in the bindings
        // array, so mapBindings can find them. Slots 0 to 5 are located through view tags instead,
        // and the constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.icon_cart, 7);
        sViewsWithIds.put(R.id.layout_msg, 8);
        sViewsWithIds.put(R.id.icon_msg, 9);
        sViewsWithIds.put(R.id.rv_data, 10);
    }
    // views
    @NonNull
    public final ImageView iconCart;
    @NonNull
    public final ImageView iconMsg;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout layoutCart;
    @NonNull
    public final RelativeLayout layoutMsg;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final RecyclerView rvRepairData;
    @NonNull
    public final TextView search;
    // variables
    @Nullable
    private HomeSearchResultsViewModel mHomeSearchResultsViewModel;
    /**
     * Runs each time the search text changes, once executeBindings has installed it as a text
     * watcher. It copies the current text into search_name and does nothing when the view model or
     * search_name is null. The set on search_name fires onFieldChange, which sets bit 0x2 and
     * writes the text back to the view on the next pass.
     */
    private InverseBindingListener searchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of homeSearchResultsViewModel.search_name.get()
            //         is homeSearchResultsViewModel.search_name.set((java.lang.String) callbackArg_0)
            String androidTextString = TextViewBindingAdapter.getTextString(search);
            // localize variables for thread safety
            // homeSearchResultsViewModel != null
            boolean homeSearchResultsViewModelJavaLangObjectNull = false;
            // homeSearchResultsViewModel.search_name
            android.databinding.ObservableField<java.lang.String> homeSearchResultsViewModelSearchName = null;
            // homeSearchResultsViewModel
            com.bravolia.vm.HomeSearchResultsViewModel homeSearchResultsViewModel = mHomeSearchResultsViewModel;


            // The view model is read once into a local, so the null check and the later use see
            // the same object even if the setter runs meanwhile.
            homeSearchResultsViewModelJavaLangObjectNull = (homeSearchResultsViewModel) != (null);
            if (homeSearchResultsViewModelJavaLangObjectNull) {




                homeSearchResultsViewModelSearchName = homeSearchResultsViewModel.search_name;

                if (homeSearchResultsViewModelSearchName != null) {
                    // read homeSearchResultsViewModel.search_name.set((java.lang.String) callbackArg_0)
                    homeSearchResultsViewModelSearchName.set(((java.lang.String) androidTextString));
                }
            }
        }
    };
    /**
     * Bits follow the flag mapping at the end of the class: 0x1 view_b, 0x2 search_name, 0x4
     * view_a, 0x8 the view model itself, and 0x10 a full rebind. The constructor's invalidateAll
     * replaces the starting value of -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeSearchResultsBinding(@NonNull DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // 3 is the number of observable slots this binding can listen to, matching local ids 0 to
        // 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // 11 slots, numbered 0 to 10, cover every view index used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.iconCart = (ImageView) bindings[7];
        this.iconMsg = (ImageView) bindings[9];
        this.ivBack = (ImageView) bindings[1];
        // Clears the tag that mapBindings used to find this view, leaving the view's tag free for
        // other uses.
        this.ivBack.setTag(null);
        this.layoutCart = (RelativeLayout) bindings[3];
        this.layoutCart.setTag(null);
        this.layoutMsg = (RelativeLayout) bindings[8];
        this.llTitle = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.refreshLayout.setTag(null);
        this.rvData = (RecyclerView) bindings[10];
        this.rvRepairData = (RecyclerView) bindings[4];
        this.rvRepairData.setTag(null);
        this.search = (TextView) bindings[2];
        this.search.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than OR-ed because 0x10 is part of every mask
                // in executeBindings, so it already forces every update. It is also the only bit
                // that installs the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a field change not yet bound, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout. A value of the wrong type fails the cast.
        if (BR.homeSearchResultsViewModel == variableId) {
            setHomeSearchResultsViewModel((HomeSearchResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeSearchResultsViewModel(@Nullable HomeSearchResultsViewModel HomeSearchResultsViewModel) {
        this.mHomeSearchResultsViewModel = HomeSearchResultsViewModel;
        synchronized(this) {
            // 0x8 is part of the masks 0x18, 0x19, 0x1a and 0x1c, so a new view model reloads the
            // command and all three fields and moves the listeners onto its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.homeSearchResultsViewModel);
        super.requestRebind();
    }
    @Nullable
    public HomeSearchResultsViewModel getHomeSearchResultsViewModel() {
        return mHomeSearchResultsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is view_b, 1 is search_name and
        // 2 is view_a. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeSearchResultsViewModelViewB((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeHomeSearchResultsViewModelSearchName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeHomeSearchResultsViewModelViewA((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeSearchResultsViewModelViewB(ObservableField<Integer> HomeSearchResultsViewModelViewB, int fieldId) {
        // fieldId 0 is the id an ObservableField sends when its value is set, so only that id
        // marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeSearchResultsViewModelSearchName(ObservableField<String> HomeSearchResultsViewModelSearchName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeSearchResultsViewModelViewA(ObservableField<Integer> HomeSearchResultsViewModelViewA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeSearchResultsViewModelSearchNameGet = null;
        android.databinding.ObservableField<java.lang.String> homeSearchResultsViewModelSearchName = null;
        android.databinding.ObservableField<java.lang.Integer> homeSearchResultsViewModelViewA = null;
        android.databinding.ObservableField<java.lang.Integer> homeSearchResultsViewModelViewB = null;
        java.lang.Integer homeSearchResultsViewModelViewAGet = null;
        java.lang.Integer homeSearchResultsViewModelViewBGet = null;
        int androidDatabindingViewDataBindingSafeUnboxHomeSearchResultsViewModelViewAGet = 0;
        int androidDatabindingViewDataBindingSafeUnboxHomeSearchResultsViewModelViewBGet = 0;
        // homeSearchResultsViewModel.onclickCommand
        BindingCommand homeSearchResultsViewModelOnclickCommand = null;
        // localize variables for thread safety
        // homeSearchResultsViewModel
        com.bravolia.vm.HomeSearchResultsViewModel homeSearchResultsViewModel = mHomeSearchResultsViewModel;

        // 0x1f covers all five bits, so values are read only when something is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if((dirtyFlags & 0x18L) != 0) {
                if(homeSearchResultsViewModel != null) {
                        // read homeSearchResultsViewModel.onclickCommand
                        homeSearchResultsViewModelOnclickCommand = homeSearchResultsViewModel.onclickCommand;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(homeSearchResultsViewModel != null) {
                        // read homeSearchResultsViewModel.view_b
                        homeSearchResultsViewModelViewB = homeSearchResultsViewModel.view_b;
                }
                // Moves the listener for slot 0 from the previous ObservableField to this one. The
                // call also runs when the view model is null, which drops the old listener.
                updateRegistration(0, homeSearchResultsViewModelViewB);

                if(homeSearchResultsViewModelViewB != null) {
                        // read homeSearchResultsViewModel.view_b.get()
                        homeSearchResultsViewModelViewBGet = homeSearchResultsViewModelViewB.get();
                }

                // safeUnbox turns a null Integer into 0. For example, a null view model leaves
                // view_b unread, this gives 0, and refreshLayout gets setVisibility(0), which is
                // View.VISIBLE.
                androidDatabindingViewDataBindingSafeUnboxHomeSearchResultsViewModelViewBGet = ViewDataBinding.safeUnbox(homeSearchResultsViewModelViewBGet);
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(homeSearchResultsViewModel != null) {
                        // read homeSearchResultsViewModel.search_name
                        homeSearchResultsViewModelSearchName = homeSearchResultsViewModel.search_name;
                }
                updateRegistration(1, homeSearchResultsViewModelSearchName);

                if(homeSearchResultsViewModelSearchName != null) {
                        // read homeSearchResultsViewModel.search_name.get()
                        homeSearchResultsViewModelSearchNameGet = homeSearchResultsViewModelSearchName.get();
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(homeSearchResultsViewModel != null) {
                        // read homeSearchResultsViewModel.view_a
                        homeSearchResultsViewModelViewA = homeSearchResultsViewModel.view_a;
                }
                updateRegistration(2, homeSearchResultsViewModelViewA);

                if(homeSearchResultsViewModelViewA != null) {
                        // read homeSearchResultsViewModel.view_a.get()
                        homeSearchResultsViewModelViewAGet = homeSearchResultsViewModelViewA.get();
                }

                androidDatabindingViewDataBindingSafeUnboxHomeSearchResultsViewModelViewAGet = ViewDataBinding.safeUnbox(homeSearchResultsViewModelViewAGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The back icon and the cart layout share one command. It is null while the view model
            // is null.
            ViewAdapter.onClick(this.ivBack, homeSearchResultsViewModelOnclickCommand);
            ViewAdapter.onClick(this.layoutCart, homeSearchResultsViewModelOnclickCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The Integer from view_b is passed straight to setVisibility, so it has to hold one
            // of View.VISIBLE (0), INVISIBLE (4) or GONE (8).
            this.refreshLayout.setVisibility(androidDatabindingViewDataBindingSafeUnboxHomeSearchResultsViewModelViewBGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.rvRepairData.setVisibility(androidDatabindingViewDataBindingSafeUnboxHomeSearchResultsViewModelViewAGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null search_name, or a null view model, gives null text.
            TextViewBindingAdapter.setText(this.search, homeSearchResultsViewModelSearchNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is attached only when 0x10 is set, which happens through invalidateAll.
            // Partial updates leave the existing watcher in place.
            TextViewBindingAdapter.setTextWatcher(this.search, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchandroidTextAttrChanged);
        }
    }
    @NonNull
    public static ActivityHomeSearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeSearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns this binding for the layout's root.
        return (ActivityHomeSearchResultsBinding)DataBindingUtil.<ActivityHomeSearchResultsBinding>inflate(inflater, R.layout.activity_home_search_results, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeSearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the returned root view.
        return bind(inflater.inflate(R.layout.activity_home_search_results, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHomeSearchResultsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeSearchResultsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this exact layout tag is accepted. Any other view, or one with no
        // tag, raises a RuntimeException.
        if (!"layout/activity_home_search_results_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeSearchResultsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): homeSearchResultsViewModel.view_b
        flag 1 (0x2L): homeSearchResultsViewModel.search_name
        flag 2 (0x4L): homeSearchResultsViewModel.view_a
        flag 3 (0x8L): homeSearchResultsViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
