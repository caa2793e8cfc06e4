/*
 * Loads the fitting category tree for a repair check screen and publishes its child categories
 * through children. A loading dialog is shown before the request and dismissed on success, error
 * and failure alike. The request's subscription is handed to addSubscribe.
 */
package com.bravolia.vm;

import io.reactivex.disposables.Disposable;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.MyApplication;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.FittingsDao;
import com.bravolia.model.entity.ChildrenEntity;
import com.bravolia.model.entity.FittingsClassEntity;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import java.util.List;

public class RepairCheckViewModel extends TitleBarViewModel{
    /**
     * Holds the children from the last successful load; an error or failure leaves the previous
     * value in place.
     */
    public MutableLiveData<List<ChildrenEntity>> children = new MutableLiveData<>();
    private FittingsDao fittingsRepo = new FittingsDao();

    public void loadFittingsClasses() {
        showLoadDialog();
        fittingsRepo.getFittingsClass(new ReqListener<FittingsClassEntity>() {
            @Override
            public void onSuccess(FittingsClassEntity fittingsClassEntity) {
                dismissLoadDialog();
                // LiveData setValue must run on the main thread, so this callback has to be
                // delivered there.
                children.setValue(fittingsClassEntity.getChildren());
            }

            @Override
            public void unDisposable(Disposable d) { addSubscribe(d); }

            @Override
            public void onError(int code, String msg) {
                dismissLoadDialog();
                // Server errors are shown here; on onFailed the DAO has already shown the message.
                ToastUtil.showShort(MyApplication.getContext(), msg);
            }

            @Override
            public void onFailed(String msg) { dismissLoadDialog(); }
        });
    }
}
