/*
 * Offers two choices and reports "back_home" or "look_order" to the listener. Neither view
 * dismisses the dialog, so it stays open after a tap unless the caller closes it. Outside touches
 * are ignored and Back cancels it.
 */
package com.bravolia.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bravolia.R;

public class RepairSuccessDialog extends Dialog{
    private TextView btnBackHome,btnLookOrder;
    private RepairSuccessDialog.OnClickListener listener;

    public RepairSuccessDialog(@NonNull Context context) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_repair_success);
        initView();
    }

    private void initView(){
        btnBackHome = (TextView) findViewById(R.id.tv_back_home);
        btnLookOrder = (TextView) findViewById(R.id.tv_look_order);

        // Unlike the other dialogs this handler does not dismiss, and with no listener set the tap
        // does nothing.
        btnBackHome.setOnClickListener(view -> {
            if (listener != null){
                listener.onClick("back_home");
            }
        });

        btnLookOrder.setOnClickListener(view -> {
            if (listener != null){
                listener.onClick("look_order");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.pop_anim_style);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = -1;
        attr.height = -2;
        attr.gravity = Gravity.CENTER;
        window.setAttributes(attr);
        setCancelable(true);// 取消
        setCanceledOnTouchOutside(false);
    }

    public void setOnClickListener(RepairSuccessDialog.OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener{

        void onClick(String action);

    }
}
