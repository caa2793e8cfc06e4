/*
 * Shows each banner item, which must be a String URL, center-cropped through ImageUtils.loadUrl,
 * with resource id 0 passed for both placeholder and error.
 */
package com.bravolia.util;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class IntroImagesBannerLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String url = (String) path;
        ImageUtils.loadUrl(context, imageView, ImageView.ScaleType.CENTER_CROP, url, 0, 0);
    }
}
