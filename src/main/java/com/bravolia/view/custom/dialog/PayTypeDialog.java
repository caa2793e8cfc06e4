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

/**
 * Bottom dialog to choose the withdrawal account type: 20 支付宝 or 10 银行卡. The choice goes to the
 * listener, which closes the dialog itself.
 */
public class PayTypeDialog extends Dialog {
    private TextView tvAlipay, tvBank;
    private Listener listener;

    /**
     * @param payType the type chosen when the dialog is built (20 or 10)
     */
    public PayTypeDialog(@NonNull Context context, int payType) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_pay_type);
        tvAlipay = findViewById(R.id.tv_alipay);
        tvBank = findViewById(R.id.tv_bank);
        tvAlipay.setOnClickListener(v -> select(20));
        tvBank.setOnClickListener(v -> select(10));
        mark(payType);
    }

    /** Checks the row of this type, so the dialog shows the type last chosen. */
    private void mark(int payType) {
        tvAlipay.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_iv_zfb, 0,
                20 == payType ? R.mipmap.checked_icon : R.mipmap.no_checked_icon, 0);
        tvBank.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_iv_yinlian, 0,
                10 == payType ? R.mipmap.checked_icon : R.mipmap.no_checked_icon, 0);
    }

    private void select(int payType) {
        mark(payType);
        if (listener != null) {
            listener.onSelected(payType);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.pop_anim_style);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onSelected(int payType);
    }
}
