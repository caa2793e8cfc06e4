// Stand-in for ZoomPreviewPicture 2.x (not served): the app's image loader for the preview screen.
package com.previewlibrary.loader;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

/**
 * Loads preview images for the fragment showing them, reporting the outcome to the target.
 */
public interface IZoomMediaLoader {

    void displayImage(@NonNull Fragment context, @NonNull String path, ImageView imageView,
                      @NonNull MySimpleTarget simpleTarget);

    void displayGifImage(@NonNull Fragment context, @NonNull String path, ImageView imageView,
                         @NonNull MySimpleTarget simpleTarget);

    /** The preview is no longer visible: stop its loads. */
    void onStop(@NonNull Fragment context);

    /** The preview is closed: free cached images. */
    void clearMemory(@NonNull Context context);
}
