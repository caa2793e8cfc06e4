/*
 * Bottom sheet whose account rows are plain TextViews built in code and added to ll_accounts. The
 * constructor wires the add row and then builds the first rows; updateAccounts can be called again
 * to replace them all. Taps go through select to the optional listener, and the dialog never
 * dismisses itself on a tap, leaving that to the host.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.R;
import com.bravolia.model.entity.WithdrawAccountEntity;
import com.bravolia.util.AppTools;

import java.util.List;

/**
 * Bottom dialog listing the withdrawal accounts, the one of the current payType checked. A tap on
 * an account reports its position; the add row reports -1.
 */
public class AccountSelectDialog extends Dialog {
    private LinearLayout llAccounts;
    private AccountSelectListener listener;

    public AccountSelectDialog(@NonNull Context context, List<WithdrawAccountEntity> accounts, int payType) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_account_select);
        llAccounts = findViewById(R.id.ll_accounts);
        findViewById(R.id.tv_add_account).setOnClickListener(v -> select(-1));
        updateAccounts(accounts, payType);
    }

    /**
     * Rebuilds the rows: Alipay accounts as "支付宝（name  account）", bank ones as "bank（account）".
     */
    public void updateAccounts(List<WithdrawAccountEntity> accounts, int payType) {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        llAccounts.removeAllViews();
        int padding = AppTools.turnDipToPx(16, getContext());
        for (int i = 0; i < accounts.size(); i++) {
            WithdrawAccountEntity account = accounts.get(i);
            TextView row = new TextView(getContext());
            row.setPadding(padding, padding, padding, padding);
            // Only type 20 takes the Alipay format; every other type, 10 included, is shown as a
            // bank row.
            row.setText(20 == account.getPayType()
                    ? "支付宝（" + account.getPayName() + "  " + account.getPayAccount() + "）"
                    : account.getPayBank() + "（" + account.getPayAccount() + "）");
            // The check compares types, not positions, so every account of the current payType is
            // marked, e.g. two bank accounts with payType 10 both show the check.
            row.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    account.getPayType() == payType ? R.mipmap.checked_icon : R.mipmap.no_checked_icon, 0);
            // The copy is needed because a lambda can only capture an effectively final variable,
            // not the loop counter.
            final int position = i;
            row.setOnClickListener(v -> select(position));
            llAccounts.addView(row);
        }
    }

    /**
     * The position indexes the list passed to the last updateAccounts call; -1 comes from the add
     * row.
     */
    private void select(int position) {
        if (listener != null) {
            listener.onAccountSelected(position);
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
        // Together with the bottom gravity, this lets a tap above the sheet close it without a
        // choice.
        setCanceledOnTouchOutside(true);
    }

    public void setAccountSelectListener(AccountSelectListener listener) {
        this.listener = listener;
    }

    public interface AccountSelectListener {
        void onAccountSelected(int position);
    }
}
