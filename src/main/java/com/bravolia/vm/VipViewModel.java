/*
 * Drives the VIP page: chooses which VIP sections to show, loads VIP details, submits VIP orders
 * and uploads files. initVipPage reads a cached flag, title and subtitle from preferences. When
 * the flag is "1" it shows the member layout at once; otherwise it fetches user info and picks the
 * member or non-member layout from its vipFlag. VIP details are fetched in that flow only on the
 * server's member branch, using a cached id. Results reach the view through five visibility
 * fields, three LiveData values and direct calls on the owning VipActivity.
 */
package com.bravolia.vm;

import io.reactivex.disposables.Disposable;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.view.View;

import com.bravolia.base.BaseViewModel;
import com.bravolia.common.MyPreference;
import com.bravolia.model.dao.FileLoadDao;
import com.bravolia.model.dao.UserInfoDao;
import com.bravolia.model.dao.VipInfoDao;
import com.bravolia.model.entity.UpdateFileEntity;
import com.bravolia.model.entity.UserInfoEntity;
import com.bravolia.model.entity.VipInfofEntity;
import com.bravolia.network.api.ReqListener;
import com.bravolia.view.activity.VipActivity;

import java.io.File;

public class VipViewModel extends BaseViewModel {
    /**
     * Every visibility field starts GONE until initVipPage or the user-info response sets it.
     */
    public ObservableField<Integer> renewVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> vipInfoVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> vipOpenVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> openVipVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> vipBenefitVisibility = new ObservableField<>(View.GONE);

    public MutableLiveData<UpdateFileEntity> updateFile = new MutableLiveData<>();
    public MutableLiveData<String> vipPayResult = new MutableLiveData<>();

    public MutableLiveData<VipInfofEntity> vipInfo = new MutableLiveData<>();

    /**
     * Cached by initVipPage so the later user-info callback can pass the same values to the
     * activity; they stay null if loadUserVipStatus runs without initVipPage first.
     */
    private String vipTitle;
    private String vipSubtitle;

    private FileLoadDao uploadRepo = new FileLoadDao();
    private VipInfoDao vipRepo = new VipInfoDao();
    private UserInfoDao userRepo =new UserInfoDao();

    public void initVipPage() {
        // Requires the inherited activity to be set and to be a VipActivity, since both the cached
        // branch and the server callback cast it.
        String vipFlag = MyPreference.getInstance().getPreferenceData(activity, "vipFlag");
        vipTitle = MyPreference.getInstance().getPreferenceData(activity, "vipTitle");
        vipSubtitle = MyPreference.getInstance().getPreferenceData(activity, "vipSubtitle");
        // Only the exact string "1" counts as a cached member; null or any other value falls
        // through to the server check.
        if ("1".equals(vipFlag)) {
            vipInfoVisibility.set(View.VISIBLE);
            vipOpenVisibility.set(View.GONE);
            openVipVisibility.set(View.GONE);
            vipBenefitVisibility.set(View.GONE);
            renewVisibility.set(View.GONE);
            ((VipActivity) (activity)).showAddress(vipTitle,vipSubtitle);
        } else {
            loadUserVipStatus();
        }
    }

    public void loadUserVipStatus() {
        userRepo.getUserInfo(new ReqListener<UserInfoEntity>() {
            @Override
            public void unDisposable(Disposable d) {
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(UserInfoEntity userInfoEntity) {
                // A null body changes nothing, leaving every section as it was.
                if (userInfoEntity != null) {
                    // Member path: shows vipInfo, vipOpen and vipBenefit and hides openVip and
                    // renew.
                    if (1 == userInfoEntity.getVipFlag()) {
                        vipInfoVisibility.set(View.VISIBLE);
                        vipOpenVisibility.set(View.VISIBLE);
                        vipBenefitVisibility.set(View.VISIBLE);
                        openVipVisibility.set(View.GONE);
                        renewVisibility.set(View.GONE);
                        ((VipActivity) (activity)).showAddress(vipTitle,vipSubtitle);
                        // The id comes from preferences, not from the response, and is passed on
                        // to fetchVipInfo unchecked.
                        String vipId = MyPreference.getInstance().getPreferenceData(activity, "vipId");
                        fetchVipInfo(vipId);

                    } else {
                        // vipBenefitVisibility is not touched here, so it keeps its previous
                        // value, GONE on a fresh page.
                        vipInfoVisibility.set(View.GONE);
                        vipOpenVisibility.set(View.GONE);
                        openVipVisibility.set(View.VISIBLE);
                        renewVisibility.set(View.VISIBLE);
                        ((VipActivity) (activity)).showCompany(vipTitle,vipSubtitle);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    public void fetchVipInfo(String uuid) {
        vipRepo.getVipInfo(uuid, new ReqListener<VipInfofEntity>() {
            @Override
            public void onSuccess(VipInfofEntity vipInfofEntity) {
                // Only non-null details are published, so vipInfo otherwise keeps its last value.
                if (vipInfofEntity != null) {
                    vipInfo.setValue(vipInfofEntity);
                }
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
        });
    }


    public void submitVipOrder(String name, String tel, String province, String city, String county, String address, double longitude, double latitude, String companyName, String companyTaxId, String remark) {
        // All fields go to the DAO as given; no checks happen here.
        vipRepo.submitVipOrder(name, tel, province, city, county, address, longitude, latitude, companyName, companyTaxId, remark, new ReqListener<String>() {

            @Override
            public void onSuccess(String s) {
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
                // The response string is not read; the fixed marker "vip" tells the observer the
                // submit succeeded.
                vipPayResult.setValue("vip");
            }
        });
    }

    public void uploadFile(File file, int reqCode) {
        uploadRepo.loadFile(file, reqCode, new FileLoadDao.LoadUpListener() {
            @Override
            public void onSuccess(File file, int reqCode, String url) {
                // File, request code and returned URL travel together so the observer can match
                // the URL to its request.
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

}
