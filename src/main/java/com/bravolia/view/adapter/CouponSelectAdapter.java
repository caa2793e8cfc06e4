/*
 * Renders coupons in a list. The name, expiry, deduction amount and spending threshold come from
 * each coupon's info. Coupon type 10 shows one price-flag view and any other type shows the
 * second. A coupon whose isEnabled is 0 is drawn in grey with a not-available marker. Otherwise,
 * scope type 10, 20 or 30 picks a matching background and accent colour. getCouponExplain turns
 * the scope type into the explanation line.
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
import com.bravolia.databinding.ItemCouponBinding;
import com.bravolia.model.entity.CouponEntity;

public class CouponSelectAdapter extends BaseBindingAdapter<CouponEntity, CouponSelectAdapter.ViewHolder> {

    public CouponSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemCouponBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_coupon, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        ItemCouponBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemCoupon, mList.get(position));

        CouponEntity model = mList.get(position);

        binding.itemTvCouponType.setText(model.getCouponInfo().getCouponName());
        binding.itemTvCouponContent.setText("有效期至" + model.getEndTime());

        // Exactly one of the two price flags is visible per row. Both visibilities are set, so
        // recycled rows do not keep the previous coupon's flag.
        if (10 == model.getCouponInfo().getCouponType()) {
            binding.itemTvPriceFlag.setVisibility(View.VISIBLE);
            binding.itemTvPriceFlag2.setVisibility(View.GONE);
        } else {
            binding.itemTvPriceFlag.setVisibility(View.GONE);
            binding.itemTvPriceFlag2.setVisibility(View.VISIBLE);
        }

        // The deduction amount is turned into text by concatenation, so setText receives a string
        // rather than a resource ID.
        binding.itemTvPrice.setText(model.getCouponInfo().getDeductionAmount()+"");
        // For example, a reach amount of 100 reads "满100元使用": usable once spending reaches 100
        // yuan.
        binding.itemTvPriceContent.setText("满"+ model.getCouponInfo().getReachAmount() + "元使用");


        // Any value other than 0 counts as usable. Disabled coupons get coupon_bg_d and grey for
        // all seven text views, whatever their scope type.
        if (model.getIsEnabled() == 0){ // 不可用优惠券
            binding.itemNoCouponsAvailable.setVisibility(View.VISIBLE);
            binding.llBg.setBackgroundResource(R.mipmap.coupon_bg_d);
            binding.itemTvCouponType.setTextColor(context.getResources().getColor(R.color.color_dddddd, null));
            binding.itemTvCouponContent.setTextColor(context.getResources().getColor(R.color.color_dddddd, null));
            binding.itemTvPrice.setTextColor(context.getResources().getColor(R.color.color_dddddd, null));
            binding.itemTvPriceContent.setTextColor(context.getResources().getColor(R.color.color_dddddd, null));
            binding.itemTvPriceFlag.setTextColor(context.getResources().getColor(R.color.color_dddddd, null));
            binding.itemTvPriceFlag2.setTextColor(context.getResources().getColor(R.color.color_dddddd, null));
            binding.itemTvCouponExplain.setTextColor(context.getResources().getColor(R.color.color_dddddd, null));
        }else { // 可用优惠券

            // The marker is hidden here as well as shown in the other branch, because row views
            // are reused between enabled and disabled coupons.
            binding.itemNoCouponsAvailable.setVisibility(View.GONE);

            binding.itemTvPriceContent.setTextColor(context.getResources().getColor(R.color.home_none_color, null));
            binding.itemTvCouponContent.setTextColor(context.getResources().getColor(R.color.home_none_color, null));
            binding.itemTvCouponExplain.setTextColor(context.getResources().getColor(R.color.home_none_color, null));

            // A scope type other than 10, 20 or 30 matches none of these branches. That leaves the
            // background and the four accent colours as the reused row last had them.
            if (10 == model.getCouponInfo().getScopeType()){ // 全场
                binding.llBg.setBackgroundResource(R.mipmap.coupon_bg_a);
                binding.itemTvCouponType.setTextColor(context.getResources().getColor(R.color.color_coupon_a, null));
                binding.itemTvPrice.setTextColor(context.getResources().getColor(R.color.color_coupon_a, null));
                binding.itemTvPriceFlag.setTextColor(context.getResources().getColor(R.color.color_coupon_a, null));
                binding.itemTvPriceFlag2.setTextColor(context.getResources().getColor(R.color.color_coupon_a, null));
            }else if (20 == model.getCouponInfo().getScopeType()){ // 指定维修
                binding.llBg.setBackgroundResource(R.mipmap.coupon_bg_b);
                binding.itemTvCouponType.setTextColor(context.getResources().getColor(R.color.color_coupon_b, null));
                binding.itemTvPrice.setTextColor(context.getResources().getColor(R.color.color_coupon_b, null));
                binding.itemTvPriceFlag.setTextColor(context.getResources().getColor(R.color.color_coupon_b, null));
                binding.itemTvPriceFlag2.setTextColor(context.getResources().getColor(R.color.color_coupon_b, null));
            }else if (30 == model.getCouponInfo().getScopeType()){ // 指定配件
                binding.llBg.setBackgroundResource(R.mipmap.coupon_bg_c);
                binding.itemTvCouponType.setTextColor(context.getResources().getColor(R.color.color_coupon_c, null));
                binding.itemTvPrice.setTextColor(context.getResources().getColor(R.color.color_coupon_c, null));
                binding.itemTvPriceFlag.setTextColor(context.getResources().getColor(R.color.color_coupon_c, null));
                binding.itemTvPriceFlag2.setTextColor(context.getResources().getColor(R.color.color_coupon_c, null));
            }
        }

        // The explanation text is set for both enabled and disabled coupons, after all the colour
        // changes.
        binding.itemTvCouponExplain.setText(getCouponExplain(model.getCouponInfo().getScopeType()));

    }

    /**
     * Maps 10 to all-store use, 20 to repair service only, and 30 to parts purchase only. Any
     * other value falls through to the initial all-store text.
     */
    private String getCouponExplain(int scopeType) {
        String s = "全场通用。";

        switch (scopeType){
            case 10:
                s = "全场通用。";
                break;
            case 20:
                s = "仅限维修服务使用。";
                break;
            case 30:
                s = "仅限购买配件使用。";
                break;
        }

        return s;
    }

    class ViewHolder extends BaseBindViewHolder<ItemCouponBinding> {
        public ViewHolder(ItemCouponBinding itemView) {
            super(itemView);
        }
    }
}
