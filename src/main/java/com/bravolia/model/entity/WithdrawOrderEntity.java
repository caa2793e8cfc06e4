package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravolia.network.ListItem;

import java.util.List;

/**
 * Holds a list of WithdrawOrderItemEntity items as its only state. writeToParcel writes it as a
 * typed list, and the Parcel constructor rebuilds it through WithdrawOrderItemEntity.CREATOR.
 */
public class WithdrawOrderEntity implements ListItem {
    /**
     * Kept by reference, and may be null; a null list comes back null after parceling.
     */
    private List<WithdrawOrderItemEntity> items;

    public List<WithdrawOrderItemEntity> getItems() {
        return items;
    }

    public void setItems(List<WithdrawOrderItemEntity> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.items);
    }

    public WithdrawOrderEntity() {
    }

    protected WithdrawOrderEntity(Parcel in) {
        this.items = in.createTypedArrayList(WithdrawOrderItemEntity.CREATOR);
    }

    public static final Parcelable.Creator<WithdrawOrderEntity> CREATOR = new Parcelable.Creator<WithdrawOrderEntity>() {
        @Override
        public WithdrawOrderEntity createFromParcel(Parcel source) {
            return new WithdrawOrderEntity(source);
        }

        @Override
        public WithdrawOrderEntity[] newArray(int size) {
            return new WithdrawOrderEntity[size];
        }
    };
}
