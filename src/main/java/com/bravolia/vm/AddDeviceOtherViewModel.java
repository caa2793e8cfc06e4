/*
 * Keeps the list of extra items and lets the user add one through a dialog. A click on the add
 * view opens a reused dialog. Confirming it sends margin and label to ExtraDao, and on success
 * getExtraList("") reloads the list into extraList for the screen to observe. Errors and failures
 * are ignored, so the list only changes after a successful reply.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.binding.command.BindingConsumer;
import com.bravolia.model.dao.ExtraDao;
import com.bravolia.model.entity.ExtraListEntity;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.network.api.ReqListener;
import com.bravolia.view.custom.dialog.AddDeviceOtherDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceOtherViewModel extends TitleBarViewModel {

    /**
     * Replaced with a fresh copy of the server items on each successful load; it keeps its old
     * value when a request fails or the reply is null.
     */
    public MutableLiveData<List<RepairOrderInfoEntity.ExtraItem>> extraList = new MutableLiveData<>();



    /**
     * Created on the first add click and reused after that.
     */
    private AddDeviceOtherDialog addDialog = null;

    public BindingCommand onclickCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer viewId) {
            if (viewId == R.id.tv_add_other) {
                if (addDialog == null) {
                    addDialog = new AddDeviceOtherDialog(activity);
                }
                // Set before show so the callback is in place by the time the user confirms.
                addDialog.setOnAddClickListener(new AddDeviceOtherDialog.OnAddClickListener() {
                    @Override
                    public void onClick(String margin, String label) {
                        extraDao.addExtra(margin, label, new ReqListener() {
                            @Override
                            public void onSuccess(Object o) {
                                // Reloads the list with an empty label once the add request
                                // succeeds.
                                getExtraList("");
                            }

                            @Override
                            public void onError(int i, String str) {

                            }

                            @Override
                            public void onFailed(String str) {

                            }

                            @Override
                            public void unDisposable(Disposable disposable) {

                            }
                        });
                    }
                });
                addDialog.show();
            }
        }
    });

    /**
     * Declared after onclickCommand but only read when the dialog callback runs, well after
     * construction, so the field order does not matter.
     */
    private ExtraDao extraDao = new ExtraDao();

    public void getExtraList(String label){
        extraDao.getExtraList(label, new ReqListener<ExtraListEntity>() {
            @Override
            public void onSuccess(ExtraListEntity entity) {
                if (entity != null){
                    // Copies the items into a new ArrayList so extraList holds a list object
                    // separate from the entity.
                    List<RepairOrderInfoEntity.ExtraItem> list = new ArrayList<>();
                    list.addAll(entity.getItems());
                    extraList.setValue(list);
                }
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
