/*
 * Wraps one page of order invoice entries: a total count and a list of OrderInvoiceEntity items.
 * The total is written before the list and read back in that order, and the list is rebuilt with
 * OrderInvoiceEntity.CREATOR.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravolia.network.ListItem;

import java.util.List;

/**
 * 订单开票列表
 *
 */
public class OrderInvoiceListEntity implements ListItem {
    /**
     * Set separately from items, so it can differ from items.size().
     */
    private int total;
    private List<OrderInvoiceEntity> items;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<OrderInvoiceEntity> getItems() {
        return items;
    }

    public void setItems(List<OrderInvoiceEntity> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        // writeTypedList keeps null as null on the way back; each element is written with its own
        // writeToParcel.
        dest.writeTypedList(this.items);
    }

    public OrderInvoiceListEntity() {
    }

    protected OrderInvoiceListEntity(Parcel in) {
        this.total = in.readInt();
        this.items = in.createTypedArrayList(OrderInvoiceEntity.CREATOR);
    }

    public static final Parcelable.Creator<OrderInvoiceListEntity> CREATOR = new Parcelable.Creator<OrderInvoiceListEntity>() {
        @Override
        public OrderInvoiceListEntity createFromParcel(Parcel source) {
            return new OrderInvoiceListEntity(source);
        }

        @Override
        public OrderInvoiceListEntity[] newArray(int size) {
            return new OrderInvoiceListEntity[size];
        }
    };
}
