/*
 * Shows image URLs at full screen width, each at its own aspect ratio, and opens a zoomable
 * preview gallery when one is tapped. Each bind clears any earlier full-size load for the view and
 * draws a centre-cropped image through ImageUtils. It then posts setData, which loads the bitmap
 * with Glide, switches to FIT_CENTER and resizes the view to the bitmap's ratio. mTargets links
 * each ImageView to its latest Glide target, so clearTarget can cancel a reused view's older
 * request before a new one starts.
 */
package com.bravolia.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.bravolia.R;
import com.bravolia.util.ImageUtils;
import com.bravolia.view.custom.imgepreview.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ImageDetailsAdapter extends RecyclerView.Adapter<ImageDetailsAdapter.MyViewHolder> {

    private Context context;
    private List<String> mList = new ArrayList<>();
    /**
     * Weak keys let discarded image views drop out of the map; put replaces the entry, so each
     * view holds at most one target.
     */
    private final Map<ImageView, SimpleTarget<Bitmap>> mTargets = new WeakHashMap<>();

    public ImageDetailsAdapter(Context context) {
        this.context = context;
        // Registers the preview library's loader so it is in place before any tap starts a
        // preview.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
    }

    /**
     * Copies the given URLs into the adapter's own list, so later changes to the caller's list are
     * not seen. Null or empty input leaves the list empty, and every row is then redrawn.
     */
    public void resetData(List<String> imgList) {
        mList.clear();
        if (imgList != null && !imgList.isEmpty()) {
            mList.addAll(imgList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_details, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int position) {
        // Cancels the view's earlier full-size load first, so a late bitmap for a previous URL
        // cannot land on this row.
        clearTarget(viewHolder.itemImg);
        ImageUtils.loadUrl(context, viewHolder.itemImg, ImageView.ScaleType.CENTER_CROP, mList.get(position), 0, 0);

        // Posted so the full-size load starts after the current layout pass. It uses the position
        // captured at bind time.
        viewHolder.itemImg.post(new Runnable() {
            @Override
            public void run() {
                setData(viewHolder.itemImg, mList.get(position));
            }
        });

        // Builds one ThumbViewInfo for every URL, each with empty bounds, and opens the gallery at
        // the tapped position. The context must be an Activity for the cast to succeed.
        viewHolder.itemImg.setOnClickListener(view -> {
            ArrayList<ThumbViewInfo> infoList = new ArrayList<>();
            infoList.clear();
            for (int i = 0; i < mList.size(); i++) {
                Rect bounds = new Rect();
                ThumbViewInfo info = new ThumbViewInfo(mList.get(i));
                info.setBounds(bounds);
                infoList.add(info);
            }
            GPreviewBuilder.from((Activity) context)
                    .setData(infoList)
                    .setCurrentIndex(position)
                    .setSingleFling(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();
        });

    }

    /**
     * 按原图比例展示
     */
    private void setData(final ImageView imageView, final String url) {
        // RESOURCE caches the decoded bitmap on disk.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        clearTarget(imageView);
        SimpleTarget<Bitmap> target = Glide.with(context).asBitmap()
                .load(url)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            imageView.setImageBitmap(resource);
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            int bmpWidth = resource.getWidth();
                            int bmpHeight = resource.getHeight();
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            int width = context.getResources().getDisplayMetrics().widthPixels;
                            layoutParams.width = width;
                            // Height is the screen width scaled by the bitmap's height-to-width
                            // ratio, with integer division. For example, a 800×600 bitmap on a
                            // 1080 px screen gives 1080 * 600 / 800 = 810.
                            layoutParams.height = layoutParams.width * bmpHeight / bmpWidth;
                            imageView.setLayoutParams(layoutParams);
                        }
                    }
                });
        mTargets.put(imageView, target);
    }

    /**
     * Removes the view's stored target and asks Glide to clear it; does nothing when no target is
     * stored.
     */
    private void clearTarget(ImageView imageView) {
        SimpleTarget<Bitmap> previous = mTargets.remove(imageView);
        if (previous != null) {
            Glide.with(context).clear(previous);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView itemImg;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            itemImg = itemView.findViewById(R.id.item_img);
        }
    }
}
