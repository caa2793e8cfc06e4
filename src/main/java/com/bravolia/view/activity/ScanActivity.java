/*
 * Scans QR codes with the camera view zView, starting it in onStart and stopping it in onStop,
 * while the title bar's right text toggles the flashlight. Each successful scan is parsed as JSON.
 * One specific type value opens ScanForRepairActivity with the userId, and anything else sets
 * SCAN_RESULT carrying the raw text. The screen finishes after one scan either way.
 */
package com.bravolia.view.activity;

import android.content.Intent;
import android.support.annotation.Nullable;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.databinding.ActivityScanBinding;
import com.bravolia.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanActivity extends BaseActivity<ActivityScanBinding, TitleBarViewModel> implements QRCodeView.Delegate {

    /**
     * Custom result code set when the scanned code is not the expected type; SCAN_REQUEST is not
     * referenced in this class.
     */
    public static final int SCAN_RESULT = 200;
    public static final int SCAN_REQUEST = 500;
    /**
     * Mirrors whether the flashlight is on; onStop resets it because it closes the light there.
     */
    private boolean isFlag;

    @Override
    public void createInit() {
        setTitle(R.string.message);
        setRightText(R.string.flash);
        dataBinding.zView.setDelegate(this);
    }

    @Override
    public TitleBarViewModel getViewModel() {
        return new TitleBarViewModel() {
            @Override
            public void rightTextOnclick() {
                isFlag = !isFlag;
                if(isFlag)
                    dataBinding.zView.openFlashlight();
                else
                    dataBinding.zView.closeFlashlight();
            }

            @Override
            public void rightIconOnclick() {

            }

            @Override
            public void rightIcon2Onclick() {

            }
        };
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        String userId = "";
        String type = "";
        // Malformed JSON or a missing key leaves type empty, so the else branch runs and the raw
        // text is returned.
        try {
            JSONObject json = new JSONObject(result);
            userId = json.getString("userId");
            type = json.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if ("365shanxiu".equals(type)) {
            Intent intent = new Intent(this, ScanForRepairActivity.class);
            intent.putExtra("id", userId);
            startActivity(intent);
        } else {
            ToastUtil.showShort(this, "扫码失败，二维码链接不受我们控制哦~");
            Intent intent = new Intent();
            intent.putExtra("result", result);
            setResult(SCAN_RESULT, intent);
        }
        // Finishing in both branches means the repair screen replaces this one rather than
        // stacking on it.
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtil.showShort(getApplication(), R.string.error_camera);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restarts spotting after another activity returns a result here.
        dataBinding.zView.startSpotAndShowRect();
    }

    @Override
    protected void onStart() {
        super.onStart();
        dataBinding.zView.startCamera();
        dataBinding.zView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // The flashlight is closed together with the camera so isFlag stays in step with the light
        // on the next start.
        dataBinding.zView.stopCamera();
        dataBinding.zView.closeFlashlight();
        isFlag = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        dataBinding.zView.closeFlashlight();
        dataBinding.zView.onDestroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public int getViewModelId() {
        return BR.titleViewModel;
    }

}
