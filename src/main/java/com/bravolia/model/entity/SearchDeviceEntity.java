/*
 * Holds an int count and a list of device entities and carries both across a Parcel. The count is
 * written first and the list second, and the protected constructor reads them in that same order.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SearchDeviceEntity implements Parcelable {

    private int total;
    private List<DeviceEntity> items;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DeviceEntity> getItems() {
        return items;
    }

    public void setItems(List<DeviceEntity> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count is written as an int. It is stored independently of the list, so the two are
        // not checked against each other.
        dest.writeInt(this.total);
        dest.writeTypedList(this.items);
    }

    public SearchDeviceEntity() {
    }

    protected SearchDeviceEntity(Parcel in) {
        this.total = in.readInt();
        // DeviceEntity.CREATOR rebuilds each element. A null list comes back as null.
        this.items = in.createTypedArrayList(DeviceEntity.CREATOR);
    }

    public static final Parcelable.Creator<SearchDeviceEntity> CREATOR = new Parcelable.Creator<SearchDeviceEntity>() {
        @Override
        public SearchDeviceEntity createFromParcel(Parcel source) {
            return new SearchDeviceEntity(source);
        }

        @Override
        public SearchDeviceEntity[] newArray(int size) {
            return new SearchDeviceEntity[size];
        }
    };
}
