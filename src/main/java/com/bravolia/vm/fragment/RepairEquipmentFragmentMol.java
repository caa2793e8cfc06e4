/*
 * View model for the repair-equipment form. It creates the repair order, uploads images one at a
 * time, and loads the serviced cities and the article list. Each call is independent and reports
 * through its own LiveData. Image uploads are matched back to their slot through the index, which
 * returns as reqCode.
 */
package com.bravolia.vm.fragment;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.BaseViewModel;
import com.bravolia.model.dao.ArticleDao;
import com.bravolia.model.dao.FileLoadDao;
import com.bravolia.model.dao.RepairEquipmentDao;
import com.bravolia.model.dao.RepairOrderDao;
import com.bravolia.model.dao.ServeCityDao;
import com.bravolia.model.entity.ArticleListEntity;
import com.bravolia.model.entity.CityListEntity;
import com.bravolia.model.entity.UpdateFileEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class RepairEquipmentFragmentMol extends BaseViewModel {
    /**
     * Carries the server's reply after an order is created.
     */
    public MutableLiveData<String> createOrderSuccess = new MutableLiveData<>();
    /**
     * Each finished upload becomes a new UpdateFileEntity, holding the file, the slot index and
     * the returned url.
     */
    public MutableLiveData<UpdateFileEntity> updateFile = new MutableLiveData<>();
    public MutableLiveData<List<CityListEntity.CityEntity>> cityList = new MutableLiveData<>();
    public MutableLiveData<List<ArticleListEntity.ArticleItem>> articleDetails = new MutableLiveData<>();

    private RepairEquipmentDao repairEquipmentDao = new RepairEquipmentDao();
    private FileLoadDao fileLoadDao = new FileLoadDao();
    private RepairOrderDao repairOrderDao = new RepairOrderDao();
    private ArticleDao articleDao = new ArticleDao();
    private ServeCityDao serveCityDao = new ServeCityDao();

    /**
     * Passes every form field and the image list to createOrder unchanged.
     */
    public void submitCreateOrder(String type, String model, double latitude, double longitude, String areaStr
            , String name, String phone, String description, int isUrgent, String date, int locationId, String detailAddress
            , String remark, List<String> imageList) {

        repairOrderDao.createOrder(type, model, latitude, longitude, areaStr, name, phone, description, isUrgent
                , date, locationId, detailAddress, remark, imageList, new ReqListener<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // postValue may be called from any thread, and the value reaches observers
                        // on the main thread. The other callbacks in this class use setValue,
                        // which must run on the main thread.
                        createOrderSuccess.postValue(response);
                    }

                    @Override
                    public void onError(int code,String msg) {

                    }

                    @Override
                    public void onFailed(String throwable) {

                    }

                    @Override
                    public void unDisposable(Disposable disposable) {

                    }
                });
    }

    public void getServeCity() {
        serveCityDao.getServeCity(new ReqListener<CityListEntity>() {
            @Override
            public void onSuccess(CityListEntity response) {
                if (response != null) {
                    // Only a non-null response updates cityList, so a failure leaves the previous
                    // list.
                    cityList.setValue(response.getItems());
                }
            }

            @Override
            public void onError(int code,String msg) {

            }

            @Override
            public void onFailed(String throwable) {

            }

            @Override
            public void unDisposable(Disposable disposable) {

            }
        });
    }

    /**
     * index is sent with the upload and returned as reqCode. For example, uploadImg(file, 2)
     * yields an entity with reqCode 2, so the observer can put the url into slot 2 even when
     * several uploads finish out of order.
     */
    public void uploadImg(File imgFile, int index) {
        fileLoadDao.loadFile(imgFile, index, new FileLoadDao.LoadUpListener() {
            @Override
            public void onSuccess(File file, int reqCode, String url) {
                UpdateFileEntity updateFileEntity = new UpdateFileEntity();
                updateFileEntity.setFile(file);
                updateFileEntity.setReqCode(reqCode);
                updateFileEntity.setUrl(url);
                // setValue dispatches each upload result separately, so two uploads that finish
                // close together give two updates.
                updateFile.setValue(updateFileEntity);
            }

            @Override
            public void onError(int code,int reqCode, String msg) {

            }

            @Override
            public void onFailure(int reqCode, String msg) {

            }

            @Override
            public void unDisposable(Disposable disposable) {

            }
        });
    }

    public void getArticle() {
        // Requests articles with the fixed arguments 1, "", 0, 0. Only a non-null response updates
        // articleDetails.
        articleDao.getArticle(1, "", 0, 0, new ReqListener<ArticleListEntity>() {
            @Override
            public void onSuccess(ArticleListEntity response) {
                if (response != null) {
                    articleDetails.setValue(response.getItems());
                }
            }

            @Override
            public void onError(int code,String msg) {

            }

            @Override
            public void onFailed(String throwable) {

            }

            @Override
            public void unDisposable(Disposable disposable) {

            }
        });
    }
}
