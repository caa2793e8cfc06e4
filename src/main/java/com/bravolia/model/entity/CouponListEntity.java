/*
 * Carries a single list of CouponEntity through an Android Parcel: writeToParcel writes it with
 * writeTypedList, and the parcel constructor rebuilds it with CouponEntity.CREATOR.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CouponListEntity implements Parcelable {
    /**
     * Null until it is set or read back; a null list is written as a null marker and restored as
     * null, not as an empty list.
     */
    private List<CouponEntity> items;

    public List<CouponEntity> getItems() {
        return items;
    }

    public void setItems(List<CouponEntity> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.items);
    }

    public CouponListEntity() {
    }

    protected CouponListEntity(Parcel in) {
        this.items = in.createTypedArrayList(CouponEntity.CREATOR);
    }

    public static final Creator<CouponListEntity> CREATOR = new Creator<CouponListEntity>() {
        @Override
        public CouponListEntity createFromParcel(Parcel source) {
            return new CouponListEntity(source);
        }

        @Override
        public CouponListEntity[] newArray(int size) {
            return new CouponListEntity[size];
        }
    };
}
