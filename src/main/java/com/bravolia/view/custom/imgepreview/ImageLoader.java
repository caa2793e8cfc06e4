/*
 * Adapts the preview library's IZoomMediaLoader to Glide. Static and animated images are loaded
 * into the page's ImageView with a Reporter attached, which tells the library's MySimpleTarget
 * whether the load failed or finished. Requests are tied to the preview Fragment, and onStop and
 * clearMemory pass the library's lifecycle and memory calls straight to Glide.
 */
package com.bravolia.view.custom.imgepreview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * 大图预览的图片加载: loads the preview pages through Glide and tells the preview how each load
 * ended.
 */
public class ImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(@NonNull Fragment context, @NonNull String path, ImageView imageView,
                             @NonNull MySimpleTarget simpleTarget) {
        // with(Fragment) ties the request to that fragment's lifecycle, so it is paused or cleared
        // along with the page.
        Glide.with(context).load(path).listener(new Reporter<Drawable>(simpleTarget)).into(imageView);
    }

    @Override
    public void displayGifImage(@NonNull Fragment context, @NonNull String path, ImageView imageView,
                                @NonNull MySimpleTarget simpleTarget) {
        // asGif makes Glide decode the file as an animated GIF, so the Reporter is typed on
        // GifDrawable.
        Glide.with(context).asGif().load(path).listener(new Reporter<GifDrawable>(simpleTarget)).into(imageView);
    }

    @Override
    public void onStop(@NonNull Fragment context) {
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(@NonNull Context context) {
        Glide.get(context).clearMemory();
    }

    /**
     * Passes Glide's outcome on; returning false lets Glide show the image or its error itself.
     */
    private static class Reporter<R> implements RequestListener<R> {
        /**
         * Each request gets its own Reporter, so each page's target hears only about its own load.
         */
        private final MySimpleTarget target;

        Reporter(MySimpleTarget target) {
            this.target = target;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> t, boolean isFirstResource) {
            // Glide's exception is dropped and the target receives null instead of a drawable.
            target.onLoadFailed(null);
            return false;
        }

        @Override
        public boolean onResourceReady(R resource, Object model, Target<R> t, DataSource dataSource, boolean isFirstResource) {
            target.onResourceReady();
            // Returning false here lets Glide put the image into the view itself.
            return false;
        }
    }
}
