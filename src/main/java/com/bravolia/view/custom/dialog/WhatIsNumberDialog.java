package com.bravolia.view.custom.dialog;

import android.content.Context;

import com.bravolia.R;
import com.bravolia.view.custom.MyAlertDialog;

/**
 * Explains the parts number that "add by number" searches for: a MyAlertDialog with one
 * "我知道了" button that closes it.
 */
public class WhatIsNumberDialog {

    private final MyAlertDialog.Builder builder;

    public WhatIsNumberDialog(Context context) {
        builder = new MyAlertDialog.Builder(context)
                .setTitle(R.string.dlg_what_is_number)
                .setMessage(R.string.dlg_what_is_number_msg)
                .setCenterButton(context.getString(R.string.dlg_know), (dialog, which) -> dialog.dismiss());
    }

    public void show() {
        builder.show();
    }
}
