/*
 * Backs a photo grid whose items are local files or entries with a url. In edit mode it appends
 * one add tile (view type 0) after the photos until max is reached, and it reports taps on the add
 * tile, a photo or its delete icon to OnItemChildLister. Callers track uploads by position:
 * getLocationList returns the items still lacking a url, each stamped with its index, and
 * resetLabel stores the url once known. getUrlList returns the ids gathered by the most recent
 * getLocationList call.
 */
package com.bravolia.view.custom.parts;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bravolia.R;
import com.bravolia.util.ImageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProjectImgAdapter extends RecyclerView.Adapter<ProjectImgAdapter.MyViewHolder> {
    private OnItemChildLister itemChildLister;
    private Context context;
    private int max = 5;//上传图片最大值
    private boolean isEdit = true;
    private List<ItemEntity> mList = new ArrayList<>();
    /**
     * Rebuilt by each getLocationList call, with one map for each item that has a url.
     */
    private List<HashMap<String, String>> urlList = new ArrayList<>();
    /**
     * Copied into the adapterType of items added through addLocation, so those items can be traced
     * to the adapter they came from.
     */
    private int adapterNo;

    public ProjectImgAdapter(Context context) {
        this.context = context;
    }

    public ProjectImgAdapter(Context context, int adapterNo) {
        this(context);
        this.adapterNo = adapterNo;
    }

    public void setMax(int max) {
        // Does not notify, so the grid shows the new limit only after the next data change.
        this.max = max;
    }

    /**
     * 添加数据
     * @param mList
     */
    public void resetData(List<ItemEntity> mList) {
        this.mList.clear();
        // A null or empty list just clears the grid.
        if (mList != null && !mList.isEmpty()) {
            this.mList.addAll(mList);
        }
        notifyDataSetChanged();
    }

    /**
     * 是否可编辑
     * @param edit
     */
    public void setEdit(boolean edit) {
        // Does not notify; the read-only look (no add tile, no delete icons) appears once rows are
        // rebound.
        isEdit = edit;
    }

    /**
     * 添加本地数据
     * @param str  文件地址
     */
    public void addLocation(String str){
        if(TextUtils.isEmpty(str)) return;
        ItemEntity entity = new ItemEntity();
        entity.file = str;
        entity.adapterType = adapterNo;
        mList.add(entity);
        notifyDataSetChanged();
    }

    /**
     * 获取图片地址
     * @param pos
     * @return
     */
    public String getPhotoPath(int pos) {
        // A local path wins over the url; with neither set the result is an empty string.
        ItemEntity entity = mList.get(pos);
        if (!TextUtils.isEmpty(entity.file)) {
            return entity.file;
        }
        if (!TextUtils.isEmpty(entity.url)) {
            return entity.url;
        }
        return "";
    }

    /**
     * 重置图片地址
     * @param pos
     * @param url
     */
    public void resetLabel(int pos,String url){
        mList.get(pos).setUrl(url);
    }

    /**
     * 删除数据
     * @param pos
     */
    public void remove(int pos){
        // notifyDataSetChanged rebinds every row, which refreshes the positions captured by the
        // click listeners after the shift.
        this.mList.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * 是否上传完成
     * @param pos
     * @return
     */
    public boolean isUpLoadSuccess(int pos){
        return !TextUtils.isEmpty(mList.get(pos).url);
    }

    public int getAdapterNo() {
        return adapterNo;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_project_img, null);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,final int position) {
        int type = getItemViewType(position);
        // Type 0 is the add tile and 1 a photo tile; one layout holds both, and visibility picks
        // which part shows.
        if (type == 0) {
            holder.imgAdd.setVisibility(View.VISIBLE);
            holder.relativeLayout.setVisibility(View.GONE);
            holder.imgAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isEdit) return;
                    if (itemChildLister != null)
                        itemChildLister.onButtonAdd(ProjectImgAdapter.this);
                }
            });
        } else {
            ImageUtils.loadUrl(context,holder.imgUrl,ImageView.ScaleType.CENTER_CROP,getPhotoPath(position),0,0);
            holder.imgAdd.setVisibility(View.GONE);
            holder.relativeLayout.setVisibility(View.VISIBLE);
            holder.imgDel.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            holder.imgDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value at bind time; it stays correct because every change to
                    // the list's membership calls notifyDataSetChanged.
                    if (itemChildLister != null)
                        itemChildLister.onDel(ProjectImgAdapter.this, position);
                }
            });
            holder.imgUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemChildLister != null)
                        itemChildLister.onItem(ProjectImgAdapter.this, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Read-only mode shows photos only. In edit mode an empty list shows the lone add tile, a
        // full list (size at least max) shows no add tile, and otherwise one extra tile is added.
        // With max 5, three photos give 4 items and five photos give 5.
        if(!isEdit)  return mList.size();
        if(mList.size()==0) return 1;
        if(mList.size()>=max) return mList.size();
        return mList.size() + 1;
    }

    public List<ItemEntity> getLocationList() {
        urlList.clear();
        List<ItemEntity> locationList = new ArrayList<>();
        int i = 0;
        int size = mList.size();
        for (;i < size;i++) {
            // This is the stored object itself, so setting pos below also marks the item in mList.
            ItemEntity entityClone = mList.get(i);
            if (isUpLoadSuccess(i)) {
                HashMap<String, String> params = new HashMap<>();
                // Example: items [A with url, B local, C with url] give urlList [{attachmentId=A},
                // {attachmentId=C}] and return [B] with pos 1.
                params.put("attachmentId", entityClone.url);
                urlList.add(params);
            } else {
                entityClone.pos = i;
                locationList.add(entityClone);
            }
        }
        return locationList;
    }

    public List<HashMap<String, String>> getUrlList() {
        return urlList;
    }

    public boolean isEmpty() {
        return mList.size() == 0;
    }

    @Override
    public int getItemViewType(int position) {
        if(!isEdit) return 1;
        if(mList.size()==0) return 0;
        // With the list full there is no add tile, so every position is a photo; for shorter lists
        // the one position past the last photo is the add tile.
        if(mList.size()>=max && position == mList.size()-1) return 1;
        if(position<mList.size()) return 1;
        return 0;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgUrl;
        RelativeLayout relativeLayout;
        ImageView imgAdd;
        ImageView imgDel;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imgAdd = itemView.findViewById(R.id.img_add);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.layout_img);
            imgUrl = (ImageView) itemView.findViewById(R.id.img_url);
            imgDel = (ImageView) itemView.findViewById(R.id.img_del);
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            int padding = (int) (context.getResources().getDisplayMetrics().density * 60);
            // Tile side is a quarter of the screen width less 60 dp; a 1080 px screen at density 3
            // gives (1080 − 180) / 4 = 225 px.
            int w = (int) ((screenWidth - padding) * 1.0 / 4);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w,w);
            imgAdd.setLayoutParams(params);
            imgUrl.setLayoutParams(params);
        }
    }


    public interface OnItemChildLister {
        void onButtonAdd(ProjectImgAdapter adapter);

        void onDel(ProjectImgAdapter adapter, int pos);

        void onItem(ProjectImgAdapter adapter, int pos);
    }

    public void setOnItemChildLister(OnItemChildLister itemLister) {
        itemChildLister = itemLister;
    }

    /**
     * 数据实体
     */
    public static final class ItemEntity{
        /**
         * Non-empty once set through resetLabel; its presence decides isUpLoadSuccess, and it is
         * sent as attachmentId.
         */
        String url;
        /**
         * Local path, preferred over url when loading the image.
         */
        String file;
        int adapterType;
        /**
         * The item's index in the adapter list at the last getLocationList call.
         */
        int pos;

        public String getFile() {
            return file;
        }

        public String getUrl() {
            return url;
        }

        public int getAdapterType() {
            return adapterType;
        }

        public int getPos() {
            return pos;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setAdapterType(int adapterType) {
            this.adapterType = adapterType;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }
    }
}
