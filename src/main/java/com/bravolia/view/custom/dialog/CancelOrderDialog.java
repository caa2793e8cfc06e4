/*
 * Asks the user to confirm an action under a title supplied by the caller. The confirm view calls
 * the no-argument listener and then dismisses; the cancel view only dismisses. The listener is
 * optional and can be set after construction, because it is read at click time.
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

public class CancelOrderDialog extends Dialog{
    private TextView btnCancel,btnDeterMine,tvTitle;
    private CancelOrderDialog.OnClickListener listener;

    public CancelOrderDialog(@NonNull Context context, String title) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_cancel_order);
        initView(title);
    }

    private void initView(String title){
        btnCancel = (TextView) findViewById(R.id.tv_cancel);
        btnDeterMine = (TextView) findViewById(R.id.tv_determine);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(title);

        btnCancel.setOnClickListener(view -> {
            dismiss();
        });

        // The listener runs before dismiss, so its work happens while the dialog is still showing.
        btnDeterMine.setOnClickListener(view -> {
            if (listener != null){
                listener.onClick();
            }
            dismiss();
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
        // Outside touches are ignored, but Back still cancels, closing the dialog without calling
        // the listener.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
    }

    public void setOnClickListener(CancelOrderDialog.OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener{

        void onClick();

    }
}
