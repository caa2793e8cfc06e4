package com.bravolia.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bravolia.common.Constant;

/**
 * 拨打电话. Callers check the CALL_PHONE permission first; the call is placed directly with
 * ACTION_CALL.
 */
public class CallPhoneUtils {

    /**
     * 拨打客服电话
     */
    public static void callKeFuPhone(Context context) {
        callPhone(Constant.CUSTOMER_SERVICE_TELEPHONE, context);
    }

    @SuppressLint("MissingPermission")
    public static void callPhone(String phone, Context context) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }
}
