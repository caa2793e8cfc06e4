/*
 * Requests location data for a numeric code through LocationDao and publishes a non-null result
 * through locationData. Errors and failures are ignored.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.LocationDao;
import com.bravolia.model.entity.LocationEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

/**
 * 地址定位
 */
public class LocationViewModel extends TitleBarViewModel {


    public MutableLiveData<LocationEntity> locationData = new MutableLiveData<>();
    private LocationDao locationDao = new LocationDao();

    /**
     * No loading dialog or refresh event is involved, and a null entity leaves the previous value
     * in place. The onError parameter named code shadows this method's argument.
     */
    public void locationView(long code) {
        locationDao.locationView(code, new ReqListener<LocationEntity>() {
            @Override
            public void onSuccess(LocationEntity entity) {
                if (entity != null)
                    locationData.setValue(entity);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }
}
