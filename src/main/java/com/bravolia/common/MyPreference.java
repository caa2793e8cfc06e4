/*
 * Singleton wrapper over one private SharedPreferences file. Typed getters and setters for token,
 * user type, mobile and city delegate to getPreferenceData and savePreferenceData. Those methods
 * open the file through the Context passed on each call rather than keeping one. Reads yield an
 * empty string when a key is missing, and writes report whether the commit succeeded.
 */
package com.bravolia.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class MyPreference {

    private static MyPreference myPreference = null;
    private final String PREFERENCE_NAME = "repair_preference";
    public static final String TOKEN = "token";    //java.lang.String型
    public static final String USER_TYPE="user_type";
    public static final String MOBILE="mobile";
    public static final String MY_CITY="my_city";
    public static final String USER_REPAIR="0";
    public static final String USER_REPAIR_EDIT="1";

    private MyPreference() {

    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances; the instance holds
     * no state besides constants.
     */
    public synchronized static MyPreference getInstance() {
        if (myPreference == null) {
            myPreference = new MyPreference();
        }

        return myPreference;
    }

    /**
     * 将key-value对保存在preference中
     *
     * @param key       java.lang.String型key-value对的key
     * @param value     java.lang.String型key-value对的value
     * @return 数据是否保存成功
     */
    public boolean savePreferenceData(Context context,String key, String value) {
        boolean result = false;
        SharedPreferences.Editor preferenceEditor = getSharedPreferenceEditor(context);
        if (preferenceEditor != null) {
            // An empty or null key skips the write and leaves the result false.
            if (!TextUtils.isEmpty(key)) {
                preferenceEditor.putString(key, value);
                // commit writes before returning, so the result tells whether the value was
                // actually stored.
                result = preferenceEditor.commit();
            }
        }

        return result;
    }

    /**
     *获取shared Preferences的Editor对象
     *
     * @param context
     * @return {@link SharedPreferences.Editor}
     */
    public SharedPreferences.Editor getSharedPreferenceEditor(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            return sharedPreferences.edit();
        }
        return null;
    }

    /**读取preference数据，如果没有值则返回空字符串
     * @param key 要读取的key-value对的key
     * @return  key对应的值
     */
    public String getPreferenceData(Context context,String key) {
        SharedPreferences preference = context.getSharedPreferences(PREFERENCE_NAME,Context.MODE_PRIVATE);
        if (preference != null) {
            // With the "" default, callers cannot tell a missing key from a stored empty string.
            return preference.getString(key, "");
        }
        return "";


    }
    //获取用户类型
    public String getUserType(Context context) {
        return getPreferenceData(context,USER_TYPE);
    }
    /**
     * The key constants are non-empty, so these setters return false only when the editor is null
     * or the commit fails.
     */
    public boolean setUserType(Context context,String data) {
        return savePreferenceData(context,USER_TYPE,data);
    }
    public String getToken(Context context) {
        return getPreferenceData(context,TOKEN);
    }
    public boolean setToken(Context context,String data) {
        return savePreferenceData(context,TOKEN,data);
    }
    public String getMobile(Context context) {
        return getPreferenceData(context,MOBILE);
    }
    public boolean setMobile(Context context,String data) {
        return savePreferenceData(context,MOBILE,data);
    }
    public String getMyCity(Context context) {
        return getPreferenceData(context,MY_CITY);
    }
    public boolean setMyCity(Context context,String data) {
        return savePreferenceData(context,MY_CITY,data);
    }

}
