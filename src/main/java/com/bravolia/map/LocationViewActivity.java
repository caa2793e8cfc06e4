/*
 * Shows where an engineer is relative to the customer on an AMap map and lets the user phone that
 * engineer. createInit reads an id from the launching intent and asks the view model to load the
 * location record. Its observer fills the name, code and avatar views, stores the phone number and
 * draws both markers. The MapView's lifecycle is passed on from the activity callbacks. Calling
 * goes through a CALL_PHONE permission check, and the permission result callback tries the call
 * again.
 */
package com.bravolia.map;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityLocationViewBinding;
import com.bravolia.util.ImageUtils;
import com.bravolia.vm.LocationViewModel;

public class LocationViewActivity extends BaseActivity<ActivityLocationViewBinding, LocationViewModel> {
    /**
     * Taken from the intent's "id" extra, or 0 when the extra is absent, and passed to the view
     * model to choose which location record to load.
     */
    private long id;
    /**
     * Filled in by the location observer and null until data arrives, which call() treats as
     * having no number to dial.
     */
    private String engPhone;

    @Override
    public void createInit() {
        setTitle(R.string.service_trackin);
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getLongExtra("id", 0);
        }
        // The map has to receive onCreate before addOverlayCamera asks it for its AMap.
        dataBinding.map.onCreate(savedInstanceState);
        viewModel.locationView(id);
        // Runs for every value locationData emits, so each emission reads the phone number again
        // and adds markers for that value.
        viewModel.locationData.observe(this, locationBeanInner -> {
            engPhone = locationBeanInner.getEngPhone();
            dataBinding.tvName.setText("姓名："+locationBeanInner.getEngName());
            dataBinding.tvNum.setText("工号："+locationBeanInner.getEngCode());
            ImageUtils.loadCircleUrl(this, dataBinding.ivImage, ImageView.ScaleType.CENTER_CROP, locationBeanInner.getEngAvatar(), R.mipmap.engineer_default_avatar, R.mipmap.engineer_default_avatar);
            addOverlayCamera(
                    locationBeanInner.getCustLatitude(),
                    locationBeanInner.getCustLongitude(),
                    locationBeanInner.getEngLatitude(),
                    locationBeanInner.getEngLongitude(),
                    locationBeanInner.getDistance());
        });
      dataBinding.tvPhone.setOnClickListener(view -> {
          call();
      });
    }

    /**
     * Draws the customer with a fixed avatar icon and the engineer with a label view that shows
     * the distance, then moves the camera to the customer's position at zoom level 12.
     */
    private void addOverlayCamera(double custLatitude, double custLongitude, double engLatitude, double engLongitude, double distance) {
        LatLng latlng = new LatLng(engLatitude, engLongitude);
        final MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latlng);
        AMap aMap = dataBinding.map.getMap();


        // This is the customer marker; an anchor of 0.5,0.5 places the center of the icon, not its
        // bottom edge, on the coordinate.
        aMap.addMarker(new MarkerOptions()
        .anchor(0.5f, 0.5f)
        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.
                decodeResource(getResources(), R.mipmap.default_avatar)))
        .position(new LatLng(custLatitude, custLongitude))
        .draggable(true));

       // The engineer marker's icon is a rendered snapshot of a view, so its text stays at the
       // distance passed in here.
       markerOption.icon(BitmapDescriptorFactory.fromView(getMarkerCountView(distance)));



         aMap.addMarker(markerOption);

        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(custLatitude, custLongitude), 12));
    }

    /**
     * Inflated without a parent because the view only serves as the bitmap source for fromView. A
     * double is concatenated with its decimal part, so a distance of 350 reads 距您350.0米.
     */
    public View getMarkerCountView(double distance) {
        LayoutInflater inflater = getLayoutInflater();
        View markView = inflater.inflate(R.layout.view_map, null);
        TextView tv = (TextView) markView.findViewById(R.id.tv_des);
        tv.setText("距您"+distance+"米");
        return markView;
    }



    /**
     * Shows a toast and returns when no number is known. It dials at once only when CALL_PHONE is
     * already granted; otherwise the dial happens later, through onRequestPermissionsResult.
     */
    public void call() {
        if (engPhone == null) {
            Toast.makeText(this, "暂无联系电话", Toast.LENGTH_SHORT).show();
            return;
        }
        // Request code 100 must match the check in onRequestPermissionsResult, or a granted
        // permission would never lead to a call.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, 100)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + engPhone));
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            // Only a non-empty result whose first entry is denied shows the hint. Every other
            // result runs call() again, and call() checks the permission itself, so an empty
            // result simply leads to a new check.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
            } else {
                call();
            }
        }
    }
    //检查拨打电话的权限
    public boolean checkReadPermission(String permission, int requestCode) {
        // Returns true when the permission is already granted. Otherwise it starts the
        // asynchronous system request and returns false, so the caller must wait for the result
        // callback.
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            flag = false;
        }
        return flag;
    }

    @Override
    public LocationViewModel getViewModel() {
        return new LocationViewModel();
    }

    /**
     * AMap's MapView must be given the activity lifecycle; each of these overrides calls super
     * first and then the matching map method.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataBinding.map.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        dataBinding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        dataBinding.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        dataBinding.map.onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location_view;
    }

    @Override
    public int getViewModelId() {
        // The data-binding variable id that the layout uses for its view model.
        return BR.locationViewModel;
    }
}
