/*
 * Bottom-sheet form whose views are looked up once in initView and kept in fields. Taps on the
 * address row, the photo and submit only call the Callback; the host answers by calling setAddress
 * or setImage to fill the form. Removing the photo resets the view here before telling the
 * Callback. A Callback set after construction still works, because each listener reads the field
 * at click time.
 */
package com.bravolia.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravolia.R;
import com.bravolia.util.ImageUtils;

import java.io.File;

/**
 * VIP application sheet: an address to pick, one photo, a contact name and a remark. Every action
 * goes to the Callback; the host does the picking, uploading and submitting.
 */
public class AddressDialog extends Dialog {
    private TextView tvAddressName, tvAddressDetail;
    private ImageView ivPhoto, ivRemove;
    private EditText etName, etRemark;
    private AddressDialog.Callback callback;

    public AddressDialog(@NonNull Context context) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_vip_address);
        initView();
    }

    private void initView() {
        tvAddressName = (TextView) findViewById(R.id.tv_address_name);
        tvAddressDetail = (TextView) findViewById(R.id.tv_address_detail);
        ivPhoto = (ImageView) findViewById(R.id.iv_photo);
        ivRemove = (ImageView) findViewById(R.id.iv_remove);
        etName = (EditText) findViewById(R.id.et_name);
        etRemark = (EditText) findViewById(R.id.et_remark);

        findViewById(R.id.ll_address).setOnClickListener(view -> {
            if (callback != null) {
                callback.onAddressClick();
            }
        });
        // A new photo replaces the one shown.
        ivPhoto.setOnClickListener(view -> {
            if (callback != null) {
                callback.onUploadClick();
            }
        });
        // Undoes setImage: back to the add placeholder, with the remove button hidden. The index
        // reported is always 0 because the sheet holds one photo.
        ivRemove.setOnClickListener(view -> {
            ivPhoto.setImageResource(R.mipmap.add_picture_icon);
            ivRemove.setVisibility(View.GONE);
            if (callback != null) {
                callback.onImageRemoved(0);
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(view -> {
            if (callback != null) {
                // The remark comes first and the name second, in onSubmit's parameter order. Both
                // are raw text, untrimmed and possibly empty, so the host does any checks.
                callback.onSubmit(etRemark.getText().toString(), etName.getText().toString());
            }
        });
    }

    public void setAddress(String nameAndPhone, String address) {
        tvAddressName.setText(nameAndPhone);
        tvAddressDetail.setText(address);
    }

    public void setImage(File file) {
        // CENTER_CROP fills the photo view and trims the overflow; the remove button then appears
        // so the photo can be taken back.
        ImageUtils.loadFile(getContext(), ivPhoto, ImageView.ScaleType.CENTER_CROP, file, 0, 0);
        ivRemove.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.pop_anim_style);
        WindowManager.LayoutParams attr = window.getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width sheet as tall as its
        // content.
        attr.width = -1;
        attr.height = -2;
        attr.gravity = Gravity.BOTTOM;
        window.setAttributes(attr);
        // With cancelable on, the back key closes the sheet as well as a tap outside it.
        setCancelable(true);// 取消
        setCanceledOnTouchOutside(true);
    }

    public void setCallback(AddressDialog.Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onUploadClick();

        void onAddressClick();

        void onSubmit(String remark, String name);

        void onImageRemoved(int position);
    }
}
