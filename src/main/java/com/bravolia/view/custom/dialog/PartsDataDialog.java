/*
 * A bottom sheet listing the chosen fittings, with a quantity stepper per row, a total-count badge
 * and a total price. The dialog keeps its own list mData, filled by the constructor or resetData,
 * and setData redraws the adapter and the totals from it. The listener gets an action string:
 * "reset" after a quantity change, "clear" from the clear view and "ok" from the confirm view,
 * which also dismisses. The list handed to the listener is mData itself.
 */
package com.bravolia.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.R;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.view.adapter.PartsDataAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PartsDataDialog extends Dialog {
    private RecyclerView rvPartsData;
    private PartsDataAdapter adapter;
    private TextView btnClearData,btnChoseOk,totalPrice,choseNum;
    private PartsDataDialog.OnClickListener listener;
    private LinearLayout llData;

    /**
     * addAll copies only references, so quantity changes here also change the caller's
     * FittingsItem objects, while adding or removing in either list leaves the other alone.
     */
    private List<RepairOrderInfoEntity.FittingsItem> mData = new ArrayList<>();

    public PartsDataDialog(@NonNull Context context, List<RepairOrderInfoEntity.FittingsItem> data) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_select_parts_datas);
        initData(data);
        initView();
    }

    /**
     * Only fills mData; the constructor calls it before initView so that setData there already
     * sees the data.
     */
    public void initData(List<RepairOrderInfoEntity.FittingsItem> data){
        mData.clear();
        mData.addAll(data);
    }

    /**
     * Also redraws the totals once the views exist; the adapter check skips the redraw if this
     * runs before initView.
     */
    public void resetData(List<RepairOrderInfoEntity.FittingsItem> data){
        mData.clear();
        mData.addAll(data);
        if (adapter != null){
            setData();
        }
    }

    private void initView(){
        btnClearData = (TextView) findViewById(R.id.tv_clear_data);
        rvPartsData = (RecyclerView) findViewById(R.id.rv_parts_data);
        totalPrice = (TextView) findViewById(R.id.tv_total_price);
        btnChoseOk = (TextView) findViewById(R.id.tv_chose_ok);
        choseNum = (TextView) findViewById(R.id.tv_chose_num);
        llData = (LinearLayout) findViewById(R.id.ll_data);

        rvPartsData.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PartsDataAdapter(getContext());
        rvPartsData.setAdapter(adapter);
        setData();

        adapter.setOnClickListener(new PartsDataAdapter.OnClickListener() {
            @Override
            public void onClick(String action, int position) {
                // "add" adds one and any other action subtracts one; this handler applies no floor
                // of its own.
                int num = mData.get(position).getFittingsNum();
                if ("add".equals(action)){
                    num = num + 1;
                }else{
                    num = num - 1;
                }
                mData.get(position).setFittingsNum(num);
                setData();
                if (listener != null){
                    listener.onClick("reset",mData);
                }
            }
        });

        btnClearData.setOnClickListener((view) -> {
            if (listener != null){
                // Only notifies the listener; mData and the display stay as they are until the
                // caller passes new data through resetData.
                listener.onClick("clear",mData);
            }
        });

        btnChoseOk.setOnClickListener((view) -> {
            if (listener != null){
                listener.onClick("ok",mData);
            }
            dismiss();
        });
    }

    /**
     * Example: items at 12.5 × 2 and 3 × 1 give a badge of 3 and a price of ￥28.00. Locale.US
     * keeps the decimal separator a period whatever the device locale.
     */
    private void setData(){
        adapter.resetData(mData);
        double total = 0;
        int choseNum_ = 0;
        for (RepairOrderInfoEntity.FittingsItem item : mData){
            choseNum_ = choseNum_ + item.getFittingsNum();
            total = total + (Double.valueOf(item.getFittingsPerCost()) * item.getFittingsNum());
        }
        if (choseNum_ > 0){
            choseNum.setVisibility(View.VISIBLE);
            choseNum.setText(choseNum_+"");
        }else{
            choseNum.setVisibility(View.GONE);
            choseNum.setText("");
        }
        totalPrice.setText("￥" + String.format(Locale.US, "%.2f", total));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.pop_anim_style);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = -1;
        attr.height = -2;
        // Full width and content height, anchored to the bottom edge of the screen.
        attr.gravity = Gravity.BOTTOM;
        window.setAttributes(attr);
        setCancelable(true);// 取消
        setCanceledOnTouchOutside(true);
    }

    public void setOnClickListener(PartsDataDialog.OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener{

        void onClick(String action, List<RepairOrderInfoEntity.FittingsItem> fittingsList);

    }

}
