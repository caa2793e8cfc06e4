/*
 * createInit wires the list, the search box, the locate button and the title bar's right event,
 * then calls locate. locate picks the newest cached fix, centres the map on it and starts a nearby
 * query. Each keystroke goes through search, which cancels the previous search and starts a query
 * by name. query runs the Geocoder on an io thread and turns the results into PoiBeans on the main
 * thread. poiList backs the adapter and selected marks at most one row, both reset by show. The
 * MapView gets the activity's lifecycle calls from the overrides at the end.
 */
package com.bravolia.map;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.databinding.ActivitySelectAddressBinding;
import com.bravolia.map.adapter.PoiAdapter;
import com.bravolia.map.bean.PoiBean;
import com.bravolia.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 选择服务地址: lists the places at the device's last known position, or those matching the typed
 * text, both from Android's Geocoder. A tapped row is selected and centred on the map; the
 * title bar's 确定 returns it to LocationEditActivity as "currPoiBean" with "latitude" and
 * "longitude".
 */
public class LocationSelectActivity extends BaseActivity<ActivitySelectAddressBinding, TitleBarViewModel> {
    /**
     * Cap on the number of addresses asked of the Geocoder in each query.
     */
    private static final int MAX_RESULTS = 20;
    /**
     * The adapter keeps this same list, so show replaces its contents in place rather than
     * swapping the list.
     */
    private final List<PoiBean> poiList = new ArrayList<>();
    /**
     * The places near the device, shown again when the search text is cleared.
     */
    private final List<PoiBean> nearbyList = new ArrayList<>();
    private PoiAdapter adapter;
    /**
     * The row marked selected; show and select unmark the old one first, so at most one row is
     * marked at a time.
     */
    private PoiBean selected;
    private Geocoder geocoder;
    /**
     * Kept so a newer request, or onDestroy, can cancel one still running.
     */
    private Disposable nearbyRequest;
    private Disposable searchRequest;

