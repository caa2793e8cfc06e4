/*
 * Shows the about-us screen: it sets the title and binds an OfficialAccountViewModel to the
 * activity_officialaccount layout, with no further setup.
 */
package com.bravolia.view.activity;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityOfficialaccountBinding;
import com.bravolia.vm.OfficialAccountViewModel;

public class OfficialAccountActivity extends BaseActivity<ActivityOfficialaccountBinding, OfficialAccountViewModel> {
    @Override
    public void createInit() {
        setTitle(R.string.about_us);
    }

    @Override
    public int getViewModelId() {
        // The data binding variable id under which the view model is handed to the layout.
        return BR.officialAccountViewMol;
    }

    @Override
    public OfficialAccountViewModel getViewModel() {
        return new OfficialAccountViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_officialaccount;
    }
}
