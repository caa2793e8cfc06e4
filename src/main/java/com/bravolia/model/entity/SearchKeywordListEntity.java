/*
 * Pairs a list of device entities with a list of strings and carries both across a Parcel via the
 * ListItem overrides. Unlike the other list holders, it has no count field. The Parcel holds only
 * the two lists, device entities first.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravolia.network.ListItem;

import java.util.List;

public class SearchKeywordListEntity implements ListItem {


    private List<DeviceEntity> deviceItems;
    private List<String> hotWordItems;

    public List<DeviceEntity> getDeviceItems() {
        return deviceItems;
    }

    public void setDeviceItems(List<DeviceEntity> deviceItems) {
        this.deviceItems = deviceItems;
    }

    public List<String> getHotWordItems() {
        return hotWordItems;
    }

    public void setHotWordItems(List<String> hotWordItems) {
        this.hotWordItems = hotWordItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Devices are written before the string list. The constructor must read them in that
        // order, or the string reader would start inside the device data.
        dest.writeTypedList(this.deviceItems);
        dest.writeStringList(this.hotWordItems);
    }

    public SearchKeywordListEntity() {
    }

    protected SearchKeywordListEntity(Parcel in) {
        // Devices are rebuilt through DeviceEntity.CREATOR and the strings through
        // createStringArrayList. Either list comes back as null if it was written as null.
        this.deviceItems = in.createTypedArrayList(DeviceEntity.CREATOR);
        this.hotWordItems = in.createStringArrayList();
    }

    public static final Parcelable.Creator<SearchKeywordListEntity> CREATOR = new Parcelable.Creator<SearchKeywordListEntity>() {
        @Override
        public SearchKeywordListEntity createFromParcel(Parcel source) {
            return new SearchKeywordListEntity(source);
        }

        @Override
        public SearchKeywordListEntity[] newArray(int size) {
            return new SearchKeywordListEntity[size];
        }
    };
}
