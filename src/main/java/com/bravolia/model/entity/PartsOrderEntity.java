/*
 * Carries one parts order with its money amounts, status and cancel codes, receiver details,
 * timestamps, payment type and order lines across a Parcel. The class does no computing: amounts
 * and times are stored exactly as set, with the times kept as strings and never parsed here.
 * writeToParcel and the protected Parcel constructor form a fixed-order pair. Adding a field means
 * adding it at the same position in both.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PartsOrderEntity implements Parcelable {

    /**************************
     * orderId : 订单ID
     * orderNo : 订单号
     * fittingsAmount : 备件金额
     * logisticsAmount : 物流金额
     * discountAmount : 优惠/调价金额
     * paidAmount : 需支付金额
     * fittingsPaidAmount : 备件实付
     * finalPaidAmount : 最终要付的钱
     * orderStatus : 备件工单状态
     * cancelType : 备件取消类型
     * receiverName : 收货人
     * receiverMobile : 收货人手机
     * receiverAddress : 收货区县地址
     * receiverAddressDetail : 收货详细地址
     * payTime : 付款时间
     * logisticsTime : 发货时间
     * finishTime : 完成时间
     * createTime : 创建时间
     * payType : 支付方式
     * "orderSubList": [{备件list对象}]
     ********************************/

    private String orderId;
    private String orderNo;
    /**
     * Six money values held as double. Nothing here checks how they relate, for example whether
     * the final amount equals the others combined, so any such rule lives with whoever fills them.
     */
    private double fittingsAmount;
    private double logisticsAmount;
    private double discountAmount;
    private double paidAmount;
    private double fittingsPaidAmount;
    private double finalPaidAmount;
    /**
     * Plain integer codes. This class gives them no meaning and no range check, so any int passes
     * through unchanged.
     */
    private int orderStatus;
    private int cancelType;
    private String receiverName;
    private String receiverMobile;
    private String receiverAddress;
    private String receiverAddressDetail;
    /**
     * Times are held as strings in whatever format the setter receives.
     */
    private String payTime;
    private String logisticsTime;
    private String finishTime;
    private String createTime;
    private int payType;
    /**
     * The order lines, parceled last as a typed list of FittingsSubmitEntity.
     */
    private List<FittingsSubmitEntity> orderSubList;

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

    public double getFittingsAmount() {
        return fittingsAmount;
    }

    public void setFittingsAmount(double fittingsAmount) {
        this.fittingsAmount = fittingsAmount;
    }

    public double getLogisticsAmount() {
        return logisticsAmount;
    }

    public void setLogisticsAmount(double logisticsAmount) {
        this.logisticsAmount = logisticsAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public double getFittingsPaidAmount() {
        return fittingsPaidAmount;
    }

    public void setFittingsPaidAmount(double fittingsPaidAmount) {
        this.fittingsPaidAmount = fittingsPaidAmount;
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

    public int getCancelType() {
        return cancelType;
    }

    public void setCancelType(int cancelType) {
        this.cancelType = cancelType;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverAddressDetail() {
        return receiverAddressDetail;
    }

    public void setReceiverAddressDetail(String receiverAddressDetail) {
        this.receiverAddressDetail = receiverAddressDetail;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getLogisticsTime() {
        return logisticsTime;
    }

    public void setLogisticsTime(String logisticsTime) {
        this.logisticsTime = logisticsTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public List<FittingsSubmitEntity> getOrderSubList() {
        return orderSubList;
    }

    public void setOrderSubList(List<FittingsSubmitEntity> orderSubList) {
        this.orderSubList = orderSubList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is two strings, six doubles, two ints, eight strings, one int, then the
        // list. The constructor below must read in exactly this sequence.
        dest.writeString(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeDouble(this.fittingsAmount);
        dest.writeDouble(this.logisticsAmount);
        dest.writeDouble(this.discountAmount);
        dest.writeDouble(this.paidAmount);
        dest.writeDouble(this.fittingsPaidAmount);
        dest.writeDouble(this.finalPaidAmount);
        // Status and cancel type are written back to back. Swapping them here but not in the
        // reader would silently exchange their values.
        dest.writeInt(this.orderStatus);
        dest.writeInt(this.cancelType);
        dest.writeString(this.receiverName);
        dest.writeString(this.receiverMobile);
        dest.writeString(this.receiverAddress);
        dest.writeString(this.receiverAddressDetail);
        dest.writeString(this.payTime);
        dest.writeString(this.logisticsTime);
        dest.writeString(this.finishTime);
        dest.writeString(this.createTime);
        dest.writeInt(this.payType);
        // A null list is written as length -1 and read back as null.
        dest.writeTypedList(this.orderSubList);
    }

    public PartsOrderEntity() {
    }

    protected PartsOrderEntity(Parcel in) {
        // Each read mirrors the matching write in writeToParcel. Null strings come back as null.
        this.orderId = in.readString();
        this.orderNo = in.readString();
        this.fittingsAmount = in.readDouble();
        this.logisticsAmount = in.readDouble();
        this.discountAmount = in.readDouble();
        this.paidAmount = in.readDouble();
        this.fittingsPaidAmount = in.readDouble();
        this.finalPaidAmount = in.readDouble();
        this.orderStatus = in.readInt();
        this.cancelType = in.readInt();
        this.receiverName = in.readString();
        this.receiverMobile = in.readString();
        this.receiverAddress = in.readString();
        this.receiverAddressDetail = in.readString();
        this.payTime = in.readString();
        this.logisticsTime = in.readString();
        this.finishTime = in.readString();
        this.createTime = in.readString();
        this.payType = in.readInt();
        // Rebuilds each order line through FittingsSubmitEntity.CREATOR.
        this.orderSubList = in.createTypedArrayList(FittingsSubmitEntity.CREATOR);
    }

    /**
     * Used by Parcel and Intent extras to rebuild the order and to allocate arrays of it.
     */
    public static final Creator<PartsOrderEntity> CREATOR = new Creator<PartsOrderEntity>() {
        @Override
        public PartsOrderEntity createFromParcel(Parcel source) {
            return new PartsOrderEntity(source);
        }

        @Override
        public PartsOrderEntity[] newArray(int size) {
            return new PartsOrderEntity[size];
        }
    };
}
