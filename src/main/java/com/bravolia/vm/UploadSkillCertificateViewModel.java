/*
 * Uploads a skill certificate image through FileLoadDao. Each successful upload is reported on
 * updateFile as an UpdateFileEntity that combines the local file, the request code and the
 * returned URL. The request code is passed through unchanged, so the observer can tell which image
 * the URL belongs to. Failed uploads post nothing.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.FileLoadDao;
import com.bravolia.model.entity.UpdateFileEntity;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * desc:   上传职业资格证书
 */

public class UploadSkillCertificateViewModel extends TitleBarViewModel {

    private FileLoadDao uploadImgDao;

    //上传图片
    public MutableLiveData<UpdateFileEntity> updateFile = new MutableLiveData<>();
    public UploadSkillCertificateViewModel() {
        uploadImgDao = new FileLoadDao();
    }

    /**
     * 上传图片
     */
    public void uploadImg(File file,final int reqCode){
        uploadImgDao.loadFile(file, reqCode, new FileLoadDao.LoadUpListener() {
            @Override
            public void onSuccess(File file, int reqCode, String fileUrl) {
                // A new entity is built for each success, so every upload posts its own object.
                UpdateFileEntity mData=new UpdateFileEntity();
                mData.setFile(file);
                mData.setReqCode(reqCode);
                mData.setUrl(fileUrl);
                updateFile.setValue(mData);
            }

            @Override
            public void onError(int i, int reqCode, String s1) {

            }

            @Override
            public void onFailure(int reqCode, String msg) {

            }

            @Override
            public void unDisposable(Disposable request) {
            }
        });
    }
}
