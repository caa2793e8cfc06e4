/*
 * Holds a count and a list of repair entities and carries both across a Parcel. writeToParcel and
 * the protected Parcel constructor must handle the same fields in the same order, because a Parcel
 * is read back position by position with no field names.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PartsClassEntity implements Parcelable {

    private long total;
    private List<RepairEntity> items;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<RepairEntity> getItems() {
        return items;
    }

    public void setItems(List<RepairEntity> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count is written as a 64-bit long. The reader must use readLong, or every value read
        // after it lands on the wrong bytes.
        dest.writeLong(this.total);
        dest.writeTypedList(this.items);
    }

    public PartsClassEntity() {
    }

    protected PartsClassEntity(Parcel in) {
        this.total = in.readLong();
        // Read after the count to mirror the write order. A null list that was written comes back
        // as null.
        this.items = in.createTypedArrayList(RepairEntity.CREATOR);
    }

    public static final Parcelable.Creator<PartsClassEntity> CREATOR = new Parcelable.Creator<PartsClassEntity>() {
        @Override
        public PartsClassEntity createFromParcel(Parcel source) {
            return new PartsClassEntity(source);
        }

        @Override
        public PartsClassEntity[] newArray(int size) {
            return new PartsClassEntity[size];
        }
    };
}
