// Stand-in for ZoomPreviewPicture 2.x (not served): told by the app's loader how loading one preview image ended.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

public interface MySimpleTarget {
    /** The image is shown in its ImageView. */
    void onResourceReady();

    void onLoadFailed(@Nullable Drawable errorDrawable);
}
