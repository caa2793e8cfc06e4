/*
 * Lists DeviceEntity search results, each with its name and a repair button that opens
 * RepairEquipmentActivity for that device. onBindVH sets the binding variable and name, then
 * decides from the row's id whether to show the button. The device's id, name and pid reach the
 * repair screen as intent extras.
 */
package com.bravolia.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindViewHolder;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ItemHomeSearchBinding;
import com.bravolia.model.entity.DeviceEntity;
import com.bravolia.view.activity.RepairEquipmentActivity;

public class HomeSearchAdapter extends BaseBindingAdapter<DeviceEntity, HomeSearchAdapter.RightViewHolder> {

    public HomeSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public RightViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemHomeSearchBinding itemView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_search,
                parent, false);
        return new RightViewHolder(itemView);
    }

    @Override
    public void onBindVH(RightViewHolder holder, int position) {
        ItemHomeSearchBinding itemView = DataBindingUtil.getBinding(holder.itemView);
        itemView.setVariable(BR.itemDevice, mList.get(position));
        itemView.itemName.setText(mList.get(position).getName());
        // A row whose id is -888 stops after its name is set. Its repair button is hidden and
        // its click handler cleared.
        if (-888 == mList.get(position).getId()) {
            itemView.itemBtnRepair.setVisibility(View.GONE);
            itemView.itemBtnRepair.setOnClickListener(null);
            return;
        }
        // Visibility and the listener are set again on this path because holders are reused. A
        // holder last bound to a hidden row would otherwise keep its button hidden when rebound to
        // a normal device.
        itemView.itemBtnRepair.setVisibility(View.VISIBLE);
        // The lambda reads mList at click time at the position captured here. It sends the id, the
        // name under both devSecondName and devFirstName, and the pid converted with
        // Integer.valueOf as devFirstId.
        itemView.itemBtnRepair.setOnClickListener(view -> {
            Intent intent = new Intent(context, RepairEquipmentActivity.class);
            intent.putExtra("id", mList.get(position).getId());
            intent.putExtra("devSecondName", mList.get(position).getName());
            intent.putExtra("devFirstId", Integer.valueOf(mList.get(position).getPid()));
            intent.putExtra("devFirstName", mList.get(position).getName());
            context.startActivity(intent);
        });
    }

    class RightViewHolder extends BaseBindViewHolder<ItemHomeSearchBinding> {

        public RightViewHolder(ItemHomeSearchBinding itemView) {
            super(itemView);
        }
    }
}
