/*
 * Gives a fragment subclass the same flow as the activity variant: a dialog choice, a runtime
 * permission check through EasyPermissions, a picture selector started with request code 188, and
 * upLogo with the compressed file. The dialog and hasPermissions use getActivity() for their
 * context. PictureSelector and PermissionRequest are built on the fragment itself, so the
 * permission and picker results come back to this fragment's callbacks. The fragment must
 * therefore be attached when a dialog is shown.
 */
package com.bravolia.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.bravolia.view.custom.SelectPhotoDialog;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * Subclasses implement upLogo and call showHeadDialog for a circular crop or showPhotoDialog for
 * an uncropped image.
 */
public abstract class BaseUpLoadFragment<C extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<C, VM> implements EasyPermissions.PermissionCallbacks{

    public static final int PERMISSIONS_CAMERA_CODE = 100;

    public static final int PERMISSIONS_DATA_CODE = 101;

    public static final int PERMISSIONS_CAMERA_NO_CROP_CODE = 102;

    public static final int PERMISSIONS_DATA_NO_CROP_CODE = 103;

    /**
     * Called with the compressed image the user picked, and only when that file exists.
     */
    public abstract void upLogo(File file);

    /**
     * Nothing is needed here: after a full grant, EasyPermissions invokes the annotated method for
     * the request code, which then opens the selector.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial leads to the settings dialog; a plain refusal ends the flow
        // silently until the user tries again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this,perms)) {
            // Both camera codes get the camera wording. Every other code, including the gallery
            // codes, gets the gallery wording.
            if (requestCode == PERMISSIONS_CAMERA_CODE || requestCode == PERMISSIONS_CAMERA_NO_CROP_CODE) {
                new AppSettingsDialog.Builder(this)
                        .setTitle("必需权限")
                        .setRationale("应用程序如果拍照功能无法正常工作,打开应用程序设置,修改应用权限")
                        .build()
                        .show();
            } else {
                new AppSettingsDialog.Builder(this)
                        .setTitle("必需权限")
                        .setRationale("应用程序如果相册功能无法正常工作,打开应用程序设置,修改应用权限")
                        .build()
                        .show();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The fragment forwards this itself; EasyPermissions then dispatches to the granted or
        // denied callback and to the annotated retry method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 使用头像dialog
     */
    protected void showHeadDialog() {
        // The dialog needs an activity context, so getActivity() must be non-null, which means the
        // fragment must be attached.
        SelectPhotoDialog selectPhotoDialog = new SelectPhotoDialog(getActivity());
        selectPhotoDialog.setOnPhotoClickListener(new SelectPhotoDialog.OnPhotoClickListener() {
            @Override
            public void onCloseClick(int flag, Dialog dialog) {
                // Flag 0 selects the camera and every other value goes to the gallery, both with
                // cropping.
                if (flag == 0) {
                    //拍照功能
                    requestPermissionCamera();
                } else {
                    //相册选择
                    requestPermissionGallery();
                }
            }
        });
        selectPhotoDialog.show();
    }

    /**
     * 选择图片dialog（不裁剪）
     */
    protected void showPhotoDialog() {
        SelectPhotoDialog selectPhotoDialog = new SelectPhotoDialog(getActivity());
        selectPhotoDialog.setOnPhotoClickListener(new SelectPhotoDialog.OnPhotoClickListener() {
            @Override
            public void onCloseClick(int flag, Dialog dialog) {
                // Same split as showHeadDialog, but routed to the no-crop request methods.
                if (flag == 0) {
                    //拍照功能
                    requestPermissionCameraNoCrop();
                } else {
                    //相册选择
                    requestPermissionGalleryNoCrop();
                }
            }
        });
        selectPhotoDialog.show();
    }

    /**********
     * 权限申请
     *******/

