/*
 * Shows a web page from the "url" extra above a member info panel, and runs an address dialog that
 * submits a member order. The title comes from the "title" extra, or from the page itself when
 * that extra is empty. The order depends on two pieces of shared state. uploadedImages is filled
 * when the view model reports an upload started by upLogo. selectedAddress is set when
 * LocationListActivity returns for request code 100. The address dialog is created once and
 * reused, so what it holds carries over between openings.
 */
package com.bravolia.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseUpLoadActivity;
import com.bravolia.databinding.VipBinding;
import com.bravolia.model.entity.LocationListEntity;
import com.bravolia.model.entity.VipInfofEntity;
import com.bravolia.util.ImageUtils;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.custom.dialog.AddressDialog;
import com.bravolia.view.custom.web.IndicatorController;
import com.bravolia.view.custom.web.LineIndicator;
import com.bravolia.view.custom.web.WebIndicator;
import com.bravolia.vm.VipViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseUpLoadActivity<VipBinding, VipViewModel> {
    private String pageTitle;
    /**
     * Last address picked in LocationListActivity. It is null until then, and onSubmit will not
     * send while it is null.
     */
    private LocationListEntity.ItemLocationList selectedAddress = null;
    /**
     * URLs of uploaded photos. The upload observer keeps this at one entry, and onSubmit sends the
     * first.
     */
    public List<String> uploadedImages = new ArrayList<>();
    private AddressDialog addressDialog = null;

    @Override
    public VipViewModel getViewModel() {
        return new VipViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitvity_vip;
    }

    @Override
    public void createInit() {
        pageTitle = getIntent().getStringExtra("title");
        setTitle(pageTitle);

        // A line progress bar placed inside the WebView and pinned to its top; the controller
        // feeds it the page's load progress.
        final WebIndicator indicator = new LineIndicator(this);
        final IndicatorController helper = new IndicatorController(indicator);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) indicator.layoutParams();
        layoutParams.gravity = Gravity.TOP;

        WebSettings webSettings = dataBinding.webView.getSettings();
        // JavaScript and automatic window opening are allowed, file access is off, and the cache
        // is not used, so each load goes to the network.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setBlockNetworkImage(false);//图片都显示
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        dataBinding.webView.addView((View) indicator, layoutParams);
        // Also clears any cache left from earlier loads before the first page is requested.
        dataBinding.webView.clearCache(true);
        dataBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                helper.progress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Uses the page's own title only when no "title" extra was given.
                if (TextUtils.isEmpty(pageTitle)) {
                    setTitle(title);
                }
            }
        });

        dataBinding.webView.setWebViewClient(new WebViewClient() {
            // Loading the URL here and returning true keeps every followed link inside this
            // WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        String loadUrl = getIntent().getStringExtra("url");
        dataBinding.webView.loadUrl(loadUrl);

        dataBinding.selectAddressView.setOnClickListener(v -> {
            showAddressMenu();
        });

        dataBinding.addressArea.setOnClickListener(v -> {
            showAddressMenu();
        });

        dataBinding.backButton.setOnClickListener(v -> finish());

        // Each finished upload shows its file in the dialog and replaces any earlier URL, so only
        // the latest photo is sent.
        viewModel.updateFile.observe(this, response -> {
            if (addressDialog != null) {
                addressDialog.setImage(response.getFile());
            }
            uploadedImages.clear();
            uploadedImages.add(response.getUrl());
        });

        // A successful order shows a toast and closes the dialog; the screen itself stays open.
        viewModel.vipPayResult.observe(this, result -> {
            ToastUtil.showShort(this, "提交成功");
            if (addressDialog != null) {
                addressDialog.dismiss();
            }
        });


        viewModel.initVipPage();

        viewModel.vipInfo.observe(this, vipInfofEntity -> {
            showVipInfo(vipInfofEntity);
        });
    }

    @Override
    public int getViewModelId() {
        return BR.vipViewModel;
    }

    /**
     * Sets the name text and loads the image at the given URL into the address image view with
     * FIT_CENTER; showCompany does the same for the company views.
     */
    public void showAddress(String title, String address) {
        dataBinding.addressNameView.setText(title);

        ImageUtils.loadUrl(this,
                dataBinding.addressImageView,
                ImageView.ScaleType.FIT_CENTER,
                address,
                0,
                0);
    }

    public void showCompany(String title, String address) {
        dataBinding.companyNameView.setText(title);

        ImageUtils.loadUrl(this,
                dataBinding.companyImageView,
                ImageView.ScaleType.FIT_CENTER,
                address,
                0,
                0);
    }

    /**
     * Fills the member panel. Name and phone are joined with four spaces. The logo is shown as a
     * rounded image. Province, city and district are separated by spaces, and the street is
     * appended directly after the district. A total of 3 reads 共有3台设备.
     */
    public void showVipInfo(VipInfofEntity entity) {
        dataBinding.vipNameView.setText(entity.getName() + "    " + entity.getPhone());
        dataBinding.vipCorpView.setText(entity.getCorp());

        ImageUtils.loadRoundUrl(this,
                dataBinding.vipCorpImageView,
                ImageView.ScaleType.CENTER_CROP,
                7,
                entity.getCorpIcon(),
                0,
                0);

        dataBinding.vipAddressView.setText(entity.getProvince() + " " + entity.getCity() + " " + entity.getDistrict() + entity.getAddress());
        dataBinding.vipCountView.setText("共有" + entity.getTotal() + "台设备");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 100 must match startActivityForResult in onAddressClick; the picked address
        // arrives as the "addressDatas" parcelable.
        if (RESULT_OK == resultCode && requestCode == 100) {
            if (intent == null) {
                return;
            }
            // If the extra is missing, selectedAddress becomes null and any earlier pick is
            // dropped. The dialog text is updated only if the dialog already exists.
            selectedAddress = intent.getParcelableExtra("addressDatas");
            if (selectedAddress != null) {
                String userNameAndPhone = selectedAddress.getUserName() + "  " + selectedAddress.getPhone();
                String addressDetail = selectedAddress.getProvince() + " " + selectedAddress.getCity() + " " +
                        selectedAddress.getDistrict() + " " + selectedAddress.getAddress();
                if (addressDialog != null) {
                    addressDialog.setAddress(userNameAndPhone, addressDetail);
                }
            }
        }
    }

    private void showAddressMenu() {
        // Built once together with its callback. Later openings reuse it, so a photo or address
        // already entered is kept.
        if (addressDialog == null) {
            addressDialog = new AddressDialog(this);
            addressDialog.setCallback(new AddressDialog.Callback() {
                @Override
                public void onUploadClick() {
                    showPhotoDialog();
                }

                @Override
                public void onAddressClick() {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getResources().getString(R.string.location_select));
                    // Request code 100 is the value onActivityResult checks for.
                    startActivityForResult(LocationListActivity.class, bundle, 100);
                }

                @Override
                public void onSubmit(String remark, String name) {
                    // The photo is checked before the address. If either is missing, a toast shows
                    // and nothing is sent.
                    if (uploadedImages.size() <= 0) {
                        ToastUtil.showShort(VipActivity.this, "请上传照片");
                        return;
                    }
                    if (selectedAddress == null) {
                        ToastUtil.showShort(VipActivity.this, "请选择地址");
                        return;
                    }
                    viewModel.submitVipOrder(
                            selectedAddress.getUserName(),
                            selectedAddress.getPhone(),
                            selectedAddress.getProvince(),
                            selectedAddress.getCity(),
                            selectedAddress.getDistrict(),
                            selectedAddress.getAddress(),
                            selectedAddress.getLatitude(),
                            selectedAddress.getLongitude(),
                            remark,
                            uploadedImages.get(0),
                            name
                    );
                }

                @Override
                public void onImageRemoved(int position) {
                    // Keeps the URL list in step with the images the dialog removes.
                    uploadedImages.remove(position);
                }
            });
        }

        addressDialog.show();
    }

    @Override
    public void upLogo(File file) {
        viewModel.uploadFile(file, 0);
    }
}
