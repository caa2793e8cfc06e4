// Stand-in for ZoomPreviewPicture 2.x (not served): one image to preview.
package com.previewlibrary.enitity;

import android.graphics.Rect;

/**
 * An image URL and the screen bounds of its thumbnail.
 */
public class ThumbViewInfo {
    private final String url;

    public ThumbViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The stand-in preview opens without a zoom-from-thumbnail animation, so it needs no bounds. */
    public void setBounds(Rect bounds) {
    }
}
