/*
 * Holds a shopping cart of fitting items and carries it between Android components through a
 * Parcel. The outer entity only wraps a list of FittingsCartItem. Each item flattens its scalar
 * fields, its nested SkuItemEntity list and a selection flag into the parcel. The protected Parcel
 * constructors read those values back in exactly the order they were written, so the writer and
 * reader of each class must always change together. The select flag is part of the parcel, so a
 * selection made on one screen survives being handed to another.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FittingsCartEntity implements Parcelable {
    /**
     * May be null. writeTypedList records a null list, and createTypedArrayList then gives null
     * back; an empty list comes back as an empty list.
     */
    private List<FittingsCartItem> items;

    public List<FittingsCartItem> getItems() {
        return items;
    }

    public void setItems(List<FittingsCartItem> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is written by its own writeToParcel, so the FittingsCartItem layout below
        // decides the bytes. This call must stay paired with createTypedArrayList in the Parcel
        // constructor.
        dest.writeTypedList(this.items);
    }

    public FittingsCartEntity() {
    }

    protected FittingsCartEntity(Parcel in) {
        // Rebuilds each element with the nested item's CREATOR. Reading with any other creator
        // would misread the stream.
        this.items = in.createTypedArrayList(FittingsCartItem.CREATOR);
    }

    /**
     * The Android Parcelable contract requires this static field; the framework looks it up to
     * rebuild instances and arrays.
     */
    public static final Creator<FittingsCartEntity> CREATOR = new Creator<FittingsCartEntity>() {
        @Override
        public FittingsCartEntity createFromParcel(Parcel source) {
            return new FittingsCartEntity(source);
        }

        @Override
        public FittingsCartEntity[] newArray(int size) {
            return new FittingsCartEntity[size];
        }
    };

    /**
     * 设备配件-我的购物车
     */
    public static class FittingsCartItem implements Parcelable {
        private int id;

        private int fittingsId;

        private String name;

        private String code;

        private String desc;

        private int freePostage;

        private String headImg;

        private int status;

        private int skuId;

        private String skuName;

        private double skuSalesPrice;

        /**
         * Starts at zero for items built with the no-argument constructor. The Parcel constructor
         * overwrites it with the stored value.
         */
        private double skuPrice = 0.00;

        private double fittingsWeight;

        private int quantity;

        private int isInvalid;

        /**
         * Parcelled as a typed list with SkuItemEntity.CREATOR, so its elements must be
         * SkuItemEntity instances that write themselves.
         */
        private List<SkuItemEntity> skuItems;//sku列表

        /**
         * Defaults to false. Unlike the other fields it has no typed write, so it travels through
         * the parcel as a single byte.
         */
        private boolean select = false;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getFittingsId() {
            return fittingsId;
        }

        public void setFittingsId(int fittingsId) {
            this.fittingsId = fittingsId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getFreePostage() {
            return freePostage;
        }

        public void setFreePostage(int freePostage) {
            this.freePostage = freePostage;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public double getSkuSalesPrice() {
            return skuSalesPrice;
        }

        public void setSkuSalesPrice(double skuSalesPrice) {
            this.skuSalesPrice = skuSalesPrice;
        }

        public double getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(double skuPrice) {
            this.skuPrice = skuPrice;
        }

        public double getFittingsWeight() {
            return fittingsWeight;
        }

        public void setFittingsWeight(double fittingsWeight) {
            this.fittingsWeight = fittingsWeight;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getIsInvalid() {
            return isInvalid;
        }

        public void setIsInvalid(int isInvalid) {
            this.isInvalid = isInvalid;
        }

        public List<SkuItemEntity> getSkuItems() {
            return skuItems;
        }

        public void setSkuItems(List<SkuItemEntity> skuItems) {
            this.skuItems = skuItems;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order here is the wire layout: id, fittingsId, three strings, freePostage,
            // headImg, status, skuId, skuName, three doubles, quantity, isInvalid, the sku list
            // and the select byte. Adding, removing or moving a field must be done here and in the
            // Parcel constructor, or every later field shifts.
            dest.writeInt(this.id);
            dest.writeInt(this.fittingsId);
            dest.writeString(this.name);
            dest.writeString(this.code);
            dest.writeString(this.desc);
            dest.writeInt(this.freePostage);
            dest.writeString(this.headImg);
            dest.writeInt(this.status);
            dest.writeInt(this.skuId);
            dest.writeString(this.skuName);
            dest.writeDouble(this.skuSalesPrice);
            dest.writeDouble(this.skuPrice);
            dest.writeDouble(this.fittingsWeight);
            dest.writeInt(this.quantity);
            dest.writeInt(this.isInvalid);
            dest.writeTypedList(this.skuItems);
            // select is encoded as 1 or 0. The reader treats any nonzero byte as true.
            dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        }

        public FittingsCartItem() {
        }

        /**
         * Reads fields in the same order writeToParcel wrote them. Reading a double where an int
         * was written would corrupt every value that follows.
         */
        protected FittingsCartItem(Parcel in) {
            this.id = in.readInt();
            this.fittingsId = in.readInt();
            this.name = in.readString();
            this.code = in.readString();
            this.desc = in.readString();
            this.freePostage = in.readInt();
            this.headImg = in.readString();
            this.status = in.readInt();
            this.skuId = in.readInt();
            this.skuName = in.readString();
            this.skuSalesPrice = in.readDouble();
            this.skuPrice = in.readDouble();
            this.fittingsWeight = in.readDouble();
            this.quantity = in.readInt();
            this.isInvalid = in.readInt();
            // Must come after isInvalid and before the select byte, matching the writer.
            this.skuItems = in.createTypedArrayList(SkuItemEntity.CREATOR);
            this.select = in.readByte() != 0;
        }

        public static final Creator<FittingsCartItem> CREATOR = new Creator<FittingsCartItem>() {
            @Override
            public FittingsCartItem createFromParcel(Parcel source) {
                return new FittingsCartItem(source);
            }

            @Override
            public FittingsCartItem[] newArray(int size) {
                return new FittingsCartItem[size];
            }
        };
    }
}
