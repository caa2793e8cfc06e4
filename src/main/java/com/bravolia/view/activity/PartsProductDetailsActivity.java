/*
 * Shows one parts product and lets the user pick a spec, add it to the cart, buy it directly or
 * call customer service. createInit sizes and configures the image banner, wires the click
 * listeners and starts loading the product by its "id" extra; the observed result is stored in
 * detailsEntity and rendered by setData, which also preselects the first SKU. The selected SKU and
 * quantity live in fields shared by setData, the spec dialog callback, the add-to-cart listener
 * and submitBuy, so buying or adding uses whatever was chosen last. The cart badge count is
 * refetched on each resume and after each successful add.
 */
package com.bravolia.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.AcitvityPartsProductDetailsBinding;
import com.bravolia.model.entity.FittingDetailsEntity;
import com.bravolia.model.entity.FittingsSubmitEntity;
import com.bravolia.model.entity.SkuItemEntity;
import com.bravolia.util.CallPhoneUtils;
import com.bravolia.util.IntroImagesBannerLoader;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.adapter.ImageDetailsAdapter;
import com.bravolia.view.custom.dialog.AddCartSpecificationDialog;
import com.bravolia.vm.PartsProductDetailsViewModel;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 配件商品详情
 */
public class PartsProductDetailsActivity extends BaseActivity<AcitvityPartsProductDetailsBinding, PartsProductDetailsViewModel> implements EasyPermissions.PermissionCallbacks {
    /**
     * Null until the product details arrive. submitBuy and showSpecificationDialog do nothing
     * while it is null.
     */
    private FittingDetailsEntity detailsEntity = null;
    /**
     * Quantity to buy or add. It stays 1 until the spec dialog reports another value.
     */
    private int addQuantity = 1;
    /**
     * This field and the SKU fields below hold the current SKU selection. setData fills them from
     * the first SKU item, and they are overwritten when the user confirms in the spec dialog. An
     * empty skuName means no SKU has been chosen yet.
     */
    private double fittingsWeight = 0;
    private int skuId = 0;
    private String skuName = "";
    private double skuPrice = 0;
    private double skuSalesPrice = 0;
    /**
     * Created on first use and reused afterwards, so later openings only refresh its data.
     */
    private AddCartSpecificationDialog sDialog = null;

    //拨打电话
    protected final int PERMISSIONS_REQUEST_PHONE_CODE = 888;
    @Override
    public void createInit() {
        // The id defaults to -1 when the extra is missing and is passed to the view model as is.
        int fittingsId = getIntent().getIntExtra("id", -1);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;//获取屏幕宽度
        // The banner's height is set to the screen width, making it square; for example, a 1080 px
        // wide screen gives a 1080 px tall banner.
        LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenWidth);
        dataBinding.layoutBanner.setLayoutParams(imgLp);
        dataBinding.pointView.setSelectedColor(R.color.white);
        // The banner's own indicator is turned off. pointView serves as the indicator instead, and
        // the page listener below moves it to the selected page.
        dataBinding.imgBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        dataBinding.imgBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                dataBinding.pointView.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置点击事件
        dataBinding.imgBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        dataBinding.imgBanner.setBannerAnimation(Transformer.Accordion);
        //设置轮播间隔时间
        dataBinding.imgBanner.setDelayTime(5000);
        // Images are loaded through IntroImagesBannerLoader. The banner only receives its images
        // and starts in setData.
        dataBinding.imgBanner.setImageLoader(new IntroImagesBannerLoader());
        //购买
        dataBinding.tvBuy.setOnClickListener(v -> submitBuy());
        //购物车
        dataBinding.rlShoppingCart.setOnClickListener(v -> startActivityForResult(ShoppingCartActivity.class, 100));
        //加入购物车
        dataBinding.tvAddShopCart.setOnClickListener(v -> {
            // Adding happens only once a SKU name is set. A product that has no SKU items, or has
            // not loaded yet, therefore adds nothing.
            if (!TextUtils.isEmpty(skuName)) {
                viewModel.addCart(skuId, addQuantity);
            }
        });
        //规格参数
        dataBinding.tvSpecifications.setOnClickListener(v -> showSpecificationDialog());
        //返回
        dataBinding.ivBack.setOnClickListener(v -> finish());
        //分享
        dataBinding.ivShare.setOnClickListener(v -> ToastUtil.showShort(PartsProductDetailsActivity.this, "暂不支持分享"));
        //联系客服
        dataBinding.tvCustomerService.setOnClickListener(v -> requestPhonePermission());
        // The load is requested before observing. Each delivered entity replaces detailsEntity and
        // re-renders the page.
        viewModel.getFittingDetails(fittingsId);
        viewModel.fittingDetails.observe(PartsProductDetailsActivity.this, fittingDetailsEntity -> {
            detailsEntity = fittingDetailsEntity;
            setData(detailsEntity);
        });

