package com.bravolia.model.entity;

/**
 * An Alipay payment: orderInfo is the string for the Alipay SDK.
 */
public class AlipayPayEntity {
    private String orderInfo;
    private String tradeNo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getTradeNo() {
        return tradeNo;
    }
}
