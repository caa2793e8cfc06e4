/*
 * Lets the user pick one specification (SKU) of a fittings item and a quantity, then hands back a
 * RepairOrderInfoEntity.FittingsItem built from both. The constructor inflates the layout, wires
 * the views in initView and then calls setData, so setData relies on the adapter and text views
 * already existing. Every button handler keeps the quantity field and the entity's num in step,
 * and the grid's item click fills the SKU fields. Tapping tv_name confirms: the listener fires
 * only when num is above zero and a SKU name was chosen, and the dialog then resets and dismisses.
 */
package com.bravolia.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravolia.R;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.model.entity.FittingsItemEntity;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.view.adapter.ProductSpecificationAdapter;

public class AddProductSpecificationDialog extends Dialog {

    private ImageView btn_reduce, btn_add;
    private TextView tv_name, tv_price, tv_quantity;
    private RecyclerView rv_specifications_data;
    /**
     * The count shown in tv_quantity; each change is mirrored into itemEntity's num.
     */
    private int quantity;
    /**
     * Set from the last tapped SKU; a null or empty value means no SKU is chosen, which blocks
     * confirmation.
     */
    private String skuName;
    private String skuImage;
    private int skuId;

    private ProductSpecificationAdapter adapter;

    private AddProductSpecificationDialog.OnClickListener listener;

    private FittingsItemEntity itemEntity = null;

    public AddProductSpecificationDialog(@NonNull Context context, FittingsItemEntity itemEntity) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_add_product_specification);
        initView();
        setData(itemEntity);
    }

    /**
     * Can be called again to reuse the dialog for another item: the count restarts at 0 and the
     * entity's num is overwritten, but the SKU fields are not cleared here.
     */
    public void setData(FittingsItemEntity itemEntity){
        quantity = 0;
        itemEntity.setNum(quantity);
        this.itemEntity = itemEntity;
        tv_quantity.setText(itemEntity.getNum() + "");
        tv_name.setText(itemEntity.getName());
        tv_price.setText("￥" + itemEntity.getMinPrice());
        adapter.resetData(itemEntity.getSkuItems());
        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                skuId = adapter.getItem(pos).getSkuId();
                skuName = adapter.getItem(pos).getSkuName();
                skuImage = adapter.getItem(pos).getSkuImg();
                // Marks the tapped SKU as checked in the adapter, matched by its name.
                adapter.setChecked(skuName);
            }
        });
    }

    private void initView() {
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_price = (TextView) findViewById(R.id.tv_price);
        btn_reduce = (ImageView) findViewById(R.id.btn_reduce);
        tv_quantity = (TextView) findViewById(R.id.tv_quantity);
        btn_add = (ImageView) findViewById(R.id.btn_add);
        rv_specifications_data = (RecyclerView) findViewById(R.id.rv_specifications_data);

        rv_specifications_data.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new ProductSpecificationAdapter(getContext());
        rv_specifications_data.setAdapter(adapter);

        btn_add.setOnClickListener(view -> {
            quantity = quantity + 1;
            itemEntity.setNum(quantity);
            tv_quantity.setText(itemEntity.getNum() + "");
        });

        btn_reduce.setOnClickListener(view -> {
            // The floor is 1, so a raised count cannot be brought back to 0 here; from the
            // starting count of 0 this returns at once.
            if (quantity <= 1) {
                return;
            }
            quantity = quantity - 1;
            itemEntity.setNum(quantity);
            tv_quantity.setText(itemEntity.getNum() + "");
        });

        tv_name.setOnClickListener(view -> {
            // Example: with num 2 and a SKU chosen the item is sent; with num 0 or no SKU nothing
            // is sent, but the dialog still closes.
            if (itemEntity.getNum() > 0 && !TextUtils.isEmpty(skuName) && listener != null) {
                listener.onClick(getFittingsItem(itemEntity));
            }
            // Reset so a later reuse starts with no SKU and a zero count; itemEntity's num keeps
            // its last value until setData runs.
            skuName = "";
            quantity =  0;
            dismiss();
        });
    }

    /**
     * The entity id fills both id and fittingsId, and the per-unit cost is the minimum price
     * converted with Double.valueOf.
     */
    private RepairOrderInfoEntity.FittingsItem getFittingsItem(FittingsItemEntity itemEntity){
        RepairOrderInfoEntity.FittingsItem fittingsItem = new RepairOrderInfoEntity.FittingsItem();
        fittingsItem.setId(itemEntity.getId());
        fittingsItem.setFittingsNum(itemEntity.getNum());
        fittingsItem.setFittingsIcon(itemEntity.getHeadImg());
        fittingsItem.setFittingsId(itemEntity.getId());
        fittingsItem.setFittingsName(itemEntity.getName());
        fittingsItem.setFittingsPerCost(Double.valueOf(itemEntity.getMinPrice()));
        fittingsItem.setSkuId(skuId);
        fittingsItem.setSkuName(skuName);
        fittingsItem.setSkuImage(skuImage);
        return fittingsItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.pop_anim_style);
        WindowManager.LayoutParams attr = window.getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width window that is as tall
        // as its content, centred on screen.
        attr.width = -1;
        attr.height = -2;
        attr.gravity = Gravity.CENTER;
        window.setAttributes(attr);
        setCancelable(true);// 取消
        // Back and outside touches close the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
    }

    public void setOnClickListener(AddProductSpecificationDialog.OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClick(RepairOrderInfoEntity.FittingsItem fittingsItem);
    }

}
