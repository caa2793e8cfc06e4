/*
 * Groups banner and advert images by a numeric type code and picks out one group for each screen
 * section. It holds a list of ItemBannerEntity, each pairing a type with a list of BannerEntity.
 * Each lookup getter scans that list and returns the images of the first group whose type equals
 * its constant. It returns null when the list is missing, empty or has no such group. BannerEntity
 * also exposes its image address through getUrl. All three types are parcelled with writeList and
 * readList.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravolia.network.ListItem;
import com.bravolia.view.custom.banner.sevice.CardImage;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerEntity implements ListItem {
    /**
     * Type codes compared against ItemBannerEntity.getType() to choose a group. Each value must
     * equal the type the data carries for that section, or the matching getter returns null.
     */
    private static final int HOME_BANNER_TYPE           = 10;//首页banner
    private static final int HOME_PARTS_SERVER_FACTORY_TYPE   = 20;//鞋材工厂banner

    private static final int HOME_ADVERT_TYPE           = 30;//首页顶部广告
    private static final int HOME_SERVER_TYPE           = 40;//首页二级广告
    private static final int HOME_PARTS_ADVERT_TYPE     = 50;//鞋材吸顶广告
    private static final int HOME_PARTS_BANNER_TYPE     = 60;//鞋材顶部banner
    private static final int HOME_CLEAN_BANNER_TYPE     = 70;//清洗首页顶部banner
    private static final int HOME_CLEAN_SERVER__TYPE    = 80;//清洗二级广告
    private static final int HOME_CLEAN_PARTNER_TYPE    = 90;//清洗合作伙伴

    /**
     * Each element is one type group. If two groups share a type, the getters only see the first
     * one.
     */
    private List<ItemBannerEntity> items;

    public List<ItemBannerEntity> getItems() {
        return items;
    }

    public void setItems(List<ItemBannerEntity> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList tags each element with its class. The Parcel constructor reads into a fresh
        // ArrayList, so a null items list comes back empty, and every getter then returns null.
        dest.writeList(this.items);
    }

    public HomeBannerEntity() {
    }

    protected HomeBannerEntity(Parcel in) {
        this.items = new ArrayList<ItemBannerEntity>();
        in.readList(this.items, ItemBannerEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeBannerEntity> CREATOR = new Parcelable.Creator<HomeBannerEntity>() {
        @Override
        public HomeBannerEntity createFromParcel(Parcel source) {
            return new HomeBannerEntity(source);
        }

        @Override
        public HomeBannerEntity[] newArray(int size) {
            return new HomeBannerEntity[size];
        }
    };

    /**
     * 首页：首页banner
     */
    public List<BannerEntity> getHomeBannerList(){
        // Null and empty both mean there are no groups, so callers get null rather than an empty
        // list and must check for it.
        if (items == null || items.size() == 0){
            return null ;
        }
        // Linear scan in list order. For example, with groups of types 40 then 10, the loop skips
        // the first and returns the second group's images. The group's own list is returned, so
        // changes to it show up inside this entity.
        for (ItemBannerEntity item : items) {
            if (HOME_BANNER_TYPE == item.getType()){
                // The matched group's images may themselves be null or empty. Only a missing group
                // is turned into null here.
                return item.getImages();
            }
        }
        return null ;
    }

    /**
     * 首页：二级广告
     */
    public List<BannerEntity> getHomeServerList(){
        // Same lookup as getHomeBannerList, matching type 40.
        if (items == null || items.size() == 0){
            return null ;
        }
        for (ItemBannerEntity item : items) {
            if (HOME_SERVER_TYPE == item.getType()){
                return item.getImages();
            }
        }
        return null ;
    }

    /**
     * 鞋材配件首页：鞋材配件顶部banner
     */
    public List<BannerEntity> getPartsBannerList(){
        // Same lookup, matching type 60.
        if (items == null || items.size() == 0){
            return null ;
        }
        for (ItemBannerEntity item : items) {
            if (HOME_PARTS_BANNER_TYPE == item.getType()){
                return item.getImages();
            }
        }
        return null ;
    }

    /**
     * 鞋材配件首页：鞋材工厂banner
     */
    public List<BannerEntity> getHomeServerFactoryList(){
        // Same lookup, matching type 20.
        if (items == null || items.size() == 0){
            return null ;
        }
        for (ItemBannerEntity item : items) {
            if (HOME_PARTS_SERVER_FACTORY_TYPE == item.getType()){
                return item.getImages();
            }
        }
        return null ;
    }

    /**
     * 按type分组的banner列表，由HomeBannerEntity进行包装
     */
    public static class ItemBannerEntity implements ListItem {
        /**
         * Compared with the HomeBannerEntity constants. A value that matches no getter's constant
         * is still kept and parcelled, but no getter returns it.
         */
        private int type;
        private List<BannerEntity> images;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<BannerEntity> getImages() {
            return images;
        }

        public void setImages(List<BannerEntity> images) {
            this.images = images;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            // type goes before the images list, and the constructor reads it back first.
            dest.writeList(this.images);
        }

        public ItemBannerEntity() {
        }

        protected ItemBannerEntity(Parcel in) {
            this.type = in.readInt();
            // Created before reading, so images is non-null after unparcelling even if null was
            // written.
            this.images = new ArrayList<BannerEntity>();
            in.readList(this.images, BannerEntity.class.getClassLoader());
        }

        public static final Parcelable.Creator<ItemBannerEntity> CREATOR = new Parcelable.Creator<ItemBannerEntity>() {
            @Override
            public ItemBannerEntity createFromParcel(Parcel source) {
                return new ItemBannerEntity(source);
            }

            @Override
            public ItemBannerEntity[] newArray(int size) {
                return new ItemBannerEntity[size];
            }
        };
    }

    /**
     * 首页banner实体对象
     */
    public static class BannerEntity implements ListItem, CardImage.ICardImageEntity {
        private String name;
        private String imgUrl;
        private String link;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        /**
         * Answers the interface's getUrl with imgUrl, so a caller asking for the card's URL gets
         * the image address, not link.
         */
        @Override
        public String getUrl() {
            return getImgUrl();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is name, imgUrl, link; the Parcel constructor reads the same sequence.
            dest.writeString(this.name);
            dest.writeString(this.imgUrl);
            dest.writeString(this.link);
        }

        public BannerEntity() {
        }

        protected BannerEntity(Parcel in) {
            this.name = in.readString();
            this.imgUrl = in.readString();
            this.link = in.readString();
        }

        public static final Parcelable.Creator<BannerEntity> CREATOR = new Parcelable.Creator<BannerEntity>() {
            @Override
            public BannerEntity createFromParcel(Parcel source) {
                return new BannerEntity(source);
            }

            @Override
            public BannerEntity[] newArray(int size) {
                return new BannerEntity[size];
            }
        };
    }
}
