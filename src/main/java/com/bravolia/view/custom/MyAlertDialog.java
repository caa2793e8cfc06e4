/*
 * Builds a centered dialog from a Builder holding an optional title, message, left and right
 * buttons, and a separate center button. The private constructor reads the Builder's texts and
 * colors once. Any text left null or empty hides its view, and a color of 0 keeps the layout's
 * color. Button clicks call the Builder's listener with this dialog and which set to 0, and the
 * dialog does not dismiss itself, so each listener must call dismiss when the dialog should close.
 * Outside touches do not cancel it.
 */
package com.bravolia.view.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.R;

/**
 * 描述：自定义AlertDialog
 */
public class MyAlertDialog extends Dialog {

    /**
     * Private, so dialogs come only from Builder.show().
     */
    private MyAlertDialog(Context context, Builder builder) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_alert);

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvMessage = findViewById(R.id.tv_msg);

        // layoutSelect holds the left and right buttons, and both button blocks set its
        // visibility. The right block runs last and hides it only when the left button is absent too.
        LinearLayout layoutSelect = findViewById(R.id.layout_select);
        TextView tvLeft = findViewById(R.id.tv_left);
        TextView tvRight = findViewById(R.id.tv_right);

        TextView tvCenter = findViewById(R.id.tv_center);

        //初始化数据
        if (!TextUtils.isEmpty(builder.title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(builder.title);
            // 0 means no color was set, because unset int fields default to 0 and color resource
            // ids are nonzero.
            if (builder.titleColor != 0)
                tvTitle.setTextColor(getContext().getResources().getColor(builder.titleColor));
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.message)) {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(builder.message);
            if (builder.messageColor != 0)
                tvMessage.setTextColor(getContext().getResources().getColor(builder.messageColor));
        } else {
            tvMessage.setVisibility(View.GONE);
        }

        //左边按钮初始化
        if (!TextUtils.isEmpty(builder.leftText)) {
            layoutSelect.setVisibility(View.VISIBLE);
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText(builder.leftText);
            if (builder.leftColor != 0)
                tvLeft.setTextColor(getContext().getResources().getColor(builder.leftColor));
            if (builder.leftListener != null) {
                // With no listener the button shows but does nothing when tapped.
                tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // which is 0 for all three buttons, so one listener shared between buttons
                        // cannot tell them apart by it.
                        builder.leftListener.onClick(MyAlertDialog.this, 0);
                    }
                });
            }
        } else {
            layoutSelect.setVisibility(View.GONE);
            tvLeft.setVisibility(View.GONE);

        }

        //右边按钮初始化
        if (!TextUtils.isEmpty(builder.rightText)) {
            layoutSelect.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(builder.rightText);
            if (builder.rightColor != 0)
                tvRight.setTextColor(getContext().getResources().getColor(builder.rightColor));
            if (builder.rightListener != null) {
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.rightListener.onClick(MyAlertDialog.this, 0);
                    }
                });
            }
        } else {
            // With the left button set and the right one empty, the row stays visible with only
            // the left button showing.
            if (TextUtils.isEmpty(builder.leftText))
                layoutSelect.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }

        //中间按钮初始化
        if (!TextUtils.isEmpty(builder.bottomText)) {
            tvCenter.setVisibility(View.VISIBLE);
            tvCenter.setText(builder.bottomText);
            if (builder.bottomColor != 0)
                tvCenter.setTextColor(getContext().getResources().getColor(builder.bottomColor));
            // With no listener and outside touches ignored, tapping this button leaves the dialog
            // open; the back key can still cancel it, since cancelable is never turned off.
            if (builder.bottomListener != null)
                tvCenter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.bottomListener.onClick(MyAlertDialog.this, 0);
                    }
                });
        } else {
            tvCenter.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on the first show, after the constructor has filled in the views, and
        // centers the window.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }

    /**
     * ******************属性封装************************
     */
    public static class Builder {
        private Context context;

        String title;
        @ColorRes
        int titleColor;

        String message;
        @ColorRes
        int messageColor;

        String leftText;
        DialogInterface.OnClickListener leftListener;
        @ColorRes
        int leftColor;

        String rightText;
        DialogInterface.OnClickListener rightListener;
        @ColorRes
        int rightColor;

        String bottomText;
        DialogInterface.OnClickListener bottomListener;
        @ColorRes
        int bottomColor;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The resource overloads only turn the id into a string through context.getString and pass
         * it to the String version.
         */
        public Builder setTitle(@StringRes int titleId) {
            return setTitle(context.getString(titleId));
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(@StringRes int messageId) {
            return setMessage(context.getString(messageId));
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setLeftButton(@StringRes int leftId, DialogInterface.OnClickListener listener) {
            return setLeftButton(context.getString(leftId), listener);
        }

        public Builder setLeftButton(String leftText, DialogInterface.OnClickListener listener) {
            this.leftText = leftText;
            this.leftListener = listener;
            return this;
        }

        /**
         * Same as the two-argument form but also sets the text color.
         */
        public Builder setLeftButton(@StringRes int leftId, @ColorRes int colorId, DialogInterface.OnClickListener listener) {
            setLeftButton(context.getString(leftId), listener);
            setLeftTextColor(colorId);
            return this;
        }

        public Builder setLeftButton(String leftText, @ColorRes int colorId, DialogInterface.OnClickListener listener) {
            this.leftText = leftText;
            this.leftListener = listener;
            setLeftTextColor(colorId);
            return this;
        }

        public Builder setLeftTextColor(@ColorRes int leftColor) {
            this.leftColor = leftColor;
            return this;
        }

        public Builder setRightButton(@StringRes int rightId, DialogInterface.OnClickListener listener) {
            return setRightButton(context.getString(rightId), listener);
        }

        public Builder setRightButton(String rightText, DialogInterface.OnClickListener listener) {
            this.rightText = rightText;
            this.rightListener = listener;
            return this;
        }

        public Builder setRightButton(@StringRes int rightId, @ColorRes int colorId, DialogInterface.OnClickListener listener) {
            setRightButton(context.getString(rightId), listener);
            setRightTextColor(colorId);
            return this;
        }

        public Builder setRightButton(String rightText, @ColorRes int colorId, DialogInterface.OnClickListener listener) {
            this.rightText = rightText;
            this.rightListener = listener;
            setRightTextColor(colorId);
            return this;
        }

        public Builder setRightTextColor(@ColorRes int rightColor) {
            this.rightColor = rightColor;
            return this;
        }

        public Builder setCenterTextColor(@ColorRes int bottomColor) {
            this.bottomColor = bottomColor;
            return this;
        }

        public Builder setTitleTextColor(@ColorRes int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setMessageTextColor(@ColorRes int messageColor) {
            this.messageColor = messageColor;
            return this;
        }


        /**
         * The center methods write the bottom fields the constructor reads; there is no
         * string-resource overload for them.
         */
        public Builder setCenterButton(String centerText, @ColorRes int colorId, DialogInterface.OnClickListener listener) {
            this.bottomText = centerText;
            this.bottomListener = listener;
            setCenterTextColor(colorId);
            return this;
        }

        public Builder setCenterButton(String centerText, DialogInterface.OnClickListener listener) {
            this.bottomText = centerText;
            this.bottomListener = listener;
            return this;
        }

        /**
         * Each call builds and shows a new dialog, and nothing is returned, so the dialog can only
         * be closed through the DialogInterface passed to a listener or by cancelling it.
         */
        public void show() {
            new MyAlertDialog(context, this).show();
        }
    }
}
