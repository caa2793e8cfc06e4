/*
 * The reply to committing a fittings order: its id and number as strings and the amount paid as a
 * double.
 */
package com.bravolia.model.entity;

/**
 * A fittings order just committed.
 */
public class PartsEntity {
    private String orderId;
    private String orderNo;
    private double paidAmount;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getPaidAmount() {
        return paidAmount;
    }
}
