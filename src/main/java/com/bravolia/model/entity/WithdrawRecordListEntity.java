/*
 * Holds a page of withdrawal records. Each record is Parcelable and nests its orders as
 * WithdrawOrderItemEntity values plus a list of image strings. A record's parcel embeds each
 * order's own parcel layout, so the two classes' formats are coupled. Outer fields have getters
 * only and are set reflectively.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A page of withdrawal records.
 */
public class WithdrawRecordListEntity {
    /**
     * Stays null unless set reflectively, so callers should check before iterating.
     */
    private List<WithdrawRecordListItem> items;

    public List<WithdrawRecordListItem> getItems() {
        return items;
    }

    /**
     * One withdrawal. status 0 processing, 1 done (images are the vouchers), other
     * failed; payType 20 Alipay, other bank.
     */
    public static class WithdrawRecordListItem implements Parcelable {
        private String createTime;
        private double withdrawFee;
        private int status;
        private int payType;
        private List<WithdrawOrderItemEntity> items;
        private List<String> images;

        public String getCreateTime() {
            return createTime;
        }

        public double getWithdrawFee() {
            return withdrawFee;
        }

        public int getStatus() {
            return status;
        }

        public int getPayType() {
            return payType;
        }

        public List<WithdrawOrderItemEntity> getItems() {
            return items;
        }

        public List<String> getImages() {
            return images;
        }

        /**
         * The only setter, and it stores the given list reference as-is.
         */
        public void setImages(List<String> images) {
            this.images = images;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.createTime);
            dest.writeDouble(this.withdrawFee);
            dest.writeInt(this.status);
            dest.writeInt(this.payType);
            // Writes each order with its own writeToParcel, and a null list is written as a marker
            // that createTypedArrayList reads back as null.
            dest.writeTypedList(this.items);
            // writeStringList likewise preserves a null list, and createStringArrayList restores
            // it.
            dest.writeStringList(this.images);
        }

        public WithdrawRecordListItem() {
        }

        /** Reads the fields in the order writeToParcel wrote them. */
        protected WithdrawRecordListItem(Parcel in) {
            this.createTime = in.readString();
            this.withdrawFee = in.readDouble();
            this.status = in.readInt();
            this.payType = in.readInt();
            // Uses WithdrawOrderItemEntity.CREATOR, so any change to that class's parcel layout
            // changes these bytes.
            this.items = in.createTypedArrayList(WithdrawOrderItemEntity.CREATOR);
            this.images = in.createStringArrayList();
        }

        public static final Creator<WithdrawRecordListItem> CREATOR = new Creator<WithdrawRecordListItem>() {
            @Override
            public WithdrawRecordListItem createFromParcel(Parcel source) {
                return new WithdrawRecordListItem(source);
            }

            @Override
            public WithdrawRecordListItem[] newArray(int size) {
                return new WithdrawRecordListItem[size];
            }
        };
    }
}
