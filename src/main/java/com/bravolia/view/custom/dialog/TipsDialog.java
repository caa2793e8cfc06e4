package com.bravolia.view.custom.dialog;

import android.content.Context;

import com.bravolia.R;
import com.bravolia.view.custom.MyAlertDialog;

/**
 * 提示弹窗: a MyAlertDialog with the message and one "我知道了" button that closes it.
 */
public class TipsDialog {

    private final MyAlertDialog.Builder builder;

    public TipsDialog(Context context, String message) {
        builder = new MyAlertDialog.Builder(context)
                .setTitle(R.string.loading_title)
                .setMessage(message)
                .setCenterButton(context.getString(R.string.dlg_know), (dialog, which) -> dialog.dismiss());
    }

    public void show() {
        builder.show();
    }
}
