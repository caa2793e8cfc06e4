/*
 * Binds the add-parts screen's views to an AddPartsViewModel and keeps them in step with it. The
 * constructor finds the views, then sets up the included title bar and flags everything dirty.
 * Changes reach this binding in two ways: setting the view model, and notifications from its seven
 * observable fields. Each one sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes the bits and updates only the affected views, while two inverse listeners copy text
 * typed in the two search fields back into the view model.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.attribute.ViewAdapter;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.view.custom.MultiEditTextView;
import com.bravolia.vm.AddPartsViewModel;

/**
 * Holds the views of the add-parts layout, one view model reference, and a bit set of pending
 * changes shared by the change callbacks and executeBindings.
 */
public class ActivityAddPartsBinding extends ViewDataBinding {
  /**
   * Describes the single included layout, so mapBindings builds a nested binding for it instead of
   * a plain view.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized for the 19 view slots that mapBindings fills, indices 0 to 18.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The view at slot 0 contains the included title bar layout, whose binding is stored at slot
    // 14.
    sIncludes.setIncludes(0, 
        new String[] {"layout_bar"},
        new int[] {14},
        new int[] {com.bravolia.R.layout.layout_bar});
    // Views that carry only an id and no binding expression; mapBindings finds them by id and puts
    // them at slots 15 to 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.bravolia.R.id.tv_total_price, 15);
    sViewsWithIds.put(com.bravolia.R.id.tv_chose_ok, 16);
    sViewsWithIds.put(com.bravolia.R.id.rl_show_parts_data, 17);
    sViewsWithIds.put(com.bravolia.R.id.tv_chose_num, 18);
  }
  // views
  @NonNull
  public final com.bravolia.view.custom.MultiEditTextView etSearchCode;
  @NonNull
  public final LinearLayout llAddByNumber;
  @NonNull
  public final LinearLayout llBrowseByCategory;
  @NonNull
  public final LinearLayout llSearchByName;
  @NonNull
  public final RelativeLayout rlShowPartsData;
  @NonNull
  public final RecyclerView rvNumberData;
  @NonNull
  public final TextView tvAddByNumber;
  @NonNull
  public final TextView tvChoseNum;
  @NonNull
  public final TextView tvChoseOk;
  @NonNull
  public final TextView tvSearchByName;
  @NonNull
  public final TextView tvTotalPrice;
  @NonNull
  public final TextView tvWhatIsNumber;
  /**
   * The current view model; null until setAddPartsViewModel is called, and every read of it below
   * checks for null first.
   */
  @Nullable
  private AddPartsViewModel mAddPartsViewModel;
  /**
   * Child binding for the included title bar; it receives its own view model in executeBindings
   * and is invalidated, checked and bound together with this binding.
   */
  @Nullable
  private final LayoutBarBinding layoutBar;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final ImageView imageView2;
  @NonNull
  private final LinearLayout layoutView3;
  @NonNull
  private final MultiEditTextView etSearchName;
  @NonNull
  private final ImageView imageView8;
  @NonNull
  private final LinearLayout layoutView9;
  // listeners
  private InverseBindingListener etSearchCodeTextChanged = new InverseBindingListener() {
    // Runs when the search-code text changes and writes the text into search_code, which completes
    // the two-way binding.
    @Override
    public void onChange() {
      // Inverse of addPartsViewModel.search_code.get()
      //         is addPartsViewModel.search_code.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearchCode);
      // addPartsViewModel.search_code != null
      boolean addPartsViewModelSearchCodeJavaLangObjectNull = false;
      // addPartsViewModel.search_code
      ObservableField<java.lang.String> addPartsViewModelSearchCode = null;
      // addPartsViewModel
      AddPartsViewModel addPartsViewModel = mAddPartsViewModel;
      // addPartsViewModel != null
      boolean addPartsViewModelJavaLangObjectNull = false;



      // If there is no view model yet, or its search_code field is null, the typed text is dropped
      // and nothing is written.
      addPartsViewModelJavaLangObjectNull = (addPartsViewModel) != (null);
      if (addPartsViewModelJavaLangObjectNull) {




        addPartsViewModelSearchCode = addPartsViewModel.search_code;

        addPartsViewModelSearchCodeJavaLangObjectNull = (addPartsViewModelSearchCode) != (null);
        if (addPartsViewModelSearchCodeJavaLangObjectNull) {




          // The set notifies this binding through the registration at local id 1, so bit 0x2 turns
          // dirty and the view receives the same string again on the next pass.
          addPartsViewModelSearchCode.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same two-way write-back for the search-name view, into search_name; its notification marks bit
   * 0x4.
   */
  private InverseBindingListener etSearchNameTextChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of addPartsViewModel.search_name.get()
      //         is addPartsViewModel.search_name.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearchName);
      // addPartsViewModel.search_name
      ObservableField<java.lang.String> addPartsViewModelSearchName = null;
      // addPartsViewModel.search_name != null
      boolean addPartsViewModelSearchNameJavaLangObjectNull = false;
      // addPartsViewModel != null
      boolean addPartsViewModelJavaLangObjectNull = false;
      // addPartsViewModel
      AddPartsViewModel addPartsViewModel = mAddPartsViewModel;



      // A null view model or a null search_name field silently discards the edit.
      addPartsViewModelJavaLangObjectNull = (addPartsViewModel) != (null);
      if (addPartsViewModelJavaLangObjectNull) {




        addPartsViewModelSearchName = addPartsViewModel.search_name;

        addPartsViewModelSearchNameJavaLangObjectNull = (addPartsViewModelSearchName) != (null);
        if (addPartsViewModelSearchNameJavaLangObjectNull) {




          addPartsViewModelSearchName.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Builds the binding from a view that has already been inflated; each view is cast from the slot
   * that mapBindings assigned to it.
   */
  public ActivityAddPartsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 reserves local observer ids 0 to 6, matching the updateRegistration calls and the
    // cases of onFieldChange.
    super(bindingComponent, root, 7);
    // Returns the 19 views and the included binding, indexed as laid out in sIncludes and
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
    this.etSearchCode = (com.bravolia.view.custom.MultiEditTextView) bindings[10];
    // The binding tag is cleared once the view has been picked up; the id-only views at slots 15
    // to 18 never had one and are not touched.
    this.etSearchCode.setTag(null);
    this.llAddByNumber = (LinearLayout) bindings[6];
    this.llAddByNumber.setTag(null);
    this.llBrowseByCategory = (LinearLayout) bindings[13];
    this.llBrowseByCategory.setTag(null);
    this.llSearchByName = (LinearLayout) bindings[1];
    this.llSearchByName.setTag(null);
    // Slot 14 holds a binding object, not a view, which is why it is cast to LayoutBarBinding.
    this.layoutBar = (LayoutBarBinding) bindings[14];
    // Makes the title bar binding a child, so it shares this binding's lifecycle and rebind
    // scheduling.
    setContainedBinding(this.layoutBar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView2 = (ImageView) bindings[2];
    this.imageView2.setTag(null);
    this.layoutView3 = (LinearLayout) bindings[3];
    this.layoutView3.setTag(null);
    this.etSearchName = (MultiEditTextView) bindings[4];
    this.etSearchName.setTag(null);
    this.imageView8 = (ImageView) bindings[8];
    this.imageView8.setTag(null);
    this.layoutView9 = (LinearLayout) bindings[9];
    this.layoutView9.setTag(null);
    this.rlShowPartsData = (RelativeLayout) bindings[17];
    this.rvNumberData = (RecyclerView) bindings[11];
    this.rvNumberData.setTag(null);
    this.tvAddByNumber = (TextView) bindings[12];
    this.tvAddByNumber.setTag(null);
    this.tvChoseNum = (TextView) bindings[18];
    this.tvChoseOk = (TextView) bindings[16];
    this.tvSearchByName = (TextView) bindings[5];
    this.tvSearchByName.setTag(null);
    this.tvTotalPrice = (TextView) bindings[15];
    this.tvWhatIsNumber = (TextView) bindings[7];
    this.tvWhatIsNumber.setTag(null);
    // Tags the root so it can be found again from its view.
    setRootTag(root);
    // Forces a first full bind; at this point the field initializer has already set mDirtyFlags to
    // all ones, and invalidateAll replaces that with 0x100.
    invalidateAll();
  }

  /**
   * Marks only bit 8, the full-rebind bit, yet every mask in executeBindings includes 0x100, so
   * every view gets updated and the text watchers are attached.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x100 rather than OR-ing it also clears any partial bits, since a full pass
        // covers them.
        mDirtyFlags = 0x100L;
    }
    // The title bar is invalidated too, or it would keep stale values after a full refresh.
    layoutBar.invalidateAll();
    requestRebind();
  }

  /**
   * True while this binding has dirty bits or the included title bar still has work pending.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked outside the lock, because the child binding manages its own state.
    if (layoutBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Only BR.addPartsViewModel is accepted; for any other id nothing is stored and false is
   * returned.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.addPartsViewModel == variableId) {
      setAddPartsViewModel((AddPartsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Replacing the view model sets bit 7 (0x80), which appears in every update mask except the
   * watcher mask 0x100. The next pass therefore re-reads all fields, re-registers them, and
   * rebinds every view except the text watchers.
   */
  public void setAddPartsViewModel(@Nullable AddPartsViewModel AddPartsViewModel) {
    this.mAddPartsViewModel = AddPartsViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.addPartsViewModel);
    // Schedules executeBindings rather than running it now, so several changes in a row are
    // handled in one pass.
    super.requestRebind();
  }
  @Nullable
  public AddPartsViewModel getAddPartsViewModel() {
    return mAddPartsViewModel;
  }

  /**
   * The included title bar gets the same lifecycle owner so its bindings follow the same
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutBar.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Maps a local observer id (the first argument of updateRegistration) to the dirty bit of that
   * field; unknown ids report no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAddPartsViewModelViewA((ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeAddPartsViewModelSearchCode((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeAddPartsViewModelSearchName((ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeAddPartsViewModelViewB((ObservableField<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeAddPartsViewModelIvA((ObservableField<java.lang.Integer>) object, fieldId);
      case 5 :
        return onChangeAddPartsViewModelViewC((ObservableField<java.lang.Integer>) object, fieldId);
      case 6 :
        return onChangeAddPartsViewModelIvB((ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, a change of the whole value, sets a dirty bit; any other property id is
   * ignored and returns false.
   */
  private boolean onChangeAddPartsViewModelViewA(ObservableField<java.lang.Integer> AddPartsViewModelViewA, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAddPartsViewModelSearchCode(ObservableField<java.lang.String> AddPartsViewModelSearchCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAddPartsViewModelSearchName(ObservableField<java.lang.String> AddPartsViewModelSearchName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAddPartsViewModelViewB(ObservableField<java.lang.Integer> AddPartsViewModelViewB, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAddPartsViewModelIvA(ObservableField<java.lang.Integer> AddPartsViewModelIvA, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAddPartsViewModelViewC(ObservableField<java.lang.Integer> AddPartsViewModelViewC, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAddPartsViewModelIvB(ObservableField<java.lang.Integer> AddPartsViewModelIvB, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs on the rebind pass. For each group whose bits are set, it reads values from the view
   * model, registers observers on the fields, then writes the values to the views and finally
   * binds the title bar.
   */
  @Override
  protected void executeBindings() {
    // The flags are copied and reset under the lock, so a change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Integer fields are unboxed through safeUnbox, so a missing view model, a null field or a
    // null value all end up as 0.
    int viewAGet = 0;
    int viewBGet = 0;
    int viewCGet = 0;
    int ivAGet = 0;
    int ivBGet = 0;
    TitleBarViewModel titleBarViewModel = null;
    // addPartsViewModel
    AddPartsViewModel addPartsViewModel = mAddPartsViewModel;
    // addPartsViewModel.view_a
    ObservableField<java.lang.Integer> addPartsViewModelViewA = null;
    // addPartsViewModel.view_a.get()
    java.lang.Integer addPartsViewModelViewAGet = null;
    // addPartsViewModel.view_b
    ObservableField<java.lang.Integer> addPartsViewModelViewB = null;
    // addPartsViewModel.view_b.get()
    java.lang.Integer addPartsViewModelViewBGet = null;
    // addPartsViewModel.view_c
    ObservableField<java.lang.Integer> addPartsViewModelViewC = null;
    // addPartsViewModel.view_c.get()
    java.lang.Integer addPartsViewModelViewCGet = null;
    // addPartsViewModel.iv_a
    ObservableField<java.lang.Integer> addPartsViewModelIvA = null;
    // addPartsViewModel.iv_a.get()
    java.lang.Integer addPartsViewModelIvAGet = null;
    // addPartsViewModel.iv_b
    ObservableField<java.lang.Integer> addPartsViewModelIvB = null;
    // addPartsViewModel.iv_b.get()
    java.lang.Integer addPartsViewModelIvBGet = null;
    // addPartsViewModel.onclickCommand
    BindingCommand addPartsViewModelOnclickCommand = null;
    // addPartsViewModel.search_code
    ObservableField<java.lang.String> addPartsViewModelSearchCode = null;
    // addPartsViewModel.search_code.get()
    java.lang.String addPartsViewModelSearchCodeGet = null;
    // addPartsViewModel.search_name
    ObservableField<java.lang.String> addPartsViewModelSearchName = null;
    // addPartsViewModel.search_name.get()
    java.lang.String addPartsViewModelSearchNameGet = null;

    // 0x1ff covers bits 0 to 8; when none is set, no value is read at all.
    if ((dirtyFlags & 0x1ffL) != 0) {

        // Each mask combines one field bit with 0x180 (view model replaced or full rebind).
        // Example: view_a changing alone gives flags 0x1, and 0x1 & 0x181 is non-zero, so only
        // this group and its matching view update run.
        if ((dirtyFlags & 0x181L) != 0) {
            if (addPartsViewModel != null) {
                // read addPartsViewModel.view_a
                addPartsViewModelViewA = addPartsViewModel.view_a;
            }
            // Moves observer id 0 to the current view_a field, or drops it when the field is null,
            // so notifications from an old view model stop marking bit 0x1.
            updateRegistration(0, addPartsViewModelViewA);

            if (addPartsViewModelViewA != null) {
                // read addPartsViewModel.view_a.get()
                addPartsViewModelViewAGet = addPartsViewModelViewA.get();
            }

            // read ViewDataBinding.safeUnbox(addPartsViewModel.view_a.get())
            viewAGet = ViewDataBinding.safeUnbox(addPartsViewModelViewAGet);
        }
        // Same pattern for search_code under observer id 1; a null field leaves the string null.
        if ((dirtyFlags & 0x182L) != 0) {
            if (addPartsViewModel != null) {
                // read addPartsViewModel.search_code
                addPartsViewModelSearchCode = addPartsViewModel.search_code;
            }
            updateRegistration(1, addPartsViewModelSearchCode);

            if (addPartsViewModelSearchCode != null) {
                // read addPartsViewModel.search_code.get()
                addPartsViewModelSearchCodeGet = addPartsViewModelSearchCode.get();
            }
        }
        // onclickCommand and titleBarViewModel are plain fields with no observer, so they are
        // re-read only when the whole view model changes or on a full rebind.
        if ((dirtyFlags & 0x180L) != 0) {
            if (addPartsViewModel != null) {
                // read addPartsViewModel.onclickCommand
                addPartsViewModelOnclickCommand = addPartsViewModel.onclickCommand;
                // read addPartsViewModel.titleBarViewModel
                titleBarViewModel = addPartsViewModel.titleBarViewModel;
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            if (addPartsViewModel != null) {
                // read addPartsViewModel.search_name
                addPartsViewModelSearchName = addPartsViewModel.search_name;
            }
            updateRegistration(2, addPartsViewModelSearchName);

            if (addPartsViewModelSearchName != null) {
                // read addPartsViewModel.search_name.get()
                addPartsViewModelSearchNameGet = addPartsViewModelSearchName.get();
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            if (addPartsViewModel != null) {
                // read addPartsViewModel.view_b
                addPartsViewModelViewB = addPartsViewModel.view_b;
            }
            updateRegistration(3, addPartsViewModelViewB);

            if (addPartsViewModelViewB != null) {
                // read addPartsViewModel.view_b.get()
                addPartsViewModelViewBGet = addPartsViewModelViewB.get();
            }

            // read ViewDataBinding.safeUnbox(addPartsViewModel.view_b.get())
            viewBGet = ViewDataBinding.safeUnbox(addPartsViewModelViewBGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            if (addPartsViewModel != null) {
                // read addPartsViewModel.iv_a
                addPartsViewModelIvA = addPartsViewModel.iv_a;
            }
            updateRegistration(4, addPartsViewModelIvA);

            if (addPartsViewModelIvA != null) {
                // read addPartsViewModel.iv_a.get()
                addPartsViewModelIvAGet = addPartsViewModelIvA.get();
            }

            // read ViewDataBinding.safeUnbox(addPartsViewModel.iv_a.get())
            ivAGet = ViewDataBinding.safeUnbox(addPartsViewModelIvAGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            if (addPartsViewModel != null) {
                // read addPartsViewModel.view_c
                addPartsViewModelViewC = addPartsViewModel.view_c;
            }
            updateRegistration(5, addPartsViewModelViewC);

            if (addPartsViewModelViewC != null) {
                // read addPartsViewModel.view_c.get()
                addPartsViewModelViewCGet = addPartsViewModelViewC.get();
            }

            // read ViewDataBinding.safeUnbox(addPartsViewModel.view_c.get())
            viewCGet = ViewDataBinding.safeUnbox(addPartsViewModelViewCGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            if (addPartsViewModel != null) {
                // read addPartsViewModel.iv_b
                addPartsViewModelIvB = addPartsViewModel.iv_b;
            }
            updateRegistration(6, addPartsViewModelIvB);

            if (addPartsViewModelIvB != null) {
                // read addPartsViewModel.iv_b.get()
                addPartsViewModelIvBGet = addPartsViewModelIvB.get();
            }

            // read ViewDataBinding.safeUnbox(addPartsViewModel.iv_b.get())
            ivBGet = ViewDataBinding.safeUnbox(addPartsViewModelIvBGet);
        }
    }
    // The text is pushed into etSearchCode before the watcher block below, so on the first pass
    // the view shows the model value before any edit is written back.
    if ((dirtyFlags & 0x182L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchCode, addPartsViewModelSearchCodeGet);
    }
    // The watchers that drive the inverse listeners are attached only on a full rebind (bit 8),
    // because the listener objects never change.
    if ((dirtyFlags & 0x100L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchCodeTextChanged);
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchNameTextChanged);
    }
    // A single command object serves every clickable view here, and a null command is passed on as
    // is when there is no view model.
    if ((dirtyFlags & 0x180L) != 0) {

        ViewAdapter.onClick(this.llAddByNumber, addPartsViewModelOnclickCommand);
        ViewAdapter.onClick(this.llBrowseByCategory, addPartsViewModelOnclickCommand);
        ViewAdapter.onClick(this.llSearchByName, addPartsViewModelOnclickCommand);
        // The title bar's view model is handed over here, before executeBindingsOn at the end
        // binds the child with it.
        this.layoutBar.setTitleBarViewModel(titleBarViewModel);
        ViewAdapter.onClick(this.tvAddByNumber, addPartsViewModelOnclickCommand);
        ViewAdapter.onClick(this.tvSearchByName, addPartsViewModelOnclickCommand);
        ViewAdapter.onClick(this.tvWhatIsNumber, addPartsViewModelOnclickCommand);
    }
    // ivAGet is 0 when iv_a or its value is missing.
    if ((dirtyFlags & 0x190L) != 0) {

        ViewAdapter.loadUrl(this.imageView2, ivAGet);
    }
    // The unboxed Integer is used directly as a View visibility constant. For example,
    // view_a.set(8) marks bit 0x1, the 0x181 block reads 8, and layoutView3 receives
    // setVisibility(8). A null value becomes 0, which is VISIBLE.
    if ((dirtyFlags & 0x181L) != 0) {

        this.layoutView3.setVisibility(viewAGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchName, addPartsViewModelSearchNameGet);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

        ViewAdapter.loadUrl(this.imageView8, ivBGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {

        this.layoutView9.setVisibility(viewBGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

        this.rvNumberData.setVisibility(viewCGet);
    }
    // The included title bar is bound last, after it has received its view model in this pass.
    executeBindingsOn(layoutBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): addPartsViewModel.view_a
      flag 1 (0x2L): addPartsViewModel.search_code
      flag 2 (0x4L): addPartsViewModel.search_name
      flag 3 (0x8L): addPartsViewModel.view_b
      flag 4 (0x10L): addPartsViewModel.iv_a
      flag 5 (0x20L): addPartsViewModel.view_c
      flag 6 (0x40L): addPartsViewModel.iv_b
      flag 7 (0x80L): addPartsViewModel
      flag 8 (0x100L): null
    flag mapping end*/
  @NonNull
  public static ActivityAddPartsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and the caller's parent and attach settings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAddPartsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates activity_add_parts and creates this binding through the generated
    // mapper.
    return (ActivityAddPartsBinding)DataBindingUtil.<ActivityAddPartsBinding>inflate(inflater, com.bravolia.R.layout.activity_add_parts, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityAddPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAddPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then checks the root tag through bind.
    return bind(inflater.inflate(com.bravolia.R.layout.activity_add_parts, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityAddPartsBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAddPartsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged as this layout can be bound; any other view, including one with no tag,
    // throws a RuntimeException.
    if (!"layout/activity_add_parts_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityAddPartsBinding(bindingComponent, view);
  }
}
