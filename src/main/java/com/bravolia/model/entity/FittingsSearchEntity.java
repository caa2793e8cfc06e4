/*
 * Parcelable search result holding a total count and the FittingsItemEntity list found. It is
 * written as an int followed by a typed list and read back in the same order.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 设备配件-检索
 */
public class FittingsSearchEntity implements Parcelable {
    /**
     * Set independently of items. Nothing in this class keeps it equal to items.size().
     */
    private int total;
    private List<FittingsItemEntity> items;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<FittingsItemEntity> getItems() {
        return items;
    }

    public void setItems(List<FittingsItemEntity> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // total goes first. The constructor must read this int before the list, or the list header
        // is misread.
        dest.writeInt(this.total);
        dest.writeTypedList(this.items);
    }

    public FittingsSearchEntity() {
    }

    protected FittingsSearchEntity(Parcel in) {
        this.total = in.readInt();
        this.items = in.createTypedArrayList(FittingsItemEntity.CREATOR);
    }

    public static final Creator<FittingsSearchEntity> CREATOR = new Creator<FittingsSearchEntity>() {
        @Override
        public FittingsSearchEntity createFromParcel(Parcel source) {
            return new FittingsSearchEntity(source);
        }

        @Override
        public FittingsSearchEntity[] newArray(int size) {
            return new FittingsSearchEntity[size];
        }
    };
}
