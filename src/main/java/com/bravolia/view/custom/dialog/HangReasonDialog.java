/*
 * Collects a reason for putting an order on hold: type 0 sends a fixed preset reason, and type 1
 * needs free text from the EditText. Two option views act as radio buttons: they swap checked
 * icons and enable the text field only for type 1. Confirm passes the type and reason to the
 * listener and dismisses, except when type 1 has empty text; then a toast shows and the dialog
 * stays open. The keyboard is hidden each time show is called.
 */
package com.bravolia.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bravolia.R;
import com.bravolia.util.ToastUtil;

public class HangReasonDialog extends Dialog{
    private TextView btnCancel,btnDeterMine,hangdingTypeA,hangdingTypeB;
    private EditText hangReason;
    private HangReasonDialog.OnClickListener listener;

    /**
     * 0 is the preset-reason option and 1 the custom-text option; it starts at 0, matching the
     * locked text field.
     */
    private int hangdingType = 0;

    public HangReasonDialog(@NonNull Context context) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_hang_reason);
        initView();
    }

    private void initView(){
        btnCancel = (TextView) findViewById(R.id.tv_cancel);
        btnDeterMine = (TextView) findViewById(R.id.tv_determine);
        hangdingTypeA = (TextView) findViewById(R.id.tv_hangding_type_a);
        hangdingTypeB = (TextView) findViewById(R.id.tv_hangding_type_b);
        hangReason = (EditText) findViewById(R.id.et_hang_reason);
        // The field starts locked because type 0 is the default.
        hangReason.setFocusable(false);
        hangReason.setEnabled(false);
        hangReason.setFocusableInTouchMode(false);

        // setCompoundDrawables draws a drawable within its own bounds, so each icon has its bounds
        // set to its minimum size first; without this the icons would not appear.
        Drawable checked = getContext().getResources().getDrawable(R.mipmap.checked_icon,null);
        checked.setBounds(0, 0, checked.getMinimumWidth(), checked.getMinimumHeight());//设置边界
        Drawable noChecked = getContext().getResources().getDrawable(R.mipmap.no_checked_icon,null);
        noChecked.setBounds(0, 0, noChecked.getMinimumWidth(), noChecked.getMinimumHeight());//设置边界

        hangdingTypeA.setOnClickListener(view -> {
            hangdingType = 0;
            hangdingTypeA.setCompoundDrawables(checked, null, null, null);
            hangdingTypeB.setCompoundDrawables(noChecked, null, null, null);
            // Locking the field stops typing, but any text already entered stays; type 0 ignores
            // it and sends the preset string.
            hangReason.setFocusable(false);
            hangReason.setEnabled(false);
            hangReason.setFocusableInTouchMode(false);
        });

        hangdingTypeB.setOnClickListener(view -> {
            hangdingType = 1;
            hangdingTypeB.setCompoundDrawables(checked, null, null, null);
            hangdingTypeA.setCompoundDrawables(noChecked, null, null, null);
            hangReason.setFocusable(true);
            hangReason.setEnabled(true);
            hangReason.setFocusableInTouchMode(true);
        });

        btnCancel.setOnClickListener(view -> {
            dismiss();
        });

        btnDeterMine.setOnClickListener(view -> {
            if (listener != null){
                // Example: type 0 sends (0, preset text); type 1 with "x" sends (1, "x"); type 1
                // with empty text shows a toast and returns before dismiss. With no listener set
                // it dismisses without checking the text.
                if (hangdingType == 0) {
                    listener.onClick(hangdingType,"等待配件到货");
                }else{
                    String reason = hangReason.getText().toString();
                    if (TextUtils.isEmpty(reason)){
                        ToastUtil.showShort(getContext(),"请输入挂起原因");
                        return;
                    }
                    listener.onClick(hangdingType,reason);
                }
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
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(hangReason.getWindowToken(), 0);
    }

    public void setOnClickListener(HangReasonDialog.OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener{

        void onClick(int type,String reason);

    }
}
