/*
 * Form for adding or editing an address. Edit mode is chosen when the title extra equals "编辑地址";
 * in that mode the existing address is read from intent extras and a delete text is added. Tapping
 * the service address asks for location permission, then opens the location picker, whose result
 * fills province, city, district and coordinates. The default toggle flips isDefault and its icon,
 * and confirm sends all fields to the view model as add (0) or edit (1).
 */
package com.bravolia.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityLocationEditBinding;
import com.bravolia.map.LocationSelectActivity;
import com.bravolia.map.bean.PoiBean;
import com.bravolia.util.ToastUtil;
import com.bravolia.vm.LocationEditViewModel;

/**
 * 新增和编辑地址
 */
public class LocationEditActivity extends BaseActivity<ActivityLocationEditBinding, LocationEditViewModel> {
    /**
     * Request code for the permission request; REQUEST_SELECT_ADDRESS_CODE is the code for the
     * picker's result.
     */
    private static final int LOCATION_CODE = 1;
    private static final int REQUEST_SELECT_ADDRESS_CODE = 2;
    /**
     * Starts at 1 for a new address; the toggle switches it between 1 and 0.
     */
    private int isDefault = 1;
    /**
     * Stays -1 when adding; edit mode replaces it with the "id" extra.
     */
    private int addressid = -1;

    /**
     * Location fields keep their defaults until set from the edit extras or the picker result, and
     * are sent as they are on confirm.
     */
    private double latitude;
    private double longitude;
    private String province;
    private String cityName;
    private String district;

    @Override
    public void createInit() {
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        // The title string doubles as the mode flag, so callers must pass exactly this text to get
        // edit mode.
        if ("编辑地址".equals(title)) {
            setRightText(R.string.delete);
            setData();
        }

        dataBinding.tvServiceAddress.setOnClickListener(v -> {
            // Only the first result is checked in onRequestPermissionsResult, so the coarse
            // location grant alone decides whether the picker opens.
            requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.WRITE_EXTERNAL_STORAGE"}, LOCATION_CODE);
        });
        dataBinding.tvSetDefaultAddress.setOnClickListener(v -> {
            // Example: starting at 1, one tap shows the open icon and sets 0; a second tap shows
            // the close icon and sets 1.
            if (1 == isDefault) {
                Drawable drawable = getResources().getDrawable(R.mipmap.open_btn_icon, null);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                dataBinding.tvSetDefaultAddress.setCompoundDrawables(null, null, drawable, null);

                isDefault = 0;
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.close_btn_icon, null);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                dataBinding.tvSetDefaultAddress.setCompoundDrawables(null, null, drawable, null);

                isDefault = 1;
            }
        });
        dataBinding.tvDetermine.setOnClickListener(v -> {
            // The title read at creation decides the mode, so it cannot change between taps.
            int id = "编辑地址".equals(title) ? 1 : 0;//0:新增地址 1:编辑地址
            viewModel.addOrEditAddress(id, addressid, province, cityName, district, isDefault, latitude, longitude);
        });
    }

    private void setData() {
        String userName = getIntent().getStringExtra("userName");
        // Defaults to 0 when the extra is missing, unlike the -1 used for a new address.
        addressid = getIntent().getIntExtra("id", 0);
        viewModel.setAddressID(addressid);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        province = getIntent().getStringExtra("province");
        cityName = getIntent().getStringExtra("city");
        district = getIntent().getStringExtra("district");
        String address = getIntent().getStringExtra("address");
        String phone = getIntent().getStringExtra("phone");
        isDefault = getIntent().getIntExtra("isDefault", 1);

        viewModel.nameField.set(userName);
        viewModel.mobileField.set(phone);
        // Parts are joined with single spaces, e.g. province A, city B and district C give "A B
        // C".
        viewModel.serviceAddressField.set(province + " " + cityName + " " + district);
        viewModel.detailedAddressField.set(address);

        // Same icon mapping as the toggle: 1 shows the close icon, 0 the open icon.
        if (1 == isDefault) {
            Drawable drawable = getResources().getDrawable(R.mipmap.close_btn_icon, null);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            dataBinding.tvSetDefaultAddress.setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.open_btn_icon, null);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            dataBinding.tvSetDefaultAddress.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == LOCATION_CODE) {
            // An empty result array counts as denied and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Bundle bundle = new Bundle();
                // An empty city name is passed to the picker.
                bundle.putString("cityName", "");
                startActivityForResult(LocationSelectActivity.class, bundle, REQUEST_SELECT_ADDRESS_CODE);
            } else {
                ToastUtil.showShort(this, "您关闭了定位功能，请在设置中打开再使用该功能");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match; a cancelled picker leaves the
        // fields unchanged.
        if (RESULT_OK == resultCode && requestCode == REQUEST_SELECT_ADDRESS_CODE) {
            if (data == null) {
                return;
            }
            latitude = data.getDoubleExtra("latitude", 0);
            longitude = data.getDoubleExtra("longitude", 0);
            // Province, city and district come from the chosen POI, while the coordinates come
            // from separate extras.
            PoiBean currPoiBean = data.getParcelableExtra("currPoiBean");
            province = currPoiBean.getProvince();
            cityName = currPoiBean.getCityName();
            district = currPoiBean.getAd();
            viewModel.serviceAddressField.set(province + " " + cityName + " " + district);
            // Detail text is the POI title followed directly by its snippet, with no separator.
            viewModel.detailedAddressField.set(currPoiBean.getTitleName() + currPoiBean.getSnippet());
        }
    }

    @Override
    public LocationEditViewModel getViewModel() {
        return new LocationEditViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location_edit;
    }

    @Override
    public int getViewModelId() {
        return BR.locationEditViewMol;
    }
}
