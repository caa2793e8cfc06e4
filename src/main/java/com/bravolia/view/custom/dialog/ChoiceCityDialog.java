/*
 * Shows a list of cities and, on confirm, returns the chosen city's name with its floatFee and
 * addRate through the listener. The selection lives in three fields: a row tap fills them, or
 * setData fills them for a preselected city, and a confirm clears them. Confirming with no city
 * chosen shows a toast and keeps the dialog open.
 */
package com.bravolia.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bravolia.R;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.model.entity.CityListEntity;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.adapter.ChoiceCityAdapter;

import java.util.List;

public class ChoiceCityDialog extends Dialog {

    private RecyclerView rv_city;
    private ChoiceCityAdapter adapter;
    private TextView btnDeterMine;
    private OnClickListener listener;
    /**
     * floatFee, addRate and name of the current selection; an empty myCity means nothing is
     * selected.
     */
    private double mFloatFee;
    private double mAddRate;
    private String myCity = "";

    public ChoiceCityDialog(@NonNull Context context, List<CityListEntity.CityEntity> cityEntityList) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_choice_city);
        initView(cityEntityList);
    }

    /**
     * The constructor always builds the adapter, so on a constructed dialog this both checks the
     * row and stores the values.
     */
    public void setData(double floatFee,double addRate,String cityName){
        if (adapter != null){
            adapter.setChecked(cityName);
            mFloatFee = floatFee;
            mAddRate = addRate;
            myCity = cityName;
        }
    }

    private void initView(List<CityListEntity.CityEntity> cityEntityList){
        rv_city = (RecyclerView) findViewById(R.id.rv_city);
        btnDeterMine = (TextView) findViewById(R.id.tv_determine);
        adapter = new ChoiceCityAdapter(getContext());
        rv_city.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_city.setAdapter(adapter);
        adapter.resetData(cityEntityList);

        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Row taps record a selection only while a listener is set; without one, taps
                // leave the selection unchanged.
                if (listener != null){
                    adapter.setChecked(adapter.getItem(pos).getCityName());
                    mFloatFee = adapter.getItem(pos).getFloatFee();
                    mAddRate = adapter.getItem(pos).getAddRate();
                    myCity = adapter.getItem(pos).getCityName();
                }
            }
        });

        btnDeterMine.setOnClickListener(view -> {
            // The toast prompts the user to choose a city.
            if (TextUtils.isEmpty(myCity)){
                ToastUtil.showShort(getContext(),"请选择城市");
                return;
            }
            if (listener != null){
                listener.onClick(mFloatFee,mAddRate,myCity);
            }
            // Cleared after reporting, so a reopened dialog needs a fresh choice unless setData
            // supplies one; the adapter's checked row is left as it was.
            mFloatFee = 0.00;
            mAddRate = 0.00;
            myCity = "";
            dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.pop_anim_style);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = -1;
        attr.height = -2;
        attr.gravity = Gravity.CENTER;
        window.setAttributes(attr);
        setCancelable(true);// 取消
        // Only Back or confirm closes it, and Back keeps the current selection fields.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener{

        void onClick(double floatFee,double addRate,String cityName);

    }

}
