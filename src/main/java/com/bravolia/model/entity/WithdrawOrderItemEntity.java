/*
 * Holds one withdrawable order, Parcelable so it can move between screens alone or inside
 * WithdrawRecordListItem's typed list. All fields but isSelect are read-only, and isSelect is the
 * one setter. The parcel layout written by writeToParcel is mirrored field by field in the Parcel
 * constructor.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A paid order the engineer can withdraw; isSelect is set by the client only.
 */
public class WithdrawOrderItemEntity implements Parcelable {
    private long id;
    private String orderNo;
    private String devSecondName;
    private String createTime;
    private double withdrawFee;
    /**
     * Kept as an int rather than a boolean, and the class puts no limit on its values.
     */
    private int isSelect;

    public long getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getDevSecondName() {
        return devSecondName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getWithdrawFee() {
        return withdrawFee;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order and widths here (long, three strings, double, int) must match the reads in the
        // Parcel constructor exactly.
        dest.writeLong(this.id);
        dest.writeString(this.orderNo);
        dest.writeString(this.devSecondName);
        dest.writeString(this.createTime);
        dest.writeDouble(this.withdrawFee);
        // isSelect is parcelled too, so a selection made before handing the item to another screen
        // arrives with it.
        dest.writeInt(this.isSelect);
    }

    /**
     * Leaves all fields at default, with isSelect 0.
     */
    public WithdrawOrderItemEntity() {
    }

    /** Reads the fields in the order writeToParcel wrote them. */
    protected WithdrawOrderItemEntity(Parcel in) {
        this.id = in.readLong();
        this.orderNo = in.readString();
        this.devSecondName = in.readString();
        this.createTime = in.readString();
        this.withdrawFee = in.readDouble();
        this.isSelect = in.readInt();
    }

    /**
     * Also used by WithdrawRecordListItem through createTypedArrayList, so a layout change here
     * changes that parcel too.
     */
    public static final Creator<WithdrawOrderItemEntity> CREATOR = new Creator<WithdrawOrderItemEntity>() {
        @Override
        public WithdrawOrderItemEntity createFromParcel(Parcel source) {
            return new WithdrawOrderItemEntity(source);
        }

        @Override
        public WithdrawOrderItemEntity[] newArray(int size) {
            return new WithdrawOrderItemEntity[size];
        }
    };
}
