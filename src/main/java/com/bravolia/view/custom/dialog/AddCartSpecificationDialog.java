/*
 * Bottom sheet for choosing a product variant and a quantity. setData selects the SKU whose name
 * matches checkedName, shows its image, name, price and stock, and fills a three-column grid with
 * all the SKUs; tapping a SKU switches the selection. The add button refuses to go past the
 * selected SKU's stock and the reduce button stops at 1. The confirm button hands the quantity and
 * the SKU to the registered listener and then closes the dialog.
 */
package com.bravolia.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravolia.R;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.model.entity.SkuItemEntity;
import com.bravolia.util.ImageUtils;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.adapter.ProductSpecificationAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddCartSpecificationDialog extends Dialog {

    private TextView tv_quantity;
    private ImageView btn_add;
    private ImageView btn_reduce;
    private TextView btn_determine;
    private ImageView iv_img;
    private TextView tv_name;
    private TextView tv_price;
    private TextView tv_stock;

    private RecyclerView rv_specifications_data;

    /**
     * Current count. It is capped at skuStock by the add button and when another SKU is picked.
     */
    private int quantity;
    /**
     * Holds at most one entry, the selected SKU, which confirm passes to the listener.
     */
    private List<SkuItemEntity> submitData = new ArrayList<>();
    private int skuStock = 0;

    public AddCartSpecificationDialog(@NonNull Context context, String checkedName, int quantity, List<SkuItemEntity> skuData) {
        // The layout must be set before initView looks up its views, and initView must run before
        // setData writes to them.
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_add_cart_specification);
        initView();

        setData(checkedName, quantity, skuData);
    }

    public void setData(String checkedName, int quantity, List<SkuItemEntity> skuData) {
        // Null or empty SKU data returns early and leaves the views and the selection as they
        // were.
        if (skuData == null || skuData.size() <= 0) {
            return;
        }

        submitData.clear();
        // Picks the first SKU whose name equals checkedName. checkedName must be non-null and
        // match an entry, because the lines below read submitData.get(0).
        for (int i = 0; i < skuData.size(); i++) {
            if (checkedName.equals(skuData.get(i).getSkuName())) {
                submitData.add(skuData.get(i));
                break;
            }
        }

        this.quantity = quantity;
        tv_quantity.setText(this.quantity + "");
        skuStock = submitData.get(0).getSkuStock();
        ImageUtils.loadUrl(getContext(), iv_img, ImageView.ScaleType.CENTER_CROP, submitData.get(0).getSkuImg(),
                0, 0);
        tv_name.setText("已选：" + submitData.get(0).getSkuName());
        tv_price.setText("￥" + submitData.get(0).getSkuSalesPrice());
        tv_stock.setText("库存" + skuStock + "件");

        adapter.setChecked(checkedName);
        adapter.resetData(skuData);

        // Tapping a SKU makes it the only selection and refreshes the header. A quantity above the
        // new stock is lowered to match, so a quantity of 5 with a stock of 3 becomes 3.
        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                submitData.clear();
                submitData.add(adapter.getItem(position));

                skuStock = adapter.getItem(position).getSkuStock();
                if (AddCartSpecificationDialog.this.quantity > skuStock) {
                    AddCartSpecificationDialog.this.quantity = skuStock;
                    tv_quantity.setText(AddCartSpecificationDialog.this.quantity + "");
                }
                String name = adapter.getItem(position).getSkuName();
                tv_name.setText("已选：" + name);
                tv_price.setText("￥" + adapter.getItem(position).getSkuSalesPrice());
                tv_stock.setText("库存" + skuStock + "件");
                ImageUtils.loadUrl(getContext(), iv_img, ImageView.ScaleType.CENTER_CROP,
                        adapter.getItem(position).getSkuImg(), 0, 0);
                adapter.setChecked(name);
            }
        });
    }

    private ProductSpecificationAdapter adapter;
    private ImageView dialog_dismiss;

    private void initView() {
        iv_img = findViewById(R.id.iv_sku_img);
        tv_name = findViewById(R.id.tv_sku_name);
        tv_price = findViewById(R.id.tv_sku_price);
        tv_stock = findViewById(R.id.tv_sku_stock);

        btn_reduce = findViewById(R.id.btn_reduce);
        tv_quantity = findViewById(R.id.tv_quantity);
        btn_add = findViewById(R.id.btn_add);

        dialog_dismiss = findViewById(R.id.dialog_dismiss);
        btn_determine = findViewById(R.id.btn_determine);

        rv_specifications_data = findViewById(R.id.rv_specifications_data);
        rv_specifications_data.setLayoutManager(new GridLayoutManager(getContext(), 3));

        adapter = new ProductSpecificationAdapter(getContext());
        rv_specifications_data.setAdapter(adapter);

        btn_add.setOnClickListener(view -> {
            // Increments first and rolls back if the count would pass the stock. With a stock of 3
            // and a quantity of 3, it reaches 4, a toast is shown, and it returns to 3 without the
            // text changing.
            quantity++;
            if (quantity > skuStock) {
                ToastUtil.showShort(getContext(), "库存不足！");
                quantity--;
                return;
            }
            tv_quantity.setText(quantity + "");
        });

        btn_reduce.setOnClickListener(view -> {
            // This button never takes the count below 1.
            if (quantity <= 1) {
                return;
            }
            quantity--;
            tv_quantity.setText(quantity + "");
        });

        btn_determine.setOnClickListener(view -> {
            // A SKU must be selected. The dialog closes after the listener runs, or right away if
            // no listener is set.
            if (submitData.size() <= 0) {
                ToastUtil.showShort(getContext(), "请选择规格");
                return;
            }
            if (listener != null) {
                listener.onClick(quantity, submitData.get(0));
            }
            dismiss();
        });

        dialog_dismiss.setOnClickListener(view -> dismiss());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is full-width and pinned to the bottom, with its own enter and exit
        // animation. Back or a touch outside cancels it.
        Window window = getWindow();

        window.setWindowAnimations(R.style.pop_anim_style);
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private OnClickListener listener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClick(int quantity, SkuItemEntity skuItemEntity);
    }
}
