package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An order that can be invoiced; only the unused OrderInvoiceListEntity holds it, and nothing
 * reads its fields, so it carries none.
 */
public class OrderInvoiceEntity implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<OrderInvoiceEntity> CREATOR = new Creator<OrderInvoiceEntity>() {
        @Override
        public OrderInvoiceEntity createFromParcel(Parcel source) {
            return new OrderInvoiceEntity();
        }

        @Override
        public OrderInvoiceEntity[] newArray(int size) {
            return new OrderInvoiceEntity[size];
        }
    };
}
