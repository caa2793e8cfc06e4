/*
 * Bottom sheet with camera, album and cancel rows. The constructor wires each row. choose hands
 * the flag to the optional listener and only then dismisses, so the listener runs while the dialog
 * is still showing. onCreate turns the window into a full-width, content-high sheet at the bottom
 * with the pop_anim_style window animation.
 */
package com.bravolia.view.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bravolia.R;

/**
 * Bottom dialog that asks where a picture comes from: flag 0 camera, flag 1 album. It closes
 * after telling the listener; cancel only closes.
 */
public class SelectPhotoDialog extends Dialog {

    private OnPhotoClickListener listener;

    public SelectPhotoDialog(@NonNull Context context) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_select_photo);
        findViewById(R.id.tv_take_photo).setOnClickListener(v -> choose(0));
        findViewById(R.id.tv_album).setOnClickListener(v -> choose(1));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * The dismiss runs even when no listener is set, so a tap on either choice always closes the
     * sheet.
     */
    private void choose(int flag) {
        if (listener != null) {
            listener.onCloseClick(flag, this);
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.pop_anim_style);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Without these settings the dialog's default size and centred gravity would apply instead
        // of a full-width bottom sheet.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }

    public interface OnPhotoClickListener {
        /**
         * @param flag 0 camera, 1 album
         */
        void onCloseClick(int flag, Dialog dialog);
    }
}
