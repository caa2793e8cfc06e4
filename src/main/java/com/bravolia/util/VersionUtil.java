package com.bravolia.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 版本工具
 */
public class VersionUtil {

    /**
     * The installed versionName from the manifest, or "" if the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
