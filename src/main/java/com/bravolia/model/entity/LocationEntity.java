/*
 * Parcelable holder for the customer's and the engineer's coordinates, a distance value and the
 * engineer's name, avatar, code, phone and openid. Values are only stored and passed on; nothing
 * here computes the distance from the coordinates. writeToParcel and the Parcel constructor share
 * one field order: five doubles, then five strings.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 客户与工程师的位置信息
 */
public class LocationEntity implements Parcelable {
    /**
     * Latitude and longitude are plain doubles with no range check. A default-constructed object
     * therefore reports 0.0, 0.0 for both parties.
     */
    private double custLatitude;
    private double custLongitude;
    private double engLatitude;
    private double engLongitude;
    /**
     * Set from outside and carried as is. It is not recomputed when either position changes, so it
     * can disagree with the coordinates after a setter call.
     */
    private double distance;
    private String engName;
    private String engAvatar;
    private String engCode;
    private String engPhone;
    /**
     * A string like the other engineer details, and it may be null; writeString and readString
     * carry null through.
     */
    private String engOpenid;

    public double getCustLatitude() {
        return custLatitude;
    }

    public void setCustLatitude(double custLatitude) {
        this.custLatitude = custLatitude;
    }

    public double getCustLongitude() {
        return custLongitude;
    }

    public void setCustLongitude(double custLongitude) {
        this.custLongitude = custLongitude;
    }

    public double getEngLatitude() {
        return engLatitude;
    }

    public void setEngLatitude(double engLatitude) {
        this.engLatitude = engLatitude;
    }

    public double getEngLongitude() {
        return engLongitude;
    }

    public void setEngLongitude(double engLongitude) {
        this.engLongitude = engLongitude;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getEngName() {
        return engName;
    }

    public void setEngName(String engName) {
        this.engName = engName;
    }

    public String getEngAvatar() {
        return engAvatar;
    }

    public void setEngAvatar(String engAvatar) {
        this.engAvatar = engAvatar;
    }

    public String getEngCode() {
        return engCode;
    }

    public void setEngCode(String engCode) {
        this.engCode = engCode;
    }

    public String getEngPhone() {
        return engPhone;
    }

    public void setEngPhone(String engPhone) {
        this.engPhone = engPhone;
    }

    public String getEngOpenid() {
        return engOpenid;
    }

    public void setEngOpenid(String engOpenid) {
        this.engOpenid = engOpenid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Doubles come first in a fixed order: customer latitude, customer longitude, engineer
        // latitude, engineer longitude, distance. Swapping two of them would still read without
        // error but would exchange their values.
        dest.writeDouble(this.custLatitude);
        dest.writeDouble(this.custLongitude);
        dest.writeDouble(this.engLatitude);
        dest.writeDouble(this.engLongitude);
        dest.writeDouble(this.distance);
        dest.writeString(this.engName);
        dest.writeString(this.engAvatar);
        dest.writeString(this.engCode);
        dest.writeString(this.engPhone);
        dest.writeString(this.engOpenid);
    }

    public LocationEntity() {
    }

    /**
     * Must mirror writeToParcel exactly, with the five doubles read before the five strings.
     */
    protected LocationEntity(Parcel in) {
        this.custLatitude = in.readDouble();
        this.custLongitude = in.readDouble();
        this.engLatitude = in.readDouble();
        this.engLongitude = in.readDouble();
        this.distance = in.readDouble();
        this.engName = in.readString();
        this.engAvatar = in.readString();
        this.engCode = in.readString();
        this.engPhone = in.readString();
        this.engOpenid = in.readString();
    }

    /**
     * Framework hook that rebuilds LocationEntity objects and arrays from parcels.
     */
    public static final Creator<LocationEntity> CREATOR = new Creator<LocationEntity>() {
        @Override
        public LocationEntity createFromParcel(Parcel source) {
            return new LocationEntity(source);
        }

        @Override
        public LocationEntity[] newArray(int size) {
            return new LocationEntity[size];
        }
    };
}
