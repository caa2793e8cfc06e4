/*
 * Holds a list of RepairEntity values and parcels it with the untyped writeList/readList pair,
 * which finds element classes through RepairEntity's class loader.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravolia.network.ListItem;

import java.util.ArrayList;
import java.util.List;

public class CategorylistEntity implements ListItem {
    /**
     * Starts as an empty ArrayList so the parcel constructor can fill it in place; the field
     * initializer runs before the constructor body.
     */
    private List<RepairEntity> items = new ArrayList<>();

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
        dest.writeList(this.items);
    }

    protected CategorylistEntity(Parcel in) {
        // readList appends into the existing list rather than creating one, so it depends on the
        // initializer above having already run.
        in.readList(this.items, RepairEntity.class.getClassLoader());
    }

    public static final Creator<CategorylistEntity> CREATOR = new Creator<CategorylistEntity>() {
        @Override
        public CategorylistEntity createFromParcel(Parcel source) {
            return new CategorylistEntity(source);
        }

        @Override
        public CategorylistEntity[] newArray(int size) {
            return new CategorylistEntity[size];
        }
    };
}
