/*
 * Runs a countdown on a TextView: each tick disables clicks and shows the remaining whole seconds,
 * and at the finish it restores the resend text and makes the view clickable again.
 */
package com.bravolia.view.custom;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 发送倒计时
 */

public class CustomCountDownTimer extends CountDownTimer {

    private TextView btnSend;

    public CustomCountDownTimer(long millisInFuture, long countDownInterval,TextView btnSend) {
        super(millisInFuture,countDownInterval);
        this.btnSend = btnSend;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        btnSend.setClickable(false);
        // Integer division truncates, so 59500 ms left shows 59.
        btnSend.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        btnSend.setText("重新发送");
        btnSend.setClickable(true);
        cancel();
    }
}
