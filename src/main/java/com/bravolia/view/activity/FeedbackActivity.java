/*
 * Shows the feedback screen, setting its title and putting an inline icon at the start of the lead
 * text; the overrides give BaseActivity a new view model, the layout and the binding variable id.
 */
package com.bravolia.view.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityFeedbackBinding;
import com.bravolia.vm.FeedbackViewModel;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {
    @Override
    public void createInit() {
        setTitle(R.string.feedback);
        SpannableString spannable = new SpannableString(getString(R.string.feedback_lead));
        ImageSpan imageSpan = new ImageSpan(this,R.mipmap.feedback_lead_icon, ImageSpan.ALIGN_BASELINE);
        // The span covers only index 0 to 1, so the icon is drawn in place of the first character
        // of the string; an empty string would make setSpan throw. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the span.
        spannable.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dataBinding.tvFeedbackLead.setText(spannable);
    }

    @Override
    public FeedbackViewModel getViewModel() {
        return new FeedbackViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public int getViewModelId() {
        return BR.feedbackViewMol;
    }

}
