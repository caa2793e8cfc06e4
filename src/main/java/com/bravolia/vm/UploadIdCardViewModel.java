/*
 * Collects the front and back ID card images and returns their server URLs to the calling
 * activity. uploadImg sends a file through FileLoadDao and, on success, stores the returned URL by
 * request code and shows the local file in the given ImageView. The submit click checks that both
 * URLs are set, and toasts which side is missing if one is not. Only then does it set RESULT_OK
 * with both URLs as intent extras and finish.
 */
package com.bravolia.vm;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.binding.command.BindingConsumer;
import com.bravolia.model.dao.FileLoadDao;
import com.bravolia.util.ImageUtils;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * desc:   上传身份证
 */

public class UploadIdCardViewModel extends TitleBarViewModel {
    /**
     * Both URLs stay empty until an upload succeeds; submit treats an empty string as a missing
     * side.
     */
    private String idCardFrontUrl="";
    private String idCardBackUrl="";

    public BindingCommand uploadCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer viewId) {
            switch (viewId) {
                case R.id.tv_submit://提交
                    // The front side is checked first, so with both missing only the front prompt
                    // is shown.
                    if (TextUtils.isEmpty(idCardFrontUrl)){
                        ToastUtil.showShort(context,"请上传身份证正面照");
                        return;
                    }
                    if (TextUtils.isEmpty(idCardBackUrl)){
                        ToastUtil.showShort(context,"请上传身份证反面照");
                        return;
                    }
                    Intent intent = new Intent();
                    // These extra keys are what the calling activity reads from the result intent.
                    intent.putExtra("idcardfronturl", idCardFrontUrl);
                    intent.putExtra("idcardbackurl", idCardBackUrl);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
                default:
                    break;
            }
        }
    });

    private FileLoadDao uploadImgDao;

    public UploadIdCardViewModel() {
        uploadImgDao = new FileLoadDao();
    }

    /**
     * 上传身份证
     */
    public void uploadImg(File file,final int reqCode,final ImageView imageView){
        uploadImgDao.loadFile(file, reqCode, new FileLoadDao.LoadUpListener() {
            @Override
            public void onSuccess(File file, int reqCode, String fileUrl) {
                //1 为正面，其余为反面
                if (1 == reqCode) {
                    idCardFrontUrl = fileUrl;
                }else {
                    idCardBackUrl = fileUrl;
                }
                // The preview is drawn from the local file, not from the uploaded URL.
                setImg(file,imageView);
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

    /**
     * 设置图片
     * @param imageView
     */
    public void setImg(File file,ImageView imageView){
        ImageUtils.loadFile(context, imageView, ImageView.ScaleType.CENTER_CROP,
                file, 0, 0);
    }
}
