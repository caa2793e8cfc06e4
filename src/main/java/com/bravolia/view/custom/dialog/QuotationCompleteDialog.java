/*
 * Shows a completion message with one close view. A type of 1 selects the quotation_complete
 * string, and any other value selects update_quotation_complete. There is no listener, so closing
 * only dismisses; Back and outside touches dismiss it as well.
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

public class QuotationCompleteDialog extends Dialog{
    private TextView btnClose,tvContent;

    public QuotationCompleteDialog(@NonNull Context context,int type) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_quotation_complete);
        initView(type);
    }

    private void initView(int type){
        tvContent = (TextView) findViewById(R.id.tv_content);
        btnClose = (TextView) findViewById(R.id.tv_close);

        // Any value other than 1, including 0 or a negative number, gets the update text.
        if (1 == type) {
            tvContent.setText(getContext().getResources().getString(R.string.quotation_complete));
        }else{
            tvContent.setText(getContext().getResources().getString(R.string.update_quotation_complete));
        }

        btnClose.setOnClickListener(view -> {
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
        setCanceledOnTouchOutside(true);
    }
}
