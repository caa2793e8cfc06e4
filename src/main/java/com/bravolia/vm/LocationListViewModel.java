/*
 * Loads the saved addresses and publishes them through addressListData, reloading on
 * pull-to-refresh through freshLayoutCommand. The add-address button opens LocationEditActivity
 * for result, with request code 100 and a title in the bundle. Every outcome of the load dismisses
 * the loading dialog and ends the refresh.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;

import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.command.BindingAction;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.binding.command.BindingConsumer;
import com.bravolia.model.dao.LocationDao;
import com.bravolia.model.entity.LocationListEntity;
import com.bravolia.network.api.ReqListener;
import com.bravolia.view.activity.LocationEditActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class LocationListViewModel extends TitleBarViewModel {

    private LocationListEntity.ItemLocationList selectAddressData = null;

    public MutableLiveData<List<LocationListEntity.ItemLocationList>> addressListData = new MutableLiveData<>();

    public BindingCommand freshLayoutCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getLocationListInfo();
        }
    });

    public BindingCommand locationListCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            if (integer == R.id.ll_add_new_address) {
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.add_new_address));
                // Request code 100 identifies this launch when the edit screen returns its result.
                startActivityForResult(LocationEditActivity.class, bundle, 100);
            }
        }
    });

    private LocationDao locationDao = new LocationDao();

    public void getLocationListInfo() {
        // The dialog shown here is closed on success, error and failure. A null entity leaves
        // addressListData unchanged.
        showLoadDialog();
        locationDao.getLocationList(new ReqListener<LocationListEntity>() {
            @Override
            public void onSuccess(LocationListEntity entity) {
                dismissLoadDialog();
                freshFinish();
                if (entity != null) {
                    addressListData.setValue(entity.getItems());
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoadDialog();
                freshFinish();
            }

            @Override
            public void onFailed(String msg) {
                dismissLoadDialog();
                freshFinish();
            }

            // Among the requests in these view models, this is the only one that passes its
            // subscription to addSubscribe.
            @Override
            public void unDisposable(Disposable d) {
                addSubscribe(d);
            }
        });
    }

}
