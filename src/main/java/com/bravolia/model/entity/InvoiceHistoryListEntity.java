/*
 * Wraps one page of invoice history: a total count and a list of InvoiceHistoryEntity items. It
 * parcels the total first and then the list, and the Parcel constructor reads them back in that
 * same order.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravolia.network.ListItem;

import java.util.List;

/**
 * Invoice历史记录列表
 *
 */
public class InvoiceHistoryListEntity implements ListItem {
    /**
     * Set independently of items; nothing here keeps it equal to items.size().
     */
    private int total;
    private List<InvoiceHistoryEntity> items;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<InvoiceHistoryEntity> getItems() {
        return items;
    }

    public void setItems(List<InvoiceHistoryEntity> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        // writeTypedList writes each element through its own writeToParcel; a null list is read
        // back as null by createTypedArrayList.
        dest.writeTypedList(this.items);
    }

    public InvoiceHistoryListEntity() {
    }

    protected InvoiceHistoryListEntity(Parcel in) {
        this.total = in.readInt();
        this.items = in.createTypedArrayList(InvoiceHistoryEntity.CREATOR);
    }

    public static final Parcelable.Creator<InvoiceHistoryListEntity> CREATOR = new Parcelable.Creator<InvoiceHistoryListEntity>() {
        @Override
        public InvoiceHistoryListEntity createFromParcel(Parcel source) {
            return new InvoiceHistoryListEntity(source);
        }

        @Override
        public InvoiceHistoryListEntity[] newArray(int size) {
            return new InvoiceHistoryListEntity[size];
        }
    };
}
