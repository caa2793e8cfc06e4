// Stand-in for PictureSelector 2.x (not served; the served 3.x takes AndroidX types): one picked item.
package com.luck.picture.lib.entity;

/**
 * A picked image, as a local file the app can read.
 */
public class LocalMedia {
    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    /** A file path in this app's storage holding the image. */
    public String getCompressPath() {
        return compressPath;
    }
}
