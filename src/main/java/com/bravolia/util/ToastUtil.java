/*
 * Shows toasts from a string or a string resource id; the int overloads resolve the text through
 * the context and pass it to the String versions.
 */
package com.bravolia.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showLong(Context context,String content){
        Toast.makeText(context, content, Toast.LENGTH_LONG).show();
    }
    public static void showLong(Context context,int text){
        showLong(context,context.getString(text));
    }

    public static void showShort(Context context,String content){
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context,int text){
        showShort(context,context.getString(text));
    }

}
