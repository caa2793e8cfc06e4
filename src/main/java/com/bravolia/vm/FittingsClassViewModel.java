/*
 * Loads the fittings class tree from FittingsDao and publishes its children through fittingsList.
 * Success, error and failure alike end any pull-to-refresh and dismiss the loading dialog, so the
 * UI is not left in a loading state. Only a non-null success updates the list.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.BaseViewModel;
import com.bravolia.model.dao.FittingsDao;
import com.bravolia.model.entity.ChildrenEntity;
import com.bravolia.model.entity.FittingsClassEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class FittingsClassViewModel extends BaseViewModel {

    public MutableLiveData<List<ChildrenEntity>> fittingsList = new MutableLiveData<>();
    public FittingsDao fittingsDao = new FittingsDao();

    /**
     * This method only dismisses the loading dialog and never shows it; showing it is left to the
     * caller. On error or failure, fittingsList keeps its previous value.
     */
    public void getFittingsClass() {
        fittingsDao.getFittingsClass(new ReqListener<FittingsClassEntity>() {
            @Override
            public void onSuccess(FittingsClassEntity entity) {
                freshFinish();
                dismissLoadDialog();
                if (entity != null)
                    fittingsList.setValue(entity.getChildren());
            }

            @Override
            public void onError(int code, String msg) {
                freshFinish();
                dismissLoadDialog();
            }

            @Override
            public void onFailed(String msg) {
                freshFinish();
                dismissLoadDialog();
            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }
}
