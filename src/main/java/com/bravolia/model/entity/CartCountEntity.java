/*
 * Wraps a single int total so it can pass through an Android Parcel. writeToParcel and the parcel
 * constructor each move just that one int, so an instance whose total was never set carries 0.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CartCountEntity implements Parcelable {

    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
    }

    public CartCountEntity() {
    }

    protected CartCountEntity(Parcel in) {
        this.total = in.readInt();
    }

    /**
     * Rebuilds instances for the Parcel framework; newArray returns an array of nulls.
     */
    public static final Creator<CartCountEntity> CREATOR = new Creator<CartCountEntity>() {
        @Override
        public CartCountEntity createFromParcel(Parcel source) {
            return new CartCountEntity(source);
        }

        @Override
        public CartCountEntity[] newArray(int size) {
            return new CartCountEntity[size];
        }
    };
}
