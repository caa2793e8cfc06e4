/*
 * Shows the message screen, titled from R.string.message, with ten random labels in its label
 * view.
 */
package com.bravolia.view.activity;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityMessageBinding;
import com.bravolia.vm.MessageViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MessageActivity extends BaseActivity<ActivityMessageBinding, MessageViewModel> {

    @Override
    public void createInit() {
        setTitle(R.string.message);

        List<String> stringList=new ArrayList<>();
        Random random=new Random();
        for (int i=0;i<10;i++){
            // nextInt(10) gives 0 to 9, so each suffix is 11 to 20. For example, a draw of 4 gives
            // suffix 15, and repeated labels can occur.
            stringList.add("学生"+(random.nextInt(10)+11));
        }

        dataBinding.labelView.setLabels(stringList);
    }

    @Override
    public int getViewModelId() {
        return BR.msgViewModel;
    }

    @Override
    public MessageViewModel getViewModel() {
        return new MessageViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }
}
