/*
 * Moves a coupon record of 22 flat fields through an Android Parcel. writeToParcel writes each
 * field in declaration order, and the protected parcel constructor reads them back in that same
 * order and type, so adding, removing or reordering a field means editing both together. Getters
 * and setters are plain accessors with no checks, so amounts, rates and limits keep whatever
 * values they are given. The time fields stay as unparsed strings.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *优惠券详情
 */
public class CouponInfoEntity implements Parcelable {

    /**
     * Written with writeInt and read with readInt, so changing this field to a long also means
     * changing both parcel calls.
     */
    private int id;
    private String couponName;
    /**
     * Amounts and rates are doubles, so sums of them can carry binary rounding error; nothing here
     * rounds them.
     */
    private double deductionAmount;
    private double reachAmount;
    private int maxNum;
    private int scopeType;
    /**
     * Times are stored exactly as set; no format is checked or parsed.
     */
    private String startTime;
    private String endTime;
    private int couponStatus;
    private String remark;
    private String createTime;
    private int deleteFlag;
    private int couponType;
    private int validateType;
    private double discountRate;
    private double discountLimit;
    private int validateDelay;
    private int perLimit;
    private int couponMode;
    /**
     * businessType is a String, unlike the other type-like fields, which are ints, so it is
     * written with writeString and may be null.
     */
    private String businessType;
    private int businessClose;
    private String updateTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public double getDeductionAmount() {
        return deductionAmount;
    }

    public void setDeductionAmount(double deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public double getReachAmount() {
        return reachAmount;
    }

    public void setReachAmount(double reachAmount) {
        this.reachAmount = reachAmount;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getScopeType() {
        return scopeType;
    }

    public void setScopeType(int scopeType) {
        this.scopeType = scopeType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getValidateType() {
        return validateType;
    }

    public void setValidateType(int validateType) {
        this.validateType = validateType;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public double getDiscountLimit() {
        return discountLimit;
    }

    public void setDiscountLimit(double discountLimit) {
        this.discountLimit = discountLimit;
    }

    public int getValidateDelay() {
        return validateDelay;
    }

    public void setValidateDelay(int validateDelay) {
        this.validateDelay = validateDelay;
    }

    public int getPerLimit() {
        return perLimit;
    }

    public void setPerLimit(int perLimit) {
        this.perLimit = perLimit;
    }

    public int getCouponMode() {
        return couponMode;
    }

    public void setCouponMode(int couponMode) {
        this.couponMode = couponMode;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public int getBusinessClose() {
        return businessClose;
    }

    public void setBusinessClose(int businessClose) {
        this.businessClose = businessClose;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout is id, the name, the two amount doubles, then ints and strings in declaration
        // order through updateTime. A Parcel has no field names, so this sequence is the whole
        // contract with the constructor below.
        dest.writeInt(this.id);
        dest.writeString(this.couponName);
        dest.writeDouble(this.deductionAmount);
        dest.writeDouble(this.reachAmount);
        dest.writeInt(this.maxNum);
        dest.writeInt(this.scopeType);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.couponStatus);
        dest.writeString(this.remark);
        dest.writeString(this.createTime);
        dest.writeInt(this.deleteFlag);
        dest.writeInt(this.couponType);
        dest.writeInt(this.validateType);
        // Each double takes 8 bytes and each int 4 in the parcel; writing an int where the reader
        // expects a double misaligns every later read.
        dest.writeDouble(this.discountRate);
        dest.writeDouble(this.discountLimit);
        dest.writeInt(this.validateDelay);
        dest.writeInt(this.perLimit);
        dest.writeInt(this.couponMode);
        dest.writeString(this.businessType);
        dest.writeInt(this.businessClose);
        dest.writeString(this.updateTime);
    }

    public CouponInfoEntity() {
    }

    /**
     * Must read exactly the 22 values that writeToParcel wrote, in the same order; any difference
     * shifts the remaining reads and gives wrong values rather than a field-level error.
     */
    protected CouponInfoEntity(Parcel in) {
        this.id = in.readInt();
        this.couponName = in.readString();
        this.deductionAmount = in.readDouble();
        this.reachAmount = in.readDouble();
        this.maxNum = in.readInt();
        this.scopeType = in.readInt();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.couponStatus = in.readInt();
        this.remark = in.readString();
        this.createTime = in.readString();
        this.deleteFlag = in.readInt();
        this.couponType = in.readInt();
        this.validateType = in.readInt();
        this.discountRate = in.readDouble();
        this.discountLimit = in.readDouble();
        this.validateDelay = in.readInt();
        this.perLimit = in.readInt();
        this.couponMode = in.readInt();
        this.businessType = in.readString();
        this.businessClose = in.readInt();
        this.updateTime = in.readString();
    }

    /**
     * The Parcel framework uses this to rebuild instances; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<CouponInfoEntity> CREATOR = new Creator<CouponInfoEntity>() {
        @Override
        public CouponInfoEntity createFromParcel(Parcel source) {
            return new CouponInfoEntity(source);
        }

        @Override
        public CouponInfoEntity[] newArray(int size) {
            return new CouponInfoEntity[size];
        }
    };
}
