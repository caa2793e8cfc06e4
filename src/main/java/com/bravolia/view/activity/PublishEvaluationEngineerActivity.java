package com.bravolia.view.activity;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivtiyPublishEvaluateEngineerBinding;
import com.bravolia.vm.PublishEvaluationEngineerViewModel;

/**
 * Screen shell: the layout and view model carry the content; this class only supplies the title
 * and the view model id.
 */
public class PublishEvaluationEngineerActivity extends BaseActivity<ActivtiyPublishEvaluateEngineerBinding, PublishEvaluationEngineerViewModel> {

    @Override
    public PublishEvaluationEngineerViewModel getViewModel() {
        return new PublishEvaluationEngineerViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activtiy_publish_evaluate_engineer;
    }

    @Override
    public void createInit() {
        setTitle(R.string.publish_evaluate_engineer);
    }

    @Override
    public int getViewModelId() {
        return BR.publishEvaluationEngineerViewModel;
    }

}
