/*
 * Wraps a list of device setting items so it can travel inside an Android Parcel. writeToParcel
 * writes the list, and the protected Parcel constructor, reached through CREATOR, reads it back.
 * The list is the only state.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MaintenancePlanEntity implements Parcelable {

    private List<DeviceDetailsEntity.DeviceSettingItem> items;

    public List<DeviceDetailsEntity.DeviceSettingItem> getItems() {
        return items;
    }

    public void setItems(List<DeviceDetailsEntity.DeviceSettingItem> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a length and then each element's own writeToParcel output. A null
        // list is written as length -1.
        dest.writeTypedList(this.items);
    }

    public MaintenancePlanEntity() {
    }

    protected MaintenancePlanEntity(Parcel in) {
        // Each element is rebuilt with the item type's CREATOR. A list written as null comes back
        // as null, not empty, so callers of getItems must still check for null.
        this.items = in.createTypedArrayList(DeviceDetailsEntity.DeviceSettingItem.CREATOR);
    }

    public static final Parcelable.Creator<MaintenancePlanEntity> CREATOR = new Parcelable.Creator<MaintenancePlanEntity>() {
        @Override
        public MaintenancePlanEntity createFromParcel(Parcel source) {
            return new MaintenancePlanEntity(source);
        }

        @Override
        public MaintenancePlanEntity[] newArray(int size) {
            return new MaintenancePlanEntity[size];
        }
    };
}
