/*
 * Centered dialog for entering a coupon code. A TextWatcher on the input regroups the text into
 * blocks of four characters separated by '-', and keeps the cursor next to the user's edit. Add
 * passes the text to the listener, separators included, as long as it is not empty, then clears
 * the field and closes. Cancel just closes.
 */
package com.bravolia.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bravolia.R;
import com.bravolia.util.ToastUtil;

public class AddCouponDialog extends Dialog {

    private TextView tvCancel;
    private TextView tvAdd;

    private EditText couponCode;

    public AddCouponDialog(@NonNull Context context) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_add_coupon);
        initView();
    }

    private void initView() {

        couponCode = findViewById(R.id.et_input_coupon_code);
        couponCodeAddSpace(couponCode);

        tvCancel = findViewById(R.id.tv_cancel);
        tvAdd = findViewById(R.id.tv_add);

        tvCancel.setOnClickListener(view -> dismiss());

        tvAdd.setOnClickListener(view -> {
            String code = couponCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showShort(getContext(), getContext().getResources().getString(R.string.hint_add_coupons));
                return;
            }
            if (listener != null) {
                listener.onClick(code);
            }
            couponCode.setText("");
            dismiss();
        });
    }

    /**
     * Each qualifying edit rebuilds the text: dashes are stripped, re-inserted at fixed positions,
     * and the result replaces the field's content. The fields below carry state between the three
     * callbacks of a single edit.
     */
    protected void couponCodeAddSpace(EditText mEditText) {
        try {
            mEditText.addTextChangedListener(new TextWatcher() {
                private char[] tempChar;
                int beforeTextLength = 0;
                int onTextLength = 0;
                boolean isChanged = false;
                int location = 0;// 记录光标的位置
                private StringBuffer buffer = new StringBuffer();
                int konggeNumberB = 0;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Records the length and the dash count before the edit, for comparison in the
                    // later callbacks.
                    beforeTextLength = s.length();
                    if (buffer.length() > 0) {
                        buffer.delete(0, buffer.length());
                    }
                    konggeNumberB = 0;
                    for (int i = 0; i < s.length(); i++) {
                        if (s.charAt(i) == '-') {
                            konggeNumberB++;
                        }
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    onTextLength = s.length();
                    buffer.append(s.toString());
                    // Formatting is skipped when the length did not change, when the text is three
                    // characters or fewer, or when this call comes from the setText in
                    // afterTextChanged. That nested call finds isChanged still true, clears it and
                    // returns, so the nested afterTextChanged does nothing and the watcher does
                    // not loop.
                    if (onTextLength == beforeTextLength || onTextLength <= 3 || isChanged) {
                        isChanged = false;
                        return;
                    }
                    isChanged = true;

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (isChanged) {
                        location = mEditText.getSelectionEnd();
                        int index = 0;
                        // Removes every dash. deleteCharAt shifts the rest left, so index only
                        // advances past characters that are kept.
                        while (index < buffer.length()) {
                            if (buffer.charAt(index) == '-') {
                                buffer.deleteCharAt(index);
                            } else {
                                index++;
                            }
                        }

                        index = 0;
                        int konggeNumberC = 0;
                        while (index < buffer.length()) {
                            // Each dash is inserted into the growing buffer, so positions 4, 9, 14
                            // and so on fall after every four characters: "ABCDEFGHIJ" becomes
                            // "ABCD-EFGH-IJ". A four-character text gets no trailing dash. The
                            // list stops at 34, so at most seven dashes are added, and everything
                            // from the 29th character on stays in one block.
                            if (index == 4 || index == 9 || index == 14 || index == 19
                                    || index == 24 || index == 29 || index == 34) {
                                buffer.insert(index, '-');
                                konggeNumberC++;
                            }
                            index++;
                        }

                        // Moves the cursor right by the number of dashes this edit added. Typing
                        // the fifth character of "ABCDE" puts the cursor at 5 + 1 = 6, after
                        // "ABCD-E". When dashes are removed the position is kept, then clamped to
                        // the new length.
                        if (konggeNumberC > konggeNumberB) {
                            location += (konggeNumberC - konggeNumberB);
                        }

                        tempChar = new char[buffer.length()];
                        buffer.getChars(0, buffer.length(), tempChar, 0);
                        String str = buffer.toString();
                        if (location > str.length()) {
                            location = str.length();
                        } else if (location < 0) {
                            location = 0;
                        }
                        // setText re-enters the watcher, which the isChanged flag absorbs; the
                        // flag is cleared afterwards, ready for the next edit.
                        mEditText.setText(str);
                        Selection.setSelection(mEditText.getText(), location);
                        isChanged = false;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        window.setWindowAnimations(R.style.pop_anim_style);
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
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(couponCode.getWindowToken(), 0);
    }

    private OnAddClickListener listener;

    public void setOnAddClickListener(OnAddClickListener listener) {
        this.listener = listener;
    }

    public interface OnAddClickListener {
        void onClick(String couponCode);
    }
}
