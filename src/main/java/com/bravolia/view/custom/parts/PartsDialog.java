/*
 * Bottom-anchored, full-width dialog for reporting parts, with a free-text box, a service-address
 * field and a four-column grid of photos backed by ProjectImgAdapter. Every user action is
 * forwarded to one OnSelectPhotoListener. The owner answers by calling setLocation and add to push
 * the chosen address and photos back in. Submitting requires a non-empty address, and without a
 * listener the add, delete, address and submit taps do nothing.
 */
package com.bravolia.view.custom.parts;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.bravolia.R;
import com.bravolia.util.AppTools;
import com.bravolia.util.SpacesItemDecoration;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.custom.MultiEditTextView;

import java.io.File;

public class PartsDialog extends Dialog {
    private MultiEditTextView editTextView;
    private OnSelectPhotoListener photoListener;
    private TextView tvPart;
    private RecyclerView recyclerView;
    private ProjectImgAdapter adapter;
    private TextView tvLocationSelect;

    public PartsDialog(@NonNull Context context) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_parts);
        initView();
    }

    private void initView() {
        tvLocationSelect = findViewById(R.id.tv_location_select);
        editTextView = findViewById(R.id.ev_label);
        recyclerView = findViewById(R.id.recycle_view);
        tvPart = findViewById(R.id.tv_part);

        // Puts a gap of 5 dp between grid cells, converted to pixels for the decoration.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(AppTools.turnDipToPx(5, getContext()));
        recyclerView.addItemDecoration(spacesItemDecoration);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new ProjectImgAdapter(getContext());
        adapter.setOnItemChildLister(new ProjectImgAdapter.OnItemChildLister() {
            @Override
            public void onButtonAdd(ProjectImgAdapter adapter) {
                if(photoListener!=null){
                    photoListener.showPhoto();
                }
            }

            @Override
            public void onDel(ProjectImgAdapter adapter, int pos) {
                // The listener is told first and the tile is removed after, both at the same
                // index, so a list the owner keeps in step with the adapter stays aligned; without
                // a listener nothing is removed.
                if(photoListener!=null){
                    photoListener.removeImg(pos);
                    adapter.remove(pos);
                }
            }

            // Tapping a photo does nothing here.
            @Override
            public void onItem(ProjectImgAdapter adapter, int pos) {

            }
        });
        recyclerView.setAdapter(adapter);
        tvLocationSelect.setOnClickListener(v -> {
            if (photoListener!=null){
                photoListener.locationSelect();
            }
        });
        tvPart.setOnClickListener(v -> {
            if(photoListener!=null){
                //验证是否选择服务地址
                if(TextUtils.isEmpty(tvLocationSelect.getText().toString())){
                    ToastUtil.showShort(getContext(),"请选择服务地址");
                }else {
                    photoListener.part(editTextView.getText().toString());
                }

            }
        });
    }

    public void setLocation(String address){
        tvLocationSelect.setText(address);
    }

    public void add(String str){
        // Empty strings are ignored by the adapter.
        adapter.addLocation(str);
    }
    public void add(File file){
        // Only an existing file is added, and its absolute path becomes the tile's local file.
        if(file!=null && file.exists())
            adapter.addLocation(file.getAbsolutePath());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.pop_anim_style);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Anchored to the bottom edge, unlike the centered dialogs.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Runs after super.show so the dialog window is attached and the edit view has a token to
        // hide the keyboard from.
        imm.hideSoftInputFromWindow(editTextView.getWindowToken(), 0);
    }

    public void setPhotoListener(OnSelectPhotoListener photoListener) {
        this.photoListener = photoListener;
    }

    public interface OnSelectPhotoListener {
        void showPhoto();
        void part(String content);
        void locationSelect();
        void removeImg(int pos);
    }
}
