/*
 * Shows the engineer's statistics screen: it sets the title, and its overrides give BaseActivity a
 * new view model, the layout resource and the generated binding variable id that links the two.
 */
package com.bravolia.view.activity;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.AcitvityEngineerStatisticsBinding;
import com.bravolia.vm.EngineerStatisticsViewModel;

public class EngineerStatisticsActivity extends BaseActivity<AcitvityEngineerStatisticsBinding, EngineerStatisticsViewModel> {
    @Override
    public void createInit() {
        setTitle(R.string.my_statistics);
    }

    @Override
    public EngineerStatisticsViewModel getViewModel() {
        return new EngineerStatisticsViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitvity_engineer_statistics;
    }

    @Override
    public int getViewModelId() {
        // The id must match the variable name declared in the layout, or the view model is not
        // bound into it.
        return BR.engineerStatisticsViewMol;
    }

}
