/*
 * Helpers that load images into an ImageView through Glide. Each one sets the scale type first.
 * When there is no source, it shows the error resource at once; otherwise it starts a Glide
 * request with placeholder, error image and resource-level disk caching. The URL helpers differ
 * only in their transforms, and loadFile checks that the file exists instead of testing a string.
 */
package com.bravolia.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class ImageUtils {

    /**
     * 加载网络图片
     *
     * @param context
     * @param imageView
     * @param scaleType
     * @param imgUrl
     * @param phID
     * @param errorID
     */
    public static void loadUrl(Context context, ImageView imageView, ImageView.ScaleType scaleType,
            String imgUrl, int phID, int errorID) {
        // The scale type is set before the early return, so the error image also uses it.
        imageView.setScaleType(scaleType);
        // A null or empty URL never reaches Glide, so errorID is shown here rather than phID.
        if (TextUtils.isEmpty(imgUrl)) {
            imageView.setImageResource(errorID);
            return;
        }
        LogUtil.d("imgUrl---->" + imgUrl);
        // RESOURCE caches the decoded, transformed image rather than the original download.
        RequestOptions options = new RequestOptions()
                .fallback(phID)
                .placeholder(phID)
                .error(errorID)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Glide.with(context) ties the request to that context's lifecycle; with an Activity
        // context, the request ends when the activity is destroyed.
        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(imageView);

    }

    /**
     * 加载圆角矩形图片
     *
     * @param context
     * @param imageView
     * @param scaleType
     * @param dpCorner  圆角大小dp
     * @param imgUrl
     * @param phID
     * @param errorID
     */
    public static void loadRoundUrl(Context context, ImageView imageView, ImageView.ScaleType scaleType,
            int dpCorner, String imgUrl, int phID, int errorID) {
        imageView.setScaleType(scaleType);
        if (TextUtils.isEmpty(imgUrl)) {
            imageView.setImageResource(errorID);
            return;
        }
        LogUtil.d("imgUrl---->" + imgUrl);
        // RoundedCorners measures its radius in pixels, so the dp argument goes through AppTools
        // first.
        int radius = AppTools.turnDipToPx(dpCorner, context);
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped bitmap
        // and sit at the view's edges.
        RequestOptions options = new RequestOptions()
                .fallback(phID)
                .placeholder(phID)
                .error(errorID)
                .transforms(new CenterCrop(), new RoundedCorners(radius))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param context
     * @param imageView
     * @param scaleType
     * @param imgUrl
     * @param phID
     * @param errorID
     */
    public static void loadCircleUrl(Context context, ImageView imageView, ImageView.ScaleType scaleType,
            String imgUrl, int phID, int errorID) {
        imageView.setScaleType(scaleType);
        if (TextUtils.isEmpty(imgUrl)) {
            imageView.setImageResource(errorID);
            return;
        }
        LogUtil.d("imgUrl---->" + imgUrl);
        // CenterCrop first fills the view's box, then CircleCrop cuts the largest centred circle
        // out of it.
        RequestOptions options = new RequestOptions()
                .fallback(phID)
                .placeholder(phID)
                .error(errorID)
                .transforms(new CenterCrop(), new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载本地文件
     *
     * @param context
     * @param imageView
     * @param scaleType
     * @param file
     * @param phID
     * @param errorID
     */
    public static void loadFile(Context context, ImageView imageView, ImageView.ScaleType scaleType,
            File file, int phID, int errorID) {
        imageView.setScaleType(scaleType);
        // A null or missing file shows the error resource directly; Glide is started only for a
        // file that exists.
        if (file != null && file.exists()) {
            RequestOptions options = new RequestOptions()
                    .placeholder(phID)
                    .error(errorID)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context)
                    .load(file)
                    .apply(options)
                    .into(imageView);
        } else {
            imageView.setImageResource(errorID);
        }
    }


}
