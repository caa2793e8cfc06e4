package com.bravolia.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * App-wide helpers: phone number check, dp conversion and the app version.
 */
public class AppTools {

    /**
     * Mainland mobile numbers: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * False for null, empty or anything that is not such a number (spaces are not removed here).
     */
    public static boolean isMobileNo(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }

    /**
     * dp to pixels for the context's screen density, rounded to the nearest pixel.
     */
    public static int turnDipToPx(float dip, Context context) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The app's versionName; see VersionUtil.
     */
    public static String getAppVersion(Context context) {
        return VersionUtil.getVersionName(context);
    }
}
