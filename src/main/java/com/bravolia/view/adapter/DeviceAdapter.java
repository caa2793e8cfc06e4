/*
 * Shows each DeviceEntity in mList as a row with its name and a round icon, and turns taps on the
 * row into screen launches. onCreateVH inflates the item_device_data layout. onBindVH fills it and
 * wires two click targets. The repair button starts RepairEquipmentActivity with the item's id,
 * name and pid as extras. The ensure area goes through setHtmlData to open HtmlActivity on a fixed
 * page.
 */
package com.bravolia.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindViewHolder;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ItemDeviceDataBinding;
import com.bravolia.model.entity.DeviceEntity;
import com.bravolia.util.ImageUtils;
import com.bravolia.view.activity.HtmlActivity;
import com.bravolia.view.activity.RepairEquipmentActivity;

/**
 * @Discription: TODO(设备对应名称适配器)
 */

public class DeviceAdapter extends BaseBindingAdapter<DeviceEntity, DeviceAdapter.ViewHolder> {

    public DeviceAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemDeviceDataBinding layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_device_data, parent, false);
        return new ViewHolder(layoutBinding);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // The holder was built from a data binding in onCreateVH, so getBinding on its root view
        // returns that same binding instead of inflating again.
        ItemDeviceDataBinding layoutBinding = DataBindingUtil.getBinding(holder.itemView);
        layoutBinding.setVariable(BR.itemDeviceEntity, mList.get(position));
        layoutBinding.tvName.setText(mList.get(position).getName());
        // ImageUtils loads the icon URL into ivImg cropped to a circle, scaled with CENTER_CROP.
        ImageUtils.loadCircleUrl(context, layoutBinding.ivImg,ImageView.ScaleType.CENTER_CROP,mList.get(position).getIcon(),0,0);
        layoutBinding.ivRepairImmediately.setOnClickListener(view -> {
            Intent intent=new Intent(context, RepairEquipmentActivity.class);
            intent.putExtra("id", mList.get(position).getId());
            intent.putExtra("devSecondName", mList.get(position).getName());
            // devFirstId is sent as an Integer built from getPid, so the receiving screen has to
            // read it as an int extra.
            intent.putExtra("devFirstId", Integer.valueOf(mList.get(position).getPid()));
            intent.putExtra("devFirstName", mList.get(position).getName());
            context.startActivity(intent);
        });

        layoutBinding.llEnsure.setOnClickListener(view -> {
            setHtmlData("闪修保障", "https://cdn.repair-service.example/cms/article_5.html");
        });
    }

    class ViewHolder extends BaseBindViewHolder<ItemDeviceDataBinding> {

        public ViewHolder(ItemDeviceDataBinding binding) {
            super(binding);
        }
    }
    /**
     * Shared launcher for web pages: puts the title and url into the intent as extras and starts
     * HtmlActivity from the adapter's context.
     */
    private void setHtmlData(String title1, String url) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("title", title1);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

}
