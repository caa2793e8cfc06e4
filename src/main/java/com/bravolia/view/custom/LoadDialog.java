/*
 * A non-cancelable spinner ProgressDialog that shows the dialog_loading layout instead of the
 * standard progress content.
 */
package com.bravolia.view.custom;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.bravolia.R;

/**
 * 描述：LoadDialogs
 */
public class LoadDialog extends ProgressDialog {

    public LoadDialog(Context context) {
        super(context);
        initView();
    }


    public LoadDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }


    private void initView() {
        setContentView(R.layout.dialog_loading);
        setProgressStyle(STYLE_SPINNER);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set again after super.onCreate builds the ProgressDialog's own content, so the custom
        // layout is what appears.
        setContentView(R.layout.dialog_loading);
    }

}
