/*
 * A product row with its SKUs that travels in a Parcel together with the client-held quantity.
 * writeToParcel and the Parcel constructor move the six fields in one order. The SKU list goes
 * through SkuItemEntity.CREATOR.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A product in a fittings list. num is set by the client only.
 */
public class FittingsItemEntity implements Parcelable {
    private int id;
    private String name;
    private String headImg;
    private double minPrice;
    private List<SkuItemEntity> skuItems;
    /**
     * The only field with a setter. Because it is parcelled as well, a quantity set before the
     * object is put in a Parcel is still there when it is read back.
     */
    private int num;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public List<SkuItemEntity> getSkuItems() {
        return skuItems;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.headImg);
        dest.writeDouble(this.minPrice);
        // writeTypedList writes the list's size and then each SKU. A null list is written as a
        // marker that reads back as null.
        dest.writeTypedList(this.skuItems);
        dest.writeInt(this.num);
    }

    public FittingsItemEntity() {
    }

    /** Reads the fields in the order writeToParcel wrote them. */
    protected FittingsItemEntity(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.headImg = in.readString();
        this.minPrice = in.readDouble();
        // createTypedArrayList needs SkuItemEntity's CREATOR. It returns a new ArrayList, or null
        // if a null list was written.
        this.skuItems = in.createTypedArrayList(SkuItemEntity.CREATOR);
        this.num = in.readInt();
    }

    public static final Creator<FittingsItemEntity> CREATOR = new Creator<FittingsItemEntity>() {
        @Override
        public FittingsItemEntity createFromParcel(Parcel source) {
            return new FittingsItemEntity(source);
        }

        @Override
        public FittingsItemEntity[] newArray(int size) {
            return new FittingsItemEntity[size];
        }
    };
}
