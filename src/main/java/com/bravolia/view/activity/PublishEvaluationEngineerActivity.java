package com.bravolia.view.activity;

import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.vm.PublishEvaluationEngineerViewModel;

/**
 * Screen shell: the layout and view model carry the content; this class only supplies the title
 * and the page type.
 */
public class PublishEvaluationEngineerActivity extends BaseActivity<PublishEvaluationEngineerViewModel> {

    @Override
    public PublishEvaluationEngineerViewModel createViewModel() {
        return new PublishEvaluationEngineerViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activtiy_publish_evaluate_engineer;
    }

    @Override
    public void initViews() {
        setTitle(R.string.publish_evaluate_engineer);
    }

    @Override
    public int getPageType() {
        return 78;
    }

}
