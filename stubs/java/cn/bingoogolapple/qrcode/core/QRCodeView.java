// Stand-in for BGAQRCode 1.3 (not served): a scanner view; the camera is a device, so scanned text is handed in through onScanned.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Keeps the camera and spotting state. startCamera reports an open error when the device has no
 * camera. A text given to onScanned while the camera is on and spotting goes to the delegate and
 * stops spotting, as a real scan does. While spotting, the scan box is drawn.
 */
public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Delegate delegate;
    private boolean cameraOn;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        if (!getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        cameraOn = true;
    }

    public void stopCamera() {
        cameraOn = false;
        spotting = false;
        invalidate();
    }

    public void startSpotAndShowRect() {
        spotting = true;
        invalidate();
    }

    /** The torch is part of the camera device, which is not there to switch. */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    /**
     * Delivers a decoded text as the camera would. Returns false, delivering nothing, when the
     * camera is off or spotting is stopped.
     */
    public boolean onScanned(String text) {
        if (!cameraOn || !spotting || delegate == null) {
            return false;
        }
        spotting = false;
        invalidate();
        delegate.onScanQRCodeSuccess(text);
        return true;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (spotting) {
            float side = Math.min(getWidth(), getHeight()) * 0.6f;
            float left = (getWidth() - side) / 2;
            float top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, boxPaint);
        }
    }
}
