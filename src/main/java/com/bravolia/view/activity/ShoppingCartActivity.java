/*
 * Shows the user's cart and lets them select rows, change a quantity or spec, and delete rows. The
 * selected rows are sent on to ConfirmOrderActivity. The view model loads rows into cartData and
 * reports edits through changeData and deleteSuccess. Those reports do not say which row they are
 * for, so changePosition and deleteId record the row of the last request. Every local change ends
 * in setCartData, which refreshes the empty view, the adapter rows and the total for selected
 * rows.
 */
package com.bravolia.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.AtivityShoppingCartBinding;
import com.bravolia.model.entity.FittingsCartEntity;
import com.bravolia.model.entity.FittingsSubmitEntity;
import com.bravolia.model.entity.SkuItemEntity;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.adapter.ShoppingCartAdapter;
import com.bravolia.view.custom.dialog.AddCartSpecificationDialog;
import com.bravolia.view.custom.dialog.CancelOrderDialog;
import com.bravolia.vm.ShoppingCartViewModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartActivity extends BaseActivity<AtivityShoppingCartBinding, ShoppingCartViewModel> {

    /**
     * Stays null until a non-empty cart has arrived, since only setData creates it.
     */
    private ShoppingCartAdapter adapter = null;
    private List<FittingsCartEntity.FittingsCartItem> cartList = new ArrayList<>();
    /**
     * Set on every row-button tap. changeData writes its value into the row at this index.
     */
    private int changePosition = 0;
    /** Id of the cart item whose delete was last confirmed. */
    private int deleteId = 0;
    /**
     * Select-all state. Each tap on llAddAll flips it and copies it to every row.
     */
    private boolean addAll = false;
    private AddCartSpecificationDialog sDialog = null;
    private CancelOrderDialog deleteDialog= null;

    @Override
    public void createInit() {
        setTitle(R.string.shopping_cart);
        viewModel.getCartList();
        // Each load replaces the contents of cartList in place. The adapter is only built when
        // rows exist.
        viewModel.cartData.observe(this, list -> {
            cartList.clear();
            cartList.addAll(list);
            if (cartList != null && cartList.size() > 0) {
                dataBinding.llNoDataShow.setVisibility(View.GONE);
                setData(cartList);
            } else {
                dataBinding.llNoDataShow.setVisibility(View.VISIBLE);
            }
        });

        viewModel.changeData.observe(this, cartId -> {
            // The delivered value is stored as the quantity of the row at changePosition, and then
            // the view is redrawn.
            cartList.get(changePosition).setQuantity(cartId);
            setCartData();
        });

        viewModel.deleteSuccess.observe(this,s->{
            // Removes the row whose id was confirmed for deletion.
            for (int i = 0; i < cartList.size(); i++) {
                if (cartList.get(i).getId() == deleteId) {
                    cartList.remove(i);
                    break;
                }
            }
            // If no row matches deleteId, the list is unchanged but the view is still redrawn.
            setCartData();
        });

        dataBinding.btnSettlement.setOnClickListener(v -> {
            submit();
        });

        dataBinding.llAddAll.setOnClickListener(view -> {
            isAddAllData();
        });

        dataBinding.tvBackHome.setOnClickListener(view->{
            // Returns RESULT_OK without data.
            setResult(RESULT_OK);
            finish();
        });

    }

    /**
     * Flips the select-all flag and its icon, then applies the new value to every row. From false,
     * one tap selects all rows and the total covers the whole cart.
     */
    private void isAddAllData() {
        if (addAll) {
            addAll = false;
            dataBinding.ivAddAll.setImageResource(R.mipmap.no_checked_icon);
        } else {
            addAll = true;
            dataBinding.ivAddAll.setImageResource(R.mipmap.checked_icon);
        }
        for(int i=0;i< cartList.size();i++){
            cartList.get(i).setSelect(addAll);
        }
        setCartData();
    }

    /**
     * Copies each selected row, including its current spec id, name, prices and weight, into a
     * FittingsSubmitEntity. With no row selected it shows a toast and stops.
     */
    private void submit() {
        List<FittingsSubmitEntity> data = new ArrayList<>();
        for (int j = 0; j < cartList.size(); j++) {
            if(cartList.get(j).isSelect()) {
                FittingsSubmitEntity fittingsSubmitEntity = new FittingsSubmitEntity();
                fittingsSubmitEntity.setFittingsId(cartList.get(j).getFittingsId());//配件id
                fittingsSubmitEntity.setFittingsHeadImg(cartList.get(j).getHeadImg());
                fittingsSubmitEntity.setFittingsName(cartList.get(j).getName());
                fittingsSubmitEntity.setFreePostage(cartList.get(j).getFreePostage());
                fittingsSubmitEntity.setQuantity(cartList.get(j).getQuantity());
                fittingsSubmitEntity.setFittingsWeight(cartList.get(j).getFittingsWeight());
                fittingsSubmitEntity.setSkuId(cartList.get(j).getSkuId());//配件结算id
                fittingsSubmitEntity.setSkuName(cartList.get(j).getSkuName());
                fittingsSubmitEntity.setSkuPrice(cartList.get(j).getSkuPrice());
                fittingsSubmitEntity.setSkuSalesPrice(cartList.get(j).getSkuSalesPrice());
                data.add(fittingsSubmitEntity);
            }
        }
        if(data.size()<=0){
            ToastUtil.showShort(this, "请选择商品");
            return;
        }
        Bundle bundle = new Bundle();
        // The list is passed as Serializable under "data", together with "byCart" = 1.
        bundle.putSerializable("data", (Serializable) data);
        bundle.putInt("byCart",1);
        startActivity(ConfirmOrderActivity.class, bundle);
    }

    /**
     * Builds a new adapter every time a non-empty cart arrives, then wires the row taps and the
     * row buttons.
     */
    private void setData(List<FittingsCartEntity.FittingsCartItem> cartList) {
        adapter = new ShoppingCartAdapter(this);
        dataBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvData.setAdapter(adapter);
        adapter.resetData(cartList);
        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the selection from the adapter and writes the flipped value into cartList
                // at the same index. This relies on the adapter holding cartList's rows in the
                // same order.
                boolean isSelect = adapter.getItem(position).isSelect();
                cartList.get(position).setSelect(!isSelect);
                setCartData();
            }
        });
        adapter.setOnClickListener(new ShoppingCartAdapter.OnClickListener() {
            @Override
            public void onClick(String status, final int position) {
                // Recorded for every status, so the later changeData delivery updates this row.
                changePosition = position;
                int num = adapter.getItem(position).getQuantity();
                if ("add".equals(status)) {
                    // Add and reduce only send the new quantity, for example 3 becomes 4. The row
                    // itself changes when changeData emits.
                    num = num + 1;
                    viewModel.changeCart(adapter.getItem(position).getId(), adapter.getItem(position).getSkuId(), num);
                } else if ("reduce".equals(status)) {
                    num = num - 1;
                    viewModel.changeCart(adapter.getItem(position).getId(), adapter.getItem(position).getSkuId(), num);
                } else if ("delete".equals(status)) {
                    deleteCart(adapter.getItem(position).getId());
                } else {
                    // Any status other than add, reduce or delete opens the spec dialog for this
                    // row.
                    showSpecificationDialog(position);
                }
            }
        });
    }

    /**
     * The confirm dialog is made once, but its listener is replaced on each call so that it
     * captures this row's id. deleteId is set only when the user confirms.
     */
    private void deleteCart(int id){
        if(deleteDialog==null){
            deleteDialog = new CancelOrderDialog(this,"确定删除商品？");
        }
        deleteDialog.setOnClickListener(new CancelOrderDialog.OnClickListener() {
            @Override
            public void onClick() {
                deleteId = id;
                viewModel.deleteCart(id);
            }
        });
        deleteDialog.show();
    }
    /**
     * The dialog is made once and then refilled with this row's spec name, quantity and spec
     * options.
     */
    private void showSpecificationDialog(int position) {
        if (sDialog == null) {
            sDialog = new AddCartSpecificationDialog(this, cartList.get(position).getSkuName(), cartList.get(position).getQuantity(), cartList
                    .get(position).getSkuItems());
        } else {
            sDialog.setData(cartList.get(position).getSkuName(), cartList.get(position).getQuantity(), cartList
                    .get(position).getSkuItems());
        }

        sDialog.setOnClickListener(new AddCartSpecificationDialog.OnClickListener() {
            @Override
            public void onClick(final int number, SkuItemEntity skuItemEntity) {
                // Adds the dialog's number to the current quantity; for example, 2 in the cart
                // plus 1 sends 3. The row takes the new spec's id, name, prices and weight right
                // away, without waiting for the server.
                int num = cartList.get(position).getQuantity() + number;
                viewModel.changeCart(cartList.get(position).getId(), skuItemEntity.getSkuId(), num);
                cartList.get(position).setQuantity(num);
                cartList.get(position).setFittingsWeight(skuItemEntity.getFittingsWeight());
                cartList.get(position).setSkuId(skuItemEntity.getSkuId());//配件结算id
                cartList.get(position).setSkuName(skuItemEntity.getSkuName());
                cartList.get(position).setSkuPrice(skuItemEntity.getSkuPrice());
                cartList.get(position).setSkuSalesPrice(skuItemEntity.getSkuSalesPrice());
                setCartData();
            }
        });
        sDialog.show();
    }

    /**
     * Also runs before any adapter exists, for example after every row has been deleted.
     */
    private void setCartData() {
        if (cartList != null && cartList.size() > 0) {
            dataBinding.llNoDataShow.setVisibility(View.GONE);
        } else {
            dataBinding.llNoDataShow.setVisibility(View.VISIBLE);
        }
        // the adapter only exists once a non-empty cart has been shown
        if (adapter != null) {
            adapter.resetData(cartList);
        }
        // Sums sales price × quantity for selected rows only, using BigDecimal. For example,
        // "19.9" × 2 plus "5" × 1 shows "￥44.8"; with nothing selected it shows "￥0.0".
        BigDecimal totalPrice = BigDecimal.valueOf(0.0);
        for(FittingsCartEntity.FittingsCartItem item:cartList){
            if (item.isSelect()){
                totalPrice = totalPrice.add(BigDecimal.valueOf(Double.valueOf(item.getSkuSalesPrice()))
                        .multiply(BigDecimal.valueOf(item.getQuantity())));
            }
        }
        dataBinding.tvTotalPrice.setText("￥" + totalPrice.toPlainString());
    }

    @Override
    public ShoppingCartViewModel getViewModel() {
        return new ShoppingCartViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ativity_shopping_cart;
    }

    @Override
    public int getViewModelId() {
        return BR.shoppingCartViewModel;
    }
}
