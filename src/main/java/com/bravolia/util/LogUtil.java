/*
 * Thin wrappers over android.util.Log, so every message can be filtered by one tag.
 */
package com.bravolia.util;

import android.util.Log;

/**
 * Logging under one tag.
 */
public class LogUtil {

    private static final String TAG = "repair";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
