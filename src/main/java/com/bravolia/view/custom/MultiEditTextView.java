package com.bravolia.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 通用输入框, the base of MobileEditTextView. getTextValue gives the value the field stands for.
 */
@SuppressLint("AppCompatCustomView")
public class MultiEditTextView extends EditText {

    public MultiEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The text with surrounding spaces trimmed; "" when empty.
     */
    public String getTextValue() {
        return getText().toString().trim();
    }
}
