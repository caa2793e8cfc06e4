/*
 * Holds a list of WithdrawAccountEntity items as its only state and parcels that list as a typed
 * list. The Parcel constructor rebuilds it through WithdrawAccountEntity.CREATOR.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravolia.network.ListItem;

import java.util.List;

/**
 * 提现账户列表
 *
 */
public class WithdrawAccountListEntity implements ListItem {
    /**
     * May be null; parceling keeps null as null and an empty list as an empty list.
     */
    private List<WithdrawAccountEntity> items;

    public List<WithdrawAccountEntity> getItems() {
        return items;
    }

    public void setItems(List<WithdrawAccountEntity> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each element through its own writeToParcel.
        dest.writeTypedList(this.items);
    }

    public WithdrawAccountListEntity() {
    }

    protected WithdrawAccountListEntity(Parcel in) {
        this.items = in.createTypedArrayList(WithdrawAccountEntity.CREATOR);
    }

    public static final Parcelable.Creator<WithdrawAccountListEntity> CREATOR = new Parcelable.Creator<WithdrawAccountListEntity>() {
        @Override
        public WithdrawAccountListEntity createFromParcel(Parcel source) {
            return new WithdrawAccountListEntity(source);
        }

        @Override
        public WithdrawAccountListEntity[] newArray(int size) {
            return new WithdrawAccountListEntity[size];
        }
    };
}
