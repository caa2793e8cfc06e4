/*
 * Holds an int count and a list of plain strings. It carries them through a Parcel using the
 * describeContents and writeToParcel overrides required through ListItem. The protected Parcel
 * constructor reads the count, then the strings, in the order they were written.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravolia.network.ListItem;

import java.util.List;

public class SearchKeywordEntity implements ListItem {

    private int total;
    private List<String> items;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        // Strings need no CREATOR. writeStringList writes a length and then each string, with null
        // written as length -1.
        dest.writeStringList(this.items);
    }

    public SearchKeywordEntity() {
    }

    protected SearchKeywordEntity(Parcel in) {
        this.total = in.readInt();
        // Must come after readInt to match the write order. A null list comes back as null.
        this.items = in.createStringArrayList();
    }

    public static final Parcelable.Creator<SearchKeywordEntity> CREATOR = new Parcelable.Creator<SearchKeywordEntity>() {
        @Override
        public SearchKeywordEntity createFromParcel(Parcel source) {
            return new SearchKeywordEntity(source);
        }

        @Override
        public SearchKeywordEntity[] newArray(int size) {
            return new SearchKeywordEntity[size];
        }
    };
}
