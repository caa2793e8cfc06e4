/*
 * Holds shipping cost figures: first-weight amount and price, continued-weight amount and price,
 * and a total fee. All five are doubles that writeToParcel writes in declaration order and the
 * Parcel constructor reads back in that same order.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravolia.network.ListItem;

/**
 * 物流信息
 *
 */
public class LogisticsEntity implements ListItem {
    //    首重
    private double firstWeight;
    //    首重价格
    private double firstWeightPrice;
    //    续重
    private double continueWeight;
    //    续重价格
    private double continueWeightPrice;
    //    物流费
    private double totalLogisticsFee;

    /**
     * Plain accessor; the first-weight value is stored as set, with no unit conversion here.
     */
    public double getFirstWeight() {
        return firstWeight;
    }

    public void setFirstWeight(double firstWeight) {
        this.firstWeight = firstWeight;
    }

    public double getFirstWeightPrice() {
        return firstWeightPrice;
    }

    public void setFirstWeightPrice(double firstWeightPrice) {
        this.firstWeightPrice = firstWeightPrice;
    }

    public double getContinueWeight() {
        return continueWeight;
    }

    public void setContinueWeight(double continueWeight) {
        this.continueWeight = continueWeight;
    }

    public double getContinueWeightPrice() {
        return continueWeightPrice;
    }

    public void setContinueWeightPrice(double continueWeightPrice) {
        this.continueWeightPrice = continueWeightPrice;
    }

    /**
     * Returns the stored total only; it is not computed from the four weight and price fields, so
     * changing those through their setters leaves this value as it was.
     */
    public double getTotalLogisticsFee() {
        return totalLogisticsFee;
    }

    public void setTotalLogisticsFee(double totalLogisticsFee) {
        this.totalLogisticsFee = totalLogisticsFee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five doubles in a fixed order; since all have the same type, a swap between the two
        // methods would not fail but would silently put, for example, a price into a weight field.
        dest.writeDouble(this.firstWeight);
        dest.writeDouble(this.firstWeightPrice);
        dest.writeDouble(this.continueWeight);
        dest.writeDouble(this.continueWeightPrice);
        dest.writeDouble(this.totalLogisticsFee);
    }

    public LogisticsEntity() {
    }

    /**
     * Must mirror writeToParcel exactly: first weight, its price, continued weight, its price,
     * then the total.
     */
    protected LogisticsEntity(Parcel in) {
        this.firstWeight = in.readDouble();
        this.firstWeightPrice = in.readDouble();
        this.continueWeight = in.readDouble();
        this.continueWeightPrice = in.readDouble();
        this.totalLogisticsFee = in.readDouble();
    }

    /**
     * Unparcelling goes through this field, which builds the object with the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<LogisticsEntity> CREATOR = new Parcelable.Creator<LogisticsEntity>() {
        @Override
        public LogisticsEntity createFromParcel(Parcel source) {
            return new LogisticsEntity(source);
        }

        @Override
        public LogisticsEntity[] newArray(int size) {
            return new LogisticsEntity[size];
        }
    };
}
