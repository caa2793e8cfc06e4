/*
 * Shows a screen titled with the return-request string; everything else comes from the layout
 * bound to ReturnRequestViewModel, since createInit only sets the title.
 */
package com.bravolia.view.activity;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.AtivityReturnRequestBinding;
import com.bravolia.vm.ReturnRequestViewModel;

public class ReturnRequestActivity extends BaseActivity<AtivityReturnRequestBinding, ReturnRequestViewModel> {
    @Override
    public void createInit() {
        setTitle(R.string.return_request);
    }

    @Override
    public ReturnRequestViewModel getViewModel() {
        return new ReturnRequestViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ativity_return_request;
    }

    @Override
    public int getViewModelId() {
        return BR.returnRequestViewModel;
    }

}