    @AfterPermissionGranted(PERMISSIONS_CAMERA_CODE)
    private void requestPermissionCamera() {
        //有权限
        if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CAMERA)) {
            // The selector is created from the fragment rather than its activity, so the result
            // for 188 arrives in this fragment's onActivityResult.
            PictureSelectionModel pictureSelector = PictureSelector.create(this).openCamera(PictureMimeType.ofImage());
            pictureSelectorSetting(pictureSelector,true);
        } else {
            //拉起权限申请
            EasyPermissions.requestPermissions(new PermissionRequest
                    .Builder(this, PERMISSIONS_CAMERA_CODE, Manifest.permission.CAMERA)
                    .setRationale("拍照需要获取摄像头权限")
                    .setPositiveButtonText("确认")
                    .setNegativeButtonText("取消")
                    .build());
        }
    }

    /**
     * Without permission, the first call only sends the request; EasyPermissions calls this method
     * again after the grant, and the selector then opens.
     */
    @AfterPermissionGranted(PERMISSIONS_CAMERA_NO_CROP_CODE)
    private void requestPermissionCameraNoCrop() {
        //有权限
        if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CAMERA)) {
            PictureSelectionModel pictureSelector = PictureSelector.create(this).openCamera(PictureMimeType.ofImage());
            pictureSelectorSetting(pictureSelector,false);
        } else {
            //拉起权限申请
            EasyPermissions.requestPermissions(new PermissionRequest
                    .Builder(this, PERMISSIONS_CAMERA_NO_CROP_CODE, Manifest.permission.CAMERA)
                    .setRationale("拍照需要获取摄像头权限")
                    .setPositiveButtonText("确认")
                    .setNegativeButtonText("取消")
                    .build());
        }
    }

    @AfterPermissionGranted(PERMISSIONS_DATA_CODE)
    private void requestPermissionGallery() {
        // The read and write storage permissions are requested as a pair, and the gallery opens
        // only when both are granted.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        //有权限
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            PictureSelectionModel pictureSelector = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
            pictureSelectorSetting(pictureSelector,true);

        } else {
            //拉起权限申请
            EasyPermissions.requestPermissions(new PermissionRequest
                    .Builder(this, PERMISSIONS_DATA_CODE, perms)
                    .setRationale("相册需要获取文件读取权限")
                    .setPositiveButtonText("确认")
                    .setNegativeButtonText("取消")
                    .build());
        }
    }

    @AfterPermissionGranted(PERMISSIONS_DATA_NO_CROP_CODE)
    private void requestPermissionGalleryNoCrop() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        //有权限
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            PictureSelectionModel pictureSelector = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
            pictureSelectorSetting(pictureSelector,false);

        } else {
            //拉起权限申请
            EasyPermissions.requestPermissions(new PermissionRequest
                    .Builder(this, PERMISSIONS_DATA_NO_CROP_CODE, perms)
                    .setRationale("相册需要获取文件读取权限")
                    .setPositiveButtonText("确认")
                    .setNegativeButtonText("取消")
                    .build());
        }
    }

    /**
     * isCircle switches cropping and the round mask together: true crops to a 1:1 square shown
     * through a circle, and false returns the image as picked. Either way, exactly one image is
     * selected and compressed.
     */
    private void pictureSelectorSetting(PictureSelectionModel pictureSelector,boolean isCircle) {
        // The code 188 passed to forResult must equal the case handled in onActivityResult below.
        pictureSelector.maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)
                .enableCrop(isCircle)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(isCircle)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .forResult(188);
    }

    /**
     * 处理选择完成的相片/视频
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes other than 188 are left alone here after super has seen them.
        switch (requestCode) {
            // 结果回调
            case 188:
                // Activity.RESULT_OK is named in full because a fragment has no RESULT_OK of its
                // own.
                if (Activity.RESULT_OK == resultCode) {
                    List<LocalMedia> medialist = PictureSelector.obtainMultipleResult(data);
                    // With single selection, the list's first item is the image, and its
                    // compressed path is used because compression is on.
                    String path = medialist.get(0).getCompressPath();
                    File file = new File(path);

                    // upLogo runs only when the compressed file is present on disk.
                    if (null != file && file.exists())
                    upLogo(file);
                }
                break;
        }
    }


}
