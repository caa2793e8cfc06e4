/*
 * Describes one SKU: identity, name, stock, two prices, image, weight, code and sales count. It is
 * carried across a Parcel by a matched writeToParcel and protected constructor. Nothing is
 * computed or checked: stock, prices and weight are stored as given, and the Parcel round-trip
 * reproduces them exactly.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SkuItemEntity implements Parcelable {


    /**
     * Counts and the id are ints. Prices and weight are doubles. The name, image and code are
     * strings and may be null.
     */
    private int skuId;
    private String skuName;
    private int skuStock;
    private double skuPrice;
    private double skuSalesPrice;
    private String skuImg;
    private double fittingsWeight;
    private String skuCode;
    private int skuSales;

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

    public int getSkuStock() {
        return skuStock;
    }

    public void setSkuStock(int skuStock) {
        this.skuStock = skuStock;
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

    public String getSkuImg() {
        return skuImg;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    public double getFittingsWeight() {
        return fittingsWeight;
    }

    public void setFittingsWeight(double fittingsWeight) {
        this.fittingsWeight = fittingsWeight;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public int getSkuSales() {
        return skuSales;
    }

    public void setSkuSales(int skuSales) {
        this.skuSales = skuSales;
    }

    /**
     * Leaves every numeric field at 0 and every string at null until the setters run.
     */
    public SkuItemEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is int, string, int, double, double, string, double, string, int. Mixed
        // types make the order critical, because reading a double where an int was written shifts
        // every later value.
        dest.writeInt(this.skuId);
        dest.writeString(this.skuName);
        dest.writeInt(this.skuStock);
        dest.writeDouble(this.skuPrice);
        dest.writeDouble(this.skuSalesPrice);
        dest.writeString(this.skuImg);
        dest.writeDouble(this.fittingsWeight);
        dest.writeString(this.skuCode);
        dest.writeInt(this.skuSales);
    }

    protected SkuItemEntity(Parcel in) {
        // Reads back in exactly the order of writeToParcel. A string written as null returns as
        // null.
        this.skuId = in.readInt();
        this.skuName = in.readString();
        this.skuStock = in.readInt();
        this.skuPrice = in.readDouble();
        this.skuSalesPrice = in.readDouble();
        this.skuImg = in.readString();
        this.fittingsWeight = in.readDouble();
        this.skuCode = in.readString();
        this.skuSales = in.readInt();
    }

    /**
     * Lets Parcel and Intent extras rebuild an SKU and allocate arrays of it.
     */
    public static final Creator<SkuItemEntity> CREATOR = new Creator<SkuItemEntity>() {
        @Override
        public SkuItemEntity createFromParcel(Parcel source) {
            return new SkuItemEntity(source);
        }

        @Override
        public SkuItemEntity[] newArray(int size) {
            return new SkuItemEntity[size];
        }
    };
}
