/*
 * Holds one page of repair-order summaries, read-only. Every field is private with only a getter,
 * so values can be set only reflectively, for example by JSON binding. A key absent from the
 * source leaves Java's default: null for strings and lists, 0 for numbers.
 */
package com.bravolia.model.entity;

import java.util.List;

/**
 * A page of repair orders.
 */
public class RepairOrderEntity {
    /**
     * Stays null unless set reflectively, so callers iterating it should check for null first.
     */
    private List<OrderListItem> items;

    public List<OrderListItem> getItems() {
        return items;
    }

    /**
     * A repair order row; vipFlag 1 marks a VIP order.
     */
    public static class OrderListItem {
        private long id;
        private int status;
        private String devSecondName;
        private String custProvince;
        private String custCity;
        private String custDistrict;
        private String custAddress;
        private String createTime;
        /**
         * A plain double. The class does no rounding or currency handling, so formatting for
         * display is left to the caller.
         */
        private double totalPrice;
        private int pendingType;
        private String pendingReason;
        /**
         * A plain int, so a missing value reads as 0, which is not the VIP value 1.
         */
        private int vipFlag;

        public long getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getDevSecondName() {
            return devSecondName;
        }

        public String getCustProvince() {
            return custProvince;
        }

        public String getCustCity() {
            return custCity;
        }

        public String getCustDistrict() {
            return custDistrict;
        }

        public String getCustAddress() {
            return custAddress;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public int getPendingType() {
            return pendingType;
        }

        public String getPendingReason() {
            return pendingReason;
        }

        public int getVipFlag() {
            return vipFlag;
        }
    }
}
