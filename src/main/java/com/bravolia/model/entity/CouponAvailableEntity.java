/*
 * Carries two lists of CouponEntity, availableItems and unavailableItems, and parcels them one
 * after the other.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravolia.network.ListItem;

import java.util.List;

public class CouponAvailableEntity implements ListItem {
    private List<CouponEntity> availableItems;
    private List<CouponEntity> unavailableItems;

    public List<CouponEntity> getAvailableItems() {
        return availableItems;
    }

    public void setAvailableItems(List<CouponEntity> availableItems) {
        this.availableItems = availableItems;
    }

    public List<CouponEntity> getUnavailableItems() {
        return unavailableItems;
    }

    public void setUnavailableItems(List<CouponEntity> unavailableItems) {
        this.unavailableItems = unavailableItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two lists are written in a fixed order, available first, and the parcel constructor
        // reads them in that order; swapping either side would swap the lists on arrival. A null
        // list is written as a null marker and read back as null.
        dest.writeTypedList(this.availableItems);
        dest.writeTypedList(this.unavailableItems);
    }

    public CouponAvailableEntity() {
    }

    protected CouponAvailableEntity(Parcel in) {
        // Both lists are rebuilt with CouponEntity.CREATOR, which must match what CouponEntity's
        // writeToParcel wrote.
        this.availableItems = in.createTypedArrayList(CouponEntity.CREATOR);
        this.unavailableItems = in.createTypedArrayList(CouponEntity.CREATOR);
    }

    public static final Creator<CouponAvailableEntity> CREATOR = new Creator<CouponAvailableEntity>() {
        @Override
        public CouponAvailableEntity createFromParcel(Parcel source) {
            return new CouponAvailableEntity(source);
        }

        @Override
        public CouponAvailableEntity[] newArray(int size) {
            return new CouponAvailableEntity[size];
        }
    };
}
