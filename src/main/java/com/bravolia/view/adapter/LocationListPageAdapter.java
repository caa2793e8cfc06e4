/*
 * Lists saved addresses, each with name, phone, the joined address and a default flag, plus a
 * check icon when used for selection. The type fixed at construction decides the mode: only type 1
 * shows check icons. selectID stores the chosen address id and redraws every row, so exactly the
 * rows whose id matches show the checked icon. The edit button opens LocationEditActivity for that
 * address through startActivityForResult.
 */
package com.bravolia.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindViewHolder;
import com.bravolia.base.BaseBindingPageAdapter;
import com.bravolia.databinding.ItemLocationListBinding;
import com.bravolia.model.entity.LocationListEntity;
import com.bravolia.view.activity.LocationEditActivity;

public class LocationListPageAdapter extends BaseBindingPageAdapter<LocationListEntity.ItemLocationList, LocationListPageAdapter.ViewHolder> {

    private int type;
    /**
     * Starts at -100, so no row is checked before selectID is called unless some row's id is -100.
     */
    private int addressID=-100;

    public LocationListPageAdapter(Context context,int type) {
        super(context);
        this.type=type;
    }

    public void selectID(int addressID){
        this.addressID=addressID;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemLocationListBinding itemView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_location_list,
                parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        ItemLocationListBinding itemView = DataBindingUtil.getBinding(holder.itemView);
        itemView.setVariable(BR.itemLocationList, mList.get(position));

        itemView.itemTvName.setText(mList.get(position).getUserName());
        itemView.itemTvPhone.setText(mList.get(position).getPhone());
        // The four parts are joined with no separator, so a province "A", city "B", district "C"
        // and address "D" show as "ABCD".
        String address=mList.get(position).getProvince()+mList.get(position).getCity()+mList.get(position).getDistrict()+mList.get(position).getAddress();
        itemView.itemTvAddress.setText(address);
        // The flag is shown only when getIsDefault() returns 0 and hidden for any other value.
        if (mList.get(position).getIsDefault()==0){
            itemView.itemDefaultFlag.setVisibility(View.VISIBLE);
        }else {
            itemView.itemDefaultFlag.setVisibility(View.GONE);
        }

        // For any type other than 1, ivCheckAddress is left as the layout sets it, and addressID
        // has no effect.
        if (1 == type) {
            itemView.ivCheckAddress.setVisibility(View.VISIBLE);
            if (addressID==mList.get(position).getId()){
                itemView.ivCheckAddress.setImageResource(R.mipmap.checked_icon);
            }else {
                itemView.ivCheckAddress.setImageResource(R.mipmap.no_checked_icon);
            }
        }

        //编辑地址
        itemView.itemIvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every field of the row is copied into the intent, and the screen is started with
                // request code 100, so the hosting Activity receives the result. The context must
                // be an Activity for the cast to succeed.
                Intent intent = new Intent(context, LocationEditActivity.class);
                intent.putExtra("title", context.getString(R.string.editor_address));
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("userName", mList.get(position).getUserName());
                intent.putExtra("latitude", mList.get(position).getLatitude());
                intent.putExtra("longitude", mList.get(position).getLongitude());
                intent.putExtra("province", mList.get(position).getProvince());
                intent.putExtra("city", mList.get(position).getCity());
                intent.putExtra("district", mList.get(position).getDistrict());
                intent.putExtra("address", mList.get(position).getAddress());
                intent.putExtra("phone", mList.get(position).getPhone());
                intent.putExtra("isDefault", mList.get(position).getIsDefault());
                ((Activity) context).startActivityForResult(intent, 100);
            }
        });


    }

    class ViewHolder extends BaseBindViewHolder<ItemLocationListBinding> {

        public ViewHolder(ItemLocationListBinding itemView) {
            super(itemView);

        }

    }
}
