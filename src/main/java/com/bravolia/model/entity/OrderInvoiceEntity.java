package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An order that can be invoiced.
 */
public class OrderInvoiceEntity implements Parcelable {
    private String orderNo;
    private String createTime;

    public String getOrderNo() {
        return orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderNo);
        dest.writeString(this.createTime);
    }

    public OrderInvoiceEntity() {
    }

    /** Reads the fields in the order writeToParcel wrote them. */
    protected OrderInvoiceEntity(Parcel in) {
        this.orderNo = in.readString();
        this.createTime = in.readString();
    }

    public static final Creator<OrderInvoiceEntity> CREATOR = new Creator<OrderInvoiceEntity>() {
        @Override
        public OrderInvoiceEntity createFromParcel(Parcel source) {
            return new OrderInvoiceEntity(source);
        }

        @Override
        public OrderInvoiceEntity[] newArray(int size) {
            return new OrderInvoiceEntity[size];
        }
    };
}
