/*
 * Shows image URLs as centre-cropped thumbnails and, on tap, opens the preview gallery at the
 * tapped index with a numeric indicator. resetData replaces the URL list and redraws all rows.
 * Each bind loads one URL and installs a click listener that builds the preview list from every
 * URL held when the tap happens.
 */
package com.bravolia.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.bravolia.R;
import com.bravolia.util.ImageUtils;
import com.bravolia.view.custom.imgepreview.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.MyViewHolder> {

    private Context context;
    private List<String> mList = new ArrayList<>();

    public ImgAdapter(Context context) {
        this.context = context;
        // The preview library's loader is registered here so it is set before any thumbnail can be
        // tapped.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
    }

    public void resetData(List<String> imgList) {
        mList.clear();
        // Null or empty input leaves the adapter with no rows; otherwise the URLs are copied into
        // the adapter's own list.
        if (imgList != null && !imgList.isEmpty()) {
            mList.addAll(imgList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_img, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int position) {

        ImageUtils.loadUrl(context, viewHolder.itemImg, ImageView.ScaleType.CENTER_CROP, mList.get(position), 0, 0);

        // The listener is replaced on every bind. With three URLs, tapping the second thumbnail
        // opens the gallery at index 1 with all three images, each given empty bounds. The context
        // must be an Activity for the cast to succeed.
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