    @Override
    public void createInit() {
        setTitle(R.string.location_select);
        setRightText(R.string.dlg_confirm);
        // The MapView needs the activity's lifecycle passed on; this call pairs with onResume,
        // onPause, onSaveInstanceState and onDestroy below.
        dataBinding.map.onCreate(savedInstanceState);
        dataBinding.tvCity.setText(getIntent().getStringExtra("cityName"));
        geocoder = new Geocoder(this, Locale.getDefault());
        adapter = new PoiAdapter(this, poiList);
        dataBinding.lvList.setAdapter(adapter);
        // The position indexes poiList, which is the list the adapter shows.
        dataBinding.lvList.setOnItemClickListener((parent, view, position, id) -> select(poiList.get(position)));
        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including setText(""), so clearing the box brings back the
                // cached nearby places.
                search(s.toString().trim());
            }
        });
        // Clearing the text first shows the cached nearby places at once; locate then looks for a
        // newer fix.
        dataBinding.ivDefault.setOnClickListener(v -> {
            dataBinding.etSearch.setText("");
            locate();
        });
        viewModel.getRightEvent().observe(this, o -> {
            // Without a selected row nothing is returned and the screen stays open.
            if (selected == null) {
                ToastUtil.showShort(this, "请选择地址");
                return;
            }
            Intent data = new Intent();
            data.putExtra("latitude", selected.getLatitude());
            data.putExtra("longitude", selected.getLongitude());
            data.putExtra("currPoiBean", selected);
            setResult(RESULT_OK, data);
            finish();
        });
        locate();
    }

    /**
     * Takes the newest last-known fix of the enabled providers (the caller holds the location
     * permission) and lists the places there. Without a fix the list stays empty until a search.
     */
    private void locate() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location myLocation = null;
        // Only enabled providers are asked, and the fix with the latest time wins; for example,
        // fixes at times 1000 and 2000 give the one at 2000.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (myLocation == null || location.getTime() > myLocation.getTime())) {
                myLocation = location;
            }
        }
        // Without a fix the map and list are left untouched.
        if (myLocation == null) {
            return;
        }
        double lat = myLocation.getLatitude();
        double lng = myLocation.getLongitude();
        moveTo(lat, lng);
        // Cancels an earlier nearby query so its results cannot replace these.
        dispose(nearbyRequest);
        nearbyRequest = query(lat, lng, null);
    }

    /**
     * An empty text shows the nearby places again; any other text asks the Geocoder by name.
     */
    private void search(final String key) {
        // Cancelled before the empty check, so a slow search cannot overwrite the nearby list once
        // the box is cleared.
        dispose(searchRequest);
        if (TextUtils.isEmpty(key)) {
            show(nearbyList);
            return;
        }
        // The coordinates are unused when a key is given.
        searchRequest = query(0, 0, key);
    }

    /**
     * Asks the Geocoder off the main thread: by name when key is set, else for the places at
     * lat/lng, whose first entry is the device's own spot and starts selected. From API 33 the
     * Geocoder's listener form is used.
     */
    private Disposable query(final double lat, final double lng, final String key) {
        return Observable.<List<Address>>create(emitter -> {
                    // From API 33 the Geocoder answers through a listener; onError wraps the
                    // message in an IOException so both branches end in the same error handler.
                    if (Build.VERSION.SDK_INT >= 33) {
                        Geocoder.GeocodeListener listener = new Geocoder.GeocodeListener() {
                            @Override
                            public void onGeocode(List<Address> addresses) {
                                emitter.onNext(addresses);
                                emitter.onComplete();
                            }

                            @Override
                            public void onError(String errorMessage) {
                                emitter.onError(new IOException(errorMessage));
                            }
                        };
                        if (key == null) {
                            geocoder.getFromLocation(lat, lng, MAX_RESULTS, listener);
                        } else {
                            geocoder.getFromLocationName(key, MAX_RESULTS, listener);
                        }
                    } else {
                        // This blocking call runs on the io thread; an IOException it throws
                        // inside create is passed on as an error, and a null result counts as an
                        // empty list.
                        List<Address> list = key == null ? geocoder.getFromLocation(lat, lng, MAX_RESULTS)
                                : geocoder.getFromLocationName(key, MAX_RESULTS);
                        emitter.onNext(list == null ? new ArrayList<Address>() : list);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addresses -> {
                    // Runs on the main thread, so the lists, the adapter and the views are only
                    // touched there.
                    List<PoiBean> beans = new ArrayList<>();
                    for (Address address : addresses) {
                        PoiBean bean = toPoi(address);
                        if (key != null) {
                            // Search rows are flagged and get the key highlighted in their title
                            // by the adapter.
                            bean.isSearch = true;
                            bean.spannableString = adapter.lightText(bean.getTitleName(), key);
                        }
                        beans.add(bean);
                    }
                    if (key == null) {
                        // Nearby results replace the cache that search shows again when the box is
                        // empty.
                        nearbyList.clear();
                        nearbyList.addAll(beans);
                        if (!beans.isEmpty()) {
                            // The first nearby place becomes the device's own spot, and its city
                            // replaces the one passed in the intent.
                            beans.get(0).setLoc(true);
                            dataBinding.tvCity.setText(beans.get(0).getCityName());
                        }
                        // A search typed meanwhile keeps its own results on screen.
                        if (dataBinding.etSearch.getText().toString().trim().isEmpty()) {
                            show(nearbyList);
                        }
                    } else {
                        show(beans);
                    }
                }, throwable -> ToastUtil.showShort(this, "获取地址失败"));
    }

    /**
     * Auto-selects the first row only when it is the device's own spot. Example: nearby results [A
     * marked loc, B] leave A selected; search results are never marked loc, so nothing is selected
     * until a row is tapped.
     */
    private void show(List<PoiBean> beans) {
        poiList.clear();
        poiList.addAll(beans);
        if (selected != null) {
            selected.setSelected(false);
        }
        selected = null;
        if (!poiList.isEmpty() && poiList.get(0).isLoc()) {
            selected = poiList.get(0);
            selected.setSelected(true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Unmarks the old row, marks the tapped one and centres the map on it.
     */
    private void select(PoiBean bean) {
        if (selected != null) {
            selected.setSelected(false);
        }
        selected = bean;
        bean.setSelected(true);
        adapter.notifyDataSetChanged();
        moveTo(bean.getLatitude(), bean.getLongitude());
    }

    private void moveTo(double lat, double lng) {
        // Zoom level 16 for both the device's fix and a tapped place.
        dataBinding.map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 16));
    }

    /**
     * The place's name is its feature name (the first address line if it has none); the snippet
     * is the street and number.
     */
    private PoiBean toPoi(Address address) {
        PoiBean bean = new PoiBean();
        String title = address.getFeatureName();
        if (TextUtils.isEmpty(title) && address.getMaxAddressLineIndex() >= 0) {
            title = address.getAddressLine(0);
        }
        bean.setTitleName(text(title));
        // text turns missing parts into empty strings, so a missing street or number leaves the
        // other part as the whole snippet.
        bean.setSnippet(text(address.getThoroughfare()) + text(address.getSubThoroughfare()));
        bean.setProvince(text(address.getAdminArea()));
        bean.setCityName(text(address.getLocality()));
        bean.setAd(text(address.getSubLocality()));
        bean.setLatitude(address.getLatitude());
        bean.setLongitude(address.getLongitude());
        return bean;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private static void dispose(Disposable request) {
        if (request != null) {
            request.dispose();
        }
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
    protected void onDestroy() {
        // Requests are cancelled before teardown, so a late result cannot reach the adapter or
        // views of a destroyed screen.
        dispose(nearbyRequest);
        dispose(searchRequest);
        super.onDestroy();
        dataBinding.map.onDestroy();
    }

    @Override
    public TitleBarViewModel getViewModel() {
        return new TitleBarViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    public int getViewModelId() {
        // The variable id under which the base class binds the TitleBarViewModel returned by
        // getViewModel.
        return BR.titleViewModel;
    }
}
