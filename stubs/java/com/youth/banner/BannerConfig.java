// Stand-in for youth Banner 1.4 (not served): banner style constants.
package com.youth.banner;

public class BannerConfig {
    /** No indicator is drawn; the app draws its own. */
    public static final int NOT_INDICATOR = 0;
}
