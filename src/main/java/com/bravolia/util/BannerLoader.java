/*
 * Draws banner entries in the banner widget: each item is cast to a banner entity, and its URL is
 * shown center-cropped with 5 dp rounded corners.
 */
package com.bravolia.util;

import android.content.Context;
import android.widget.ImageView;

import com.bravolia.model.entity.HomeBannerEntity;
import com.youth.banner.loader.ImageLoader;

public class BannerLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The banner's data list must hold only BannerEntity items, or this cast fails.
        HomeBannerEntity.BannerEntity bannerEntity = (HomeBannerEntity.BannerEntity) path;
        ImageUtils.loadRoundUrl(context, imageView, ImageView.ScaleType.CENTER_CROP, 5, bannerEntity.getUrl(),
                0, 0);
    }
}
