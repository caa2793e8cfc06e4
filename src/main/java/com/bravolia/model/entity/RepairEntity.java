/*
 * Parcelable, so a category can be put in an Intent. id, name and icon have setters; logo is
 * read-only. writeToParcel and the Parcel constructor handle the four fields in one fixed order.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A device or parts category: id, name and images.
 */
public class RepairEntity implements Parcelable {
    private int id;
    private String name;
    private String icon;
    /**
     * A second image beside icon. It has no setter, so within this class only the Parcel
     * constructor assigns it.
     */
    private String logo;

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

    public String getLogo() {
        return logo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, name, icon, logo must match the reads in the Parcel constructor.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.logo);
    }

    public RepairEntity() {
    }

    /** Reads the fields in the order writeToParcel wrote them. */
    protected RepairEntity(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.icon = in.readString();
        this.logo = in.readString();
    }

    /**
     * Android reads this field to rebuild categories, and arrays of them, from a Parcel.
     */
    public static final Creator<RepairEntity> CREATOR = new Creator<RepairEntity>() {
        @Override
        public RepairEntity createFromParcel(Parcel source) {
            return new RepairEntity(source);
        }

        @Override
        public RepairEntity[] newArray(int size) {
            return new RepairEntity[size];
        }
    };
}
