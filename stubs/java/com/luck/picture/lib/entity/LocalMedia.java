// Stand-in for PictureSelector 2.x (not served; the served 3.x takes AndroidX types): one picked item.
package com.luck.picture.lib.entity;

/**
 * A picked image: where it came from and the local file the app can read.
 */
public class LocalMedia {
    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    /** The picked item as given back (a file path or a content Uri). */
    public String getPath() {
        return path;
    }

    /** A file path in this app's storage holding the image. */
    public String getCompressPath() {
        return compressPath;
    }
}
