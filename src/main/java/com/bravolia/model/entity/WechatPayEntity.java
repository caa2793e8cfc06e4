/*
 * Read-only holder of six String fields set reflectively. timeStamp is text, not a number, so it
 * is handed on exactly as received, with no numeric conversion.
 */
package com.bravolia.model.entity;

/**
 * A WeChat Pay request; orderNo is used for the later query.
 */
public class WechatPayEntity {
    private String partnerid;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String paySign;
    private String orderNo;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
