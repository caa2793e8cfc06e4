/*
 * Parcelable record of one fitting line in an order being submitted. It holds the fitting's id,
 * name, image and weight, the chosen sku with its two prices, the quantity, and the paid and
 * discount amounts. It only stores values and computes none of them. writeToParcel and the Parcel
 * constructor share one fixed field order, and that order is the only rule tying the members
 * together.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设备配件-提交订单的配件内容
 */
public class FittingsSubmitEntity implements Parcelable {

    private int fittingsId;
    private String fittingsName;
    private String fittingsHeadImg;
    /**
     * Stored as a double and parcelled with writeDouble. This class fixes no unit for it.
     */
    private double fittingsWeight;
    /**
     * An int passed through unchanged; this class gives its value no meaning.
     */
    private int freePostage;
    private int skuId;
    private String skuName;
    /**
     * Kept beside skuSalesPrice. The parcel writes skuPrice before skuSalesPrice, the opposite
     * order from FittingsCartItem, so the two layouts are not interchangeable.
     */
    private double skuPrice;
    private double skuSalesPrice;
    private int quantity;
    /**
     * paidPrice and discountPrice are set from outside. Nothing here derives them from the sku
     * prices and quantity, so they can disagree with those values.
     */
    private double paidPrice;
    private double discountPrice;

    public int getFittingsId() {
        return fittingsId;
    }

    public void setFittingsId(int fittingsId) {
        this.fittingsId = fittingsId;
    }

    public String getFittingsName() {
        return fittingsName;
    }

    public void setFittingsName(String fittingsName) {
        this.fittingsName = fittingsName;
    }

    public String getFittingsHeadImg() {
        return fittingsHeadImg;
    }

    public void setFittingsHeadImg(String fittingsHeadImg) {
        this.fittingsHeadImg = fittingsHeadImg;
    }

    public double getFittingsWeight() {
        return fittingsWeight;
    }

    public void setFittingsWeight(double fittingsWeight) {
        this.fittingsWeight = fittingsWeight;
    }

    public int getFreePostage() {
        return freePostage;
    }

    public void setFreePostage(int freePostage) {
        this.freePostage = freePostage;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public double getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(double skuPrice) {
        this.skuPrice = skuPrice;
    }

    public double getSkuSalesPrice() {
        return skuSalesPrice;
    }

    public void setSkuSalesPrice(double skuSalesPrice) {
        this.skuSalesPrice = skuSalesPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getPaidPrice() {
        return paidPrice;
    }

    public void setPaidPrice(double paidPrice) {
        this.paidPrice = paidPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout is fittingsId, name, head image, weight, freePostage, skuId, skuName, skuPrice,
        // skuSalesPrice, quantity, paidPrice, discountPrice. Each value's type and width must
        // match what the reader expects at that position.
        dest.writeInt(this.fittingsId);
        dest.writeString(this.fittingsName);
        dest.writeString(this.fittingsHeadImg);
        dest.writeDouble(this.fittingsWeight);
        dest.writeInt(this.freePostage);
        dest.writeInt(this.skuId);
        dest.writeString(this.skuName);
        dest.writeDouble(this.skuPrice);
        dest.writeDouble(this.skuSalesPrice);
        dest.writeInt(this.quantity);
        dest.writeDouble(this.paidPrice);
        dest.writeDouble(this.discountPrice);
    }

    public FittingsSubmitEntity() {
    }

    /**
     * Reads in the writer's order. Every int and double has a fixed width, so one wrong read
     * shifts all later fields; change both methods together.
     */
    protected FittingsSubmitEntity(Parcel in) {
        this.fittingsId = in.readInt();
        this.fittingsName = in.readString();
        this.fittingsHeadImg = in.readString();
        this.fittingsWeight = in.readDouble();
        this.freePostage = in.readInt();
        this.skuId = in.readInt();
        this.skuName = in.readString();
        this.skuPrice = in.readDouble();
        this.skuSalesPrice = in.readDouble();
        this.quantity = in.readInt();
        this.paidPrice = in.readDouble();
        this.discountPrice = in.readDouble();
    }

    /**
     * The framework reads this static field to rebuild instances and arrays from a parcel.
     */
    public static final Creator<FittingsSubmitEntity> CREATOR = new Creator<FittingsSubmitEntity>() {
        @Override
        public FittingsSubmitEntity createFromParcel(Parcel source) {
            return new FittingsSubmitEntity(source);
        }

        @Override
        public FittingsSubmitEntity[] newArray(int size) {
            return new FittingsSubmitEntity[size];
        }
    };
}
