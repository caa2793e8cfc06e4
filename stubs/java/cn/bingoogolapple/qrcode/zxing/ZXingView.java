// Stand-in for BGAQRCode-zxing 1.3 (not served): the ZXing-decoding scanner view, here fed through QRCodeView.onScanned.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
