/*
 * Shows a list of image URLs as rounded thumbnails and opens a zoomable preview of all of them
 * when one is tapped. The constructor registers the preview library's loader, resetData replaces
 * the URLs and redraws, and each click builds the preview data from the full current list.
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

/**
 * 内容详情图片
 */
public class NumberDetailsImagesAdapter extends RecyclerView.Adapter<NumberDetailsImagesAdapter.MyViewHolder> {

    private List<String> mList = new ArrayList<>();
    private Context context;

    /**
     * 刷新数据
     */
    public void resetData(List<String> list) {
        mList.clear();
        // A null or empty list leaves the adapter empty; the redraw below still happens.
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public NumberDetailsImagesAdapter(Context context) {
        this.context = context;
        //初始化图片预览加载器
        ZoomMediaLoader.getInstance().init(new ImageLoader());
    }

    @NonNull
    @Override
    public NumberDetailsImagesAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the item layout's own layout_* attributes are not applied.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_number_details_img,null);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        ImageUtils.loadRoundUrl(context, holder.itemImg, ImageView.ScaleType.CENTER_CROP, 7,mList.get(position), 0, 0);
        holder.itemImg.setOnClickListener(view -> {
            ArrayList<ThumbViewInfo> list = new ArrayList<>();
            list.clear();
            for (int i = 0; i < mList.size(); i++) {
                // Each entry gets an empty Rect as its thumbnail bounds.
                Rect bounds = new Rect();
                ThumbViewInfo info = new ThumbViewInfo(mList.get(i));
                info.setBounds(bounds);
                list.add(info);
            }
            // The context must be an Activity, since it is cast here; the preview opens at the
            // tapped index with a number indicator.
            GPreviewBuilder.from((Activity) context)
                    .setData(list)
                    .setCurrentIndex(position)
                    .setSingleFling(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

      ImageView itemImg;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            itemImg=(ImageView)itemView.findViewById(R.id.item_img);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }
}
