/*
 * Parcelable, so a chosen device can be put in an Intent. writeToParcel and the Parcel constructor
 * handle the five fields in one fixed order, and CREATOR links them.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A second-level device type; pid is the id of its first-level type.
 */
public class DeviceEntity implements Parcelable {
    private int id;
    private String name;
    private String icon;
    private int pid;
    private int valid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getPid() {
        return pid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ints and strings in the order id, name, icon, pid, valid. A new field must be
        // added at the same place both here and in the Parcel constructor.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeInt(this.pid);
        dest.writeInt(this.valid);
    }

    public DeviceEntity() {
    }

    /** Reads the fields in the order writeToParcel wrote them. */
    protected DeviceEntity(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.icon = in.readString();
        this.pid = in.readInt();
        this.valid = in.readInt();
    }

    /**
     * Android reads this static field to rebuild DeviceEntity objects from a Parcel, either one at
     * a time or as an array.
     */
    public static final Creator<DeviceEntity> CREATOR = new Creator<DeviceEntity>() {
        @Override
        public DeviceEntity createFromParcel(Parcel source) {
            return new DeviceEntity(source);
        }

        @Override
        public DeviceEntity[] newArray(int size) {
            return new DeviceEntity[size];
        }
    };
}
