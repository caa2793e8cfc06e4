// Stand-in for PictureSelector 2.x (not served; the served 3.x takes AndroidX types): selection constants.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** One item only. */
    public static final int SINGLE = 1;

    private PictureConfig() {
    }
}
