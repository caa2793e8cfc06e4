/*
 * Shows a screen titled with the order-details string on an untyped binding. getViewModel returns
 * null, so beyond the title the screen holds only its layout's content.
 */
package com.bravolia.view.activity;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.BaseViewModel;

/*
    师傅工单详情
 */
public class ScanForEngineerRepairOrderDetailsActivity extends BaseActivity {

    @Override
    public void createInit() {
        setTitle(R.string.order_details);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scanfor_engineer_repairorder_details;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public int getViewModelId() {
        return BR.scanForEngineerRepairOrderDetailsViewModel;
    }


}
