/*
 * Shows a centered confirmation dialog carrying a phone number, with a confirm button and a cancel
 * button. The constructor inflates the layout and wires both buttons. onCreate later stretches the
 * window to full width and sets how the dialog can be cancelled. Confirm runs the optional
 * callback and then dismisses; cancel only dismisses.
 */
package com.bravolia.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bravolia.R;

public class SafeCallDialog extends Dialog {

    private TextView btnCancel;
    private TextView btnDeterMine;
    private TextView tvPhone;
    /**
     * Optional and read at click time, so it can be set any time before the user confirms.
     */
    private OnClickListener listener;

    public SafeCallDialog(@NonNull Context context,String phone) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_safe_call);
        initView(phone);
    }

    private void initView(String phone) {
        btnCancel = findViewById(R.id.tv_cancel);
        btnDeterMine = findViewById(R.id.tv_determine);
        tvPhone = findViewById(R.id.tv_call_phone);
        tvPhone.setText(phone);
        btnCancel.setOnClickListener(view -> dismiss());
        btnDeterMine.setOnClickListener(view -> {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            if (listener != null) {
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
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCancelable(true);
        // The back key still cancels, but taps outside the window are ignored, so only the two
        // buttons or back close it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
    }

    public void setOnClickListener(OnClickListener listener){
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClick();
    }

}
