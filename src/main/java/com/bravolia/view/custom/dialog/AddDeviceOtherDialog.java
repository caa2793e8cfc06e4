/*
 * Centered dialog that asks for a device name and a price. Add checks the name first and then the
 * price, showing a toast and staying open when either is empty. Otherwise the listener receives
 * both strings as typed, the fields are cleared and the dialog closes. Cancel and a touch outside
 * close it without calling the listener.
 */
package com.bravolia.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bravolia.R;
import com.bravolia.util.ToastUtil;

public class AddDeviceOtherDialog extends Dialog {

    private TextView tvCancel;
    private TextView tvAdd;

    private EditText deviceName;
    private EditText devicePrice;

    public AddDeviceOtherDialog(@NonNull Context context) {
        // The layout is set before initView looks up its views.
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_add_device_other);
        initView();
    }

    private void initView() {
        deviceName = findViewById(R.id.et_input_device);
        devicePrice = findViewById(R.id.et_input_device_price);

        tvCancel = findViewById(R.id.tv_cancel);
        tvAdd = findViewById(R.id.tv_add);

        tvCancel.setOnClickListener(view -> dismiss());

        tvAdd.setOnClickListener(view -> {
            String name = deviceName.getText().toString();
            // The price is passed on as typed text; nothing here checks that it is a number.
            String price = devicePrice.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShort(getContext(), "请输入内容");
                return;
            }
            if (TextUtils.isEmpty(price)) {
                ToastUtil.showShort(getContext(), "请输入价格");
                return;
            }
            if (listener != null) {
                listener.onClick(name, price);
            }
            deviceName.setText("");
            devicePrice.setText("");
            dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        window.setWindowAnimations(R.style.pop_anim_style);
        // Full width, height set by the content, centered, with the shared pop-up animation style.
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
        // Right after the dialog appears, asks the input method to hide the keyboard for the name
        // field's window.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(deviceName.getWindowToken(), 0);
    }

    private OnAddClickListener listener;

    public void setOnAddClickListener(OnAddClickListener listener) {
        this.listener = listener;
    }

    public interface OnAddClickListener {
        void onClick(String name, String price);
    }
}
