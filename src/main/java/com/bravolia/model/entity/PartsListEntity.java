/*
 * Carries a count and a page of order rows across a Parcel. Each row is a nested PartsListItem
 * holding order identifiers, the paid amount, a status code, the creation time and its own list of
 * FittingsSubmitEntity lines. Parceling nests: the outer writeTypedList calls each row's
 * writeToParcel, which in turn writes its sub-items. Reading runs the same chain through the
 * CREATOR fields.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PartsListEntity implements Parcelable {


    /**
     * Stored and parceled as an int, unlike the long count in PartsClassEntity.
     */
    private int total;
    private List<PartsListItem> items;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<PartsListItem> getItems() {
        return items;
    }

    public void setItems(List<PartsListItem> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        // The rows follow the count. The protected constructor reads them in this same order.
        dest.writeTypedList(this.items);
    }

    public PartsListEntity() {
    }

    protected PartsListEntity(Parcel in) {
        this.total = in.readInt();
        // PartsListItem.CREATOR rebuilds each row, which in turn rebuilds its sub-items.
        this.items = in.createTypedArrayList(PartsListItem.CREATOR);
    }

    public static final Parcelable.Creator<PartsListEntity> CREATOR = new Parcelable.Creator<PartsListEntity>() {
        @Override
        public PartsListEntity createFromParcel(Parcel source) {
            return new PartsListEntity(source);
        }

        @Override
        public PartsListEntity[] newArray(int size) {
            return new PartsListEntity[size];
        }
    };

    /**
     * One row of the list, parceled field by field. The Parcel constructor below must keep the
     * exact order used in writeToParcel.
     */
    public static class PartsListItem implements Parcelable {
        /*************************************
         * orderId : 备件订单号
         * orderNo : 订单号
         * finalPaidAmount : 支付金额
         * orderStatus : 订单状态
         * createTime : 创建时间
         * "subItems": []
         ***************************************/


        private String orderId;
        private String orderNo;
        private double finalPaidAmount;
        private int orderStatus;
        private String createTime;

        /**
         * A nested list, written last so every fixed-size and string field comes before it in the
         * Parcel.
         */
        private List<FittingsSubmitEntity> subItems;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public double getFinalPaidAmount() {
            return finalPaidAmount;
        }

        public void setFinalPaidAmount(double finalPaidAmount) {
            this.finalPaidAmount = finalPaidAmount;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<FittingsSubmitEntity> getSubItems() {
            return subItems;
        }

        public void setSubItems(List<FittingsSubmitEntity> subItems) {
            this.subItems = subItems;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is string, string, double, int, string, then the list. Changing one side
            // without the other makes the reader misread every later value.
            dest.writeString(this.orderId);
            dest.writeString(this.orderNo);
            dest.writeDouble(this.finalPaidAmount);
            dest.writeInt(this.orderStatus);
            dest.writeString(this.createTime);
            dest.writeTypedList(this.subItems);
        }

        public PartsListItem() {
        }

        protected PartsListItem(Parcel in) {
            // Mirrors writeToParcel step by step. readString returns null for a string that was
            // written as null.
            this.orderId = in.readString();
            this.orderNo = in.readString();
            this.finalPaidAmount = in.readDouble();
            this.orderStatus = in.readInt();
            this.createTime = in.readString();
            // Uses FittingsSubmitEntity.CREATOR. A null sub-list comes back as null.
            this.subItems = in.createTypedArrayList(FittingsSubmitEntity.CREATOR);
        }

        /**
         * Lets Parcel.createTypedArrayList in the outer class build each row.
         */
        public static final Creator<PartsListItem> CREATOR = new Parcelable.Creator<PartsListItem>() {
            @Override
            public PartsListItem createFromParcel(Parcel source) {
                return new PartsListItem(source);
            }

            @Override
            public PartsListItem[] newArray(int size) {
                return new PartsListItem[size];
            }
        };
    }
}
