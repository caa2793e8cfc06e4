/*
 * Routes the invoice screen's clicks: receiptCommand opens another screen chosen by the clicked
 * view id, and the back button closes this one through finish().
 */
package com.bravolia.vm;

import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.binding.command.BindingConsumer;
import com.bravolia.view.activity.InvoiceByOrderActivity;
import com.bravolia.view.activity.OpeningInvoiceActivity;

/**
 * 发票
 */
public class ReceiptViewModel extends TitleBarViewModel {
    @Override
    public void rightIconOnclick() {

    }

    @Override
    public void rightIcon2Onclick() {

    }

    @Override
    public void rightTextOnclick() {

    }
    /**
     * 发票命令
     */
    public BindingCommand receiptCommand = new BindingCommand(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer o) {
            // Each target has two ids: parts and repair orders both open InvoiceByOrderActivity,
            // and billing help and history both open OpeningInvoiceActivity. startActivity gets
            // only the class, so nothing here passes which button was pressed. Other ids are
            // ignored, and a null id fails when the switch unboxes it.
            switch (o) {
                case R.id.tv_parts_order://配件订单
                    startActivity(InvoiceByOrderActivity.class);
                    break;
                case R.id.tv_repair_order://维修订单
                    startActivity(InvoiceByOrderActivity.class);
                    break;
                case R.id.tv_billing_help://开票帮助
                    startActivity(OpeningInvoiceActivity.class);
                    break;
                case R.id.tv_billing_history://开票记录
                    startActivity(OpeningInvoiceActivity.class);
                    break;
            }
        }
    });

    /**
     * Overrides the title bar's back handler so that it closes the screen with finish().
     */
    @Override
    public void backOnclick() {
        finish();
    }
}