        viewModel.cartCount.observe(PartsProductDetailsActivity.this, this::setCartNum);
        // Any addSuccess emission refetches the cart count, whatever its boolean value, so the
        // badge updates.
        viewModel.addSuccess.observe(PartsProductDetailsActivity.this, aBoolean -> {
            viewModel.getCartCount();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on each resume so the badge reflects changes made in the cart screen.
        viewModel.getCartCount();
    }

    //提交订单
    private void submitBuy() {
        // Builds a one-item order from the loaded product and opens order confirmation with byCart
        // set to 0. For example, quantity 2 with the first SKU selected yields one entry with
        // quantity 2 and that SKU's id, name, weight and prices. The SKU fields are filled only
        // when the product has SKU items.
        if (detailsEntity != null) {
            List<FittingsSubmitEntity> data = new ArrayList<>();
            FittingsSubmitEntity submitEntity = new FittingsSubmitEntity();
            submitEntity.setFittingsId(detailsEntity.getId());
            submitEntity.setFittingsHeadImg(detailsEntity.getHeadImg());
            submitEntity.setFittingsName(detailsEntity.getName());
            submitEntity.setFreePostage(detailsEntity.getFreePostage());
            submitEntity.setQuantity(addQuantity);
            if (detailsEntity.getSkuItems() != null && detailsEntity.getSkuItems().size() > 0) {
                submitEntity.setFittingsWeight(fittingsWeight);
                submitEntity.setSkuId(skuId);
                submitEntity.setSkuName(skuName);
                submitEntity.setSkuPrice(skuPrice);
                submitEntity.setSkuSalesPrice(skuSalesPrice);
            }
            data.add(submitEntity);
            Bundle bundle = new Bundle();
            // The cast works because ArrayList implements Serializable.
            bundle.putSerializable("data", (Serializable) data);
            bundle.putInt("byCart", 0);
            startActivity(ConfirmOrderActivity.class, bundle);
        }
    }

    //规格参数
    private void showSpecificationDialog() {
        if (detailsEntity == null) {
            return;
        }
        // Passing the current skuName and addQuantity makes the dialog open on the present
        // selection.
        if (sDialog == null) {
            sDialog = new AddCartSpecificationDialog(PartsProductDetailsActivity.this, skuName,
                    addQuantity, detailsEntity.getSkuItems());
        } else {
            sDialog.setData(skuName, addQuantity, detailsEntity.getSkuItems());
        }
        // The listener is set on every opening. Its callback copies the chosen item into the
        // selection fields and updates the spec label, and the buy and add-to-cart paths then read
        // those fields.
        sDialog.setOnClickListener(new AddCartSpecificationDialog.OnClickListener() {
            @Override
            public void onClick(int quantity, SkuItemEntity item) {
                addQuantity = quantity;
                fittingsWeight = item.getFittingsWeight();
                skuId = item.getSkuId();
                skuName = item.getSkuName();
                skuPrice = item.getSkuPrice();
                skuSalesPrice = item.getSkuSalesPrice();
                dataBinding.tvSpecifications.setText(skuName);
            }
        });
        sDialog.show();
    }

    /**
     * Shows the badge with the count when it is positive; zero or a negative count hides it.
     */
    private void setCartNum(int num) {
        if (num > 0) {
            dataBinding.addCartNum.setVisibility(View.VISIBLE);
            dataBinding.addCartNum.setText("" + num);
        } else {
            dataBinding.addCartNum.setVisibility(View.GONE);
        }
    }

    private void setData(FittingDetailsEntity entity) {
        // The banner and its dot indicator are filled only when intro images exist, and the dot
        // total is set to the same count the banner pages through.
        if (entity.getIntroImgs() != null && entity.getIntroImgs().size() > 0) {
            dataBinding.pointView.setTotal(entity.getIntroImgs().size());
            dataBinding.imgBanner.setImages(entity.getIntroImgs());
            dataBinding.imgBanner.start();
        }
        dataBinding.tvPrice.setText("￥" + entity.getMinPrice());
        dataBinding.tvSoldNum.setText("已售：" + entity.getSales());
        dataBinding.tvName.setText(entity.getName());
        // Preselects the first SKU so buying or adding works without opening the spec dialog.
        if (entity.getSkuItems() != null && entity.getSkuItems().size() > 0) {
            fittingsWeight = entity.getSkuItems().get(0).getFittingsWeight();
            skuId = entity.getSkuItems().get(0).getSkuId();
            skuName = entity.getSkuItems().get(0).getSkuName();
            skuPrice = entity.getSkuItems().get(0).getSkuPrice();
            skuSalesPrice = entity.getSkuItems().get(0).getSkuSalesPrice();
            dataBinding.tvSpecifications.setText(skuName);
        }
        // A free-postage flag of 1 shows the badge; any other value leaves it as the layout set
        // it.
        if (entity.getFreePostage() == 1) {
            dataBinding.tvFreePostage.setVisibility(View.VISIBLE);
        }
        if (entity.getCollect() == 1) {
            Drawable drawable = getResources().getDrawable(R.mipmap.collected_icon, null);
            // setCompoundDrawables draws the drawable at its existing bounds, so the bounds are
            // first set to its minimum size. Without them the icon would have no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            dataBinding.tvCollection.setCompoundDrawables(null, drawable, null, null);
        }
        // Detail images get a new vertical list on each render. A null list is skipped, while an
        // empty list gives an empty view.
        if (entity.getDetailImgs() != null) {
            ImageDetailsAdapter adapter = new ImageDetailsAdapter(this);
            dataBinding.rvImgData.setLayoutManager(new LinearLayoutManager(PartsProductDetailsActivity.this));
            dataBinding.rvImgData.setAdapter(adapter);
            adapter.resetData(entity.getDetailImgs());
        }
    }


    @Override
    public PartsProductDetailsViewModel getViewModel() {
        return new PartsProductDetailsViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitvity_parts_product_details;
    }

    @Override
    public int getViewModelId() {
        return BR.partsProductDetailsViewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 100 (the cart screen) closes this screen; other results are
        // ignored.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 100:
                    finish();
                    break;
            }
        }
    }

    //请求打电话相关操作权限
    private void requestPhonePermission() {
        String[] perms = {Manifest.permission.CALL_PHONE};
        // If CALL_PHONE is already granted, the service number is dialed at once. Otherwise the
        // permission is requested with a rationale, and the outcome returns through the permission
        // callbacks under the phone request code.
        if (EasyPermissions.hasPermissions(this, perms)) {
            CallPhoneUtils.callKeFuPhone(this);
        } else {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.phone_permission), PERMISSIONS_REQUEST_PHONE_CODE, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When the phone permission has been permanently denied, a settings dialog is shown so the
        // user can grant it there; a plain denial does nothing further.
        if (PERMISSIONS_REQUEST_PHONE_CODE == requestCode) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog
                        .Builder(this)
                        .setTitle("必需权限")
                        .setRationale("应用程序拨打电话功能无法正常工作，如果没有所需权限「允许访问通讯录」，打开应用程序的设置页面，修改应用程序权限")
                        .build()
                        .show();
            }
        }
    }
}
