/*
 * A coupon with its code, end time, enabled flag and nested CouponInfoEntity, passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * four fields in the same order, and CREATOR rebuilds instances from that stream.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A coupon in the user's wallet; only isEnabled 1 can be picked.
 */
public class CouponEntity implements Parcelable {
    private String couponCode;
    private String endTime;
    /**
     * An int flag, not a boolean. It is the one field with a setter, so code can change whether
     * the coupon can be picked.
     */
    private int isEnabled;
    private CouponInfoEntity couponInfo;

    public String getCouponCode() {
        return couponCode;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public CouponInfoEntity getCouponInfo() {
        return couponInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.couponCode);
        dest.writeString(this.endTime);
        dest.writeInt(this.isEnabled);
        // writeParcelable also records the nested object's class, so CouponInfoEntity must itself
        // be Parcelable. A null couponInfo is written and read back as null.
        dest.writeParcelable(this.couponInfo, flags);
    }

    public CouponEntity() {
    }

    /** Reads the fields in the order writeToParcel wrote them. */
    protected CouponEntity(Parcel in) {
        this.couponCode = in.readString();
        this.endTime = in.readString();
        this.isEnabled = in.readInt();
        // The CouponInfoEntity class loader is passed so the nested object's class can be found
        // while unparcelling.
        this.couponInfo = in.readParcelable(CouponInfoEntity.class.getClassLoader());
    }

    public static final Creator<CouponEntity> CREATOR = new Creator<CouponEntity>() {
        @Override
        public CouponEntity createFromParcel(Parcel source) {
            return new CouponEntity(source);
        }

        @Override
        public CouponEntity[] newArray(int size) {
            return new CouponEntity[size];
        }
    };
}
