// Stand-in for PictureSelector 2.x (not served; the served 3.x takes AndroidX types): media kinds.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
