/*
 * Backs a service page that submits a service request, uploads files and toggles the section bound
 * to cleanVisibility from a service name. A successful submit posts the marker "clean" to
 * cleanState. A finished upload posts an UpdateFileEntity bundling file, request code and URL to
 * updateFile. Error and failure callbacks publish nothing, so observers only hear about successes.
 */
package com.bravolia.vm;

import io.reactivex.disposables.Disposable;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.view.View;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.FileLoadDao;
import com.bravolia.model.dao.ServiceDao;
import com.bravolia.model.entity.UpdateFileEntity;
import com.bravolia.network.api.ReqListener;

import java.io.File;
import java.util.List;

public class SpecialHtmlViewModel extends TitleBarViewModel {
    /**
     * Starts hidden; only setCleanVisibility changes it.
     */
    public ObservableField<Integer> cleanVisibility = new ObservableField<>(View.GONE);
    public MutableLiveData<UpdateFileEntity> updateFile = new MutableLiveData<>();
    public MutableLiveData<String> cleanState = new MutableLiveData<>();

    private FileLoadDao uploadRepo = new FileLoadDao();
    private ServiceDao serviceRepo = new ServiceDao();

    public void submitService(String id, String type, String name, String phone, String servicePrice, List<String> imageUrls) {
        serviceRepo.submitService(id, type, name, phone, servicePrice, imageUrls,
                new ReqListener<String>() {

                    @Override
                    public void onSuccess(String s) {
                        // The response body is not read; any success posts the fixed marker
                        // "clean".
                        handleResult(s);
                    }

                    @Override
                    public void unDisposable(Disposable d) {

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailed(String msg) {

                    }

                    public void handleResult(String s) {
                        cleanState.setValue("clean");

                    }
                });
    }

    public void uploadFile(File file, int reqCode) {
        uploadRepo.loadFile(file, reqCode, new FileLoadDao.LoadUpListener() {
            @Override
            public void onSuccess(File file, int reqCode, String url) {
                // Echoing reqCode back with the URL lets the observer match the uploaded URL to
                // the request that started it.
                UpdateFileEntity entity = new UpdateFileEntity();
                entity.setFile(file);
                entity.setReqCode(reqCode);
                entity.setUrl(url);
                updateFile.setValue(entity);
            }

            @Override
            public void unDisposable(Disposable d) {

            }

            @Override
            public void onFailure(int reqCode, String msg) {

            }

            @Override
            public void onError(int reqCode, int code, String msg) {
            }

        });
    }

    public void setCleanVisibility(String s) {
        // An exact, case-sensitive match on one fixed literal; any other value, including null,
        // hides the section.
        if ("\u6e05\u6d17\u670d\u52a1".equals(s)) {
            cleanVisibility.set(View.VISIBLE);
        } else {
            cleanVisibility.set(View.GONE);
        }
    }

}
