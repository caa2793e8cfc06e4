/*
 * App-wide values held as static fields. The three refresh-type strings are not final, so any code
 * can reassign them and every reader in the process sees the change.
 */
package com.bravolia.common;

public class Constant {
    public static final String WECHAT_ID = "YOUR_WECHAT_APP_ID";
    public static final String BUGLY_APPID = "YOUR_BUGLY_APP_ID";
    public static final String CUSTOMER_SERVICE_TELEPHONE = "4000000000";
    public static final String TOKEN = "token";
    public static String REPAIR_ORDER_REFRESH_TYPE="all";
    public static String PARTS_ORDER_REFRESH_TYPE="-1";
    public static String ENGINEER_REPAIR_ORDER_REFRESH_TYPE="all";
    public static final int PAGE_COUNT = 10;
    public static final int RUNNING_MODE=1;
    public static final String DOLLAR_SIGN="￥";
    public static final int SDK_PAY_FLAG = 1;
}
