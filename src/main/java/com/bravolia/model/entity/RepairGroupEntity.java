/*
 * Groups repair categories into one list of RepairListEntity and parcels only that list. isEmpty
 * gives callers one check that covers both a missing list and an empty one.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravolia.network.ListItem;

import java.util.List;

/**
 * 维修分类组
 *
 */
public class RepairGroupEntity implements ListItem {
    private List<RepairListEntity> categories;

    public List<RepairListEntity> getCategories() {
        return categories;
    }

    public void setCategories(List<RepairListEntity> categories) {
        this.categories = categories;
    }

    /**
     * True for null or size 0, false otherwise; for example, null gives true, an empty list gives
     * true, and a list of two categories gives false.
     */
    public boolean isEmpty() {
        return categories == null || categories.size() == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.categories);
    }

    public RepairGroupEntity() {
    }

    protected RepairGroupEntity(Parcel in) {
        // createTypedArrayList returns null for a list written as null, so isEmpty answers the
        // same before and after parceling.
        this.categories = in.createTypedArrayList(RepairListEntity.CREATOR);
    }

    public static final Parcelable.Creator<RepairGroupEntity> CREATOR = new Parcelable.Creator<RepairGroupEntity>() {
        @Override
        public RepairGroupEntity createFromParcel(Parcel source) {
            return new RepairGroupEntity(source);
        }

        @Override
        public RepairGroupEntity[] newArray(int size) {
            return new RepairGroupEntity[size];
        }
    };
}
