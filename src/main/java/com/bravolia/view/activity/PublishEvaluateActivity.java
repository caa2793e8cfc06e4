/*
 * Shows the publish-evaluation screen by setting its title and giving BaseActivity the layout, a
 * new PublishEvaluateViewModel and the binding variable id; everything else comes from the layout.
 */
package com.bravolia.view.activity;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivtiyPublishEvaluateBinding;
import com.bravolia.vm.PublishEvaluateViewModel;

public class PublishEvaluateActivity extends BaseActivity<ActivtiyPublishEvaluateBinding, PublishEvaluateViewModel> {

    @Override
    public void createInit() {
       setTitle(R.string.publish_evaluate);
    }

    @Override
    public PublishEvaluateViewModel getViewModel() {
        return new PublishEvaluateViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activtiy_publish_evaluate;
    }

    @Override
    public int getViewModelId() {
        return BR.publishEvaluateViewModel;
    }
}
