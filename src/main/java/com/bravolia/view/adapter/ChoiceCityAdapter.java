/*
 * Lists cities and marks one as selected. It shows a check icon and the app colour on the row
 * whose city name equals the value given to setChecked. All other rows are black text with no
 * icon.
 */
package com.bravolia.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindViewHolder;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ItemChoiceCityBinding;
import com.bravolia.model.entity.CityListEntity;

public class ChoiceCityAdapter extends BaseBindingAdapter<CityListEntity.CityEntity, ChoiceCityAdapter.ViewHolder> {

    private String mCityCode = "-111";

    public ChoiceCityAdapter(Context context) {
        super(context);
    }


    /**
     * The stored value is compared with each item's city name, not a code. Callers must pass the
     * city name for a row to show as checked.
     */
    public void setChecked(String cityCode) {
        mCityCode = cityCode;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemChoiceCityBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_choice_city, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {

        ItemChoiceCityBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemSkuItemEntity, mList.get(position));

        CityListEntity.CityEntity model = mList.get(position);

        binding.itemCityName.setText(model.getCityName());

        // 根据是否选中设置样式
        if (mCityCode.equals(model.getCityName())) { // 当前城市为选中城市
            binding.itemCityName.setTextColor(context.getResources().getColor(R.color.app_color, null));
            // The icon's visibility is set in both branches, so a recycled row that was checked
            // loses its icon when rebound to another city.
            binding.itemIvChecked.setVisibility(View.VISIBLE);
        } else {
            binding.itemCityName.setTextColor(context.getResources().getColor(R.color.black, null));
            // 设置未选中状态的样式
            binding.itemIvChecked.setVisibility(View.GONE);
        }
    }

    class ViewHolder extends BaseBindViewHolder<ItemChoiceCityBinding> {
        public ViewHolder(ItemChoiceCityBinding itemView) {
            super(itemView);
        }
    }
}
