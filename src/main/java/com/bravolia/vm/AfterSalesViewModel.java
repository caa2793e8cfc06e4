/*
 * Routes the after-sales menu clicks: the return entry opens ReturnRequestActivity, the exchange
 * entry does nothing, and the title-bar right actions are empty.
 */
package com.bravolia.vm;

import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.binding.command.BindingConsumer;
import com.bravolia.view.activity.ReturnRequestActivity;

public class AfterSalesViewModel extends TitleBarViewModel {

    /**
     * Dispatches on the clicked view id; any id other than the two listed passes through with no
     * action.
     */
    public BindingCommand afterSalesCommand = new BindingCommand(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer viewId) {
            switch (viewId){
                case R.id.ll_return_goods:
                    startActivity(ReturnRequestActivity.class);
                    break;
                case R.id.ll_exchange_goods:

                    break;
            }
        }
    });

    @Override
    public void rightIcon2Onclick() {

    }

    @Override
    public void rightTextOnclick() {

    }

    @Override
    public void rightIconOnclick() {

    }
}
