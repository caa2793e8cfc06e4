/*
 * Holds one repair order's full detail read-only, plus three nested item types that, unlike the
 * outer class, have setters so client code can build them. The outer fields have getters only, so
 * they can be set only reflectively, and an absent key leaves null or 0. ConfirmInfoItem and
 * ExtraItem are Parcelable: each pairs writeToParcel with a protected Parcel constructor that
 * reads the same fields in the same order, and a CREATOR that calls it. FittingsItem instead
 * relies on Java serialization.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * A repair order in full, with its quote (confirmItem and the added devices,
 * fittings and extra charges) and payment fields. couponType "20" is a discount coupon.
 */
public class RepairOrderInfoEntity {
    private long id;
    private String orderNo;
    private int status;
    private String createTime;
    private String payTime;
    private String custName;
    private String custPhone;
    private String custProvince;
    private String custCity;
    private String custDistrict;
    private String custAddress;
    private String remark;
    /**
     * Null when never set, so readers should not assume an empty list.
     */
    private List<String> images;
    private int devFirstId;
    private String devFirstName;
    private int devSecondId;
    private String devSecondName;
    private String engName;
    private String engAvatar;
    private String engPhone;
    private String corp;
    private String corpIcon;
    private String deviceCode;
    private double floatFee;
    private double addRate;
    private double totalDiscount;
    /**
     * The prices are kept as separate doubles, and nothing in this class derives one from another.
     */
    private double totalPrice;
    private double payPrice;
    private double updatePrice;
    /**
     * An int, not a boolean. It defaults to 0 when absent, and the class places no limit on its
     * value.
     */
    private int isUpdatePrice;
    /**
     * A single ConfirmInfoItem, while addConfirmItems holds further items of the same type. Either
     * may be null.
     */
    private ConfirmInfoItem confirmItem;
    private String confirmRemark;
    private List<ConfirmInfoItem> addConfirmItems;
    private List<FittingsItem> fittingItems;
    private List<ExtraItem> extraItems;
    /**
     * The six add* counts and fees are stored as received. The class never recomputes them from
     * addConfirmItems, fittingItems or extraItems, so a change to a list does not update them.
     */
    private int addFittingNum;
    private double addFittingFee;
    private int addDeviceNum;
    private double addDeviceFee;
    private int addExtraNum;
    private double addExtraFee;
    private int pendingType;
    private String pendingReason;
    /**
     * A String, so it must be compared with equals, since == against a literal compares
     * references. A null couponType needs a null-safe form such as "20".equals(couponType).
     */
    private String couponType;
    private double couponPrice;
    private double couponDiscount;

    public long getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustPhone() {
        return custPhone;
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

    public String getRemark() {
        return remark;
    }

    public List<String> getImages() {
        return images;
    }

    public int getDevFirstId() {
        return devFirstId;
    }

    public String getDevFirstName() {
        return devFirstName;
    }

    public int getDevSecondId() {
        return devSecondId;
    }

    public String getDevSecondName() {
        return devSecondName;
    }

    public String getEngName() {
        return engName;
    }

    public String getEngAvatar() {
        return engAvatar;
    }

    public String getEngPhone() {
        return engPhone;
    }

    public String getCorp() {
        return corp;
    }

    public String getCorpIcon() {
        return corpIcon;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public double getFloatFee() {
        return floatFee;
    }

    public double getAddRate() {
        return addRate;
    }

    public double getTotalDiscount() {
        return totalDiscount;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public double getUpdatePrice() {
        return updatePrice;
    }

    public int getIsUpdatePrice() {
        return isUpdatePrice;
    }

    public ConfirmInfoItem getConfirmItem() {
        return confirmItem;
    }

    public String getConfirmRemark() {
        return confirmRemark;
    }

    public List<ConfirmInfoItem> getAddConfirmItems() {
        return addConfirmItems;
    }

    public List<FittingsItem> getFittingItems() {
        return fittingItems;
    }

    public List<ExtraItem> getExtraItems() {
        return extraItems;
    }

    public int getAddFittingNum() {
        return addFittingNum;
    }

    public double getAddFittingFee() {
        return addFittingFee;
    }

    public int getAddDeviceNum() {
        return addDeviceNum;
    }

    public double getAddDeviceFee() {
        return addDeviceFee;
    }

    public int getAddExtraNum() {
        return addExtraNum;
    }

    public double getAddExtraFee() {
        return addExtraFee;
    }

    public int getPendingType() {
        return pendingType;
    }

    public String getPendingReason() {
        return pendingReason;
    }

    public String getCouponType() {
        return couponType;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public double getCouponDiscount() {
        return couponDiscount;
    }

    /**
     * A quoted repair of one device.
     */
    public static class ConfirmInfoItem implements Parcelable {
        /**
         * Has no getter or setter, so it is filled only by the Parcel constructor or reflectively.
         * writeToParcel still sends it, so it survives a round trip.
         */
        private long id;
        private long orderId;
        private int devFirstId;
        private String devFirstName;
        private int devSecondId;
        private String devSecondName;
        private String fixType;
        private String fixDesc;
        private double fixPrice;
        /**
         * Has a getter but no setter, so an item built with the no-arg constructor keeps 0 unless
         * the value comes through a parcel or reflection.
         */
        private double discount;

        /**
         * Write-only here: no getter exists, so the value leaves the object only through
         * writeToParcel.
         */
        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public int getDevFirstId() {
            return devFirstId;
        }

        public void setDevFirstId(int devFirstId) {
            this.devFirstId = devFirstId;
        }

        public String getDevFirstName() {
            return devFirstName;
        }

        public void setDevFirstName(String devFirstName) {
            this.devFirstName = devFirstName;
        }

        public int getDevSecondId() {
            return devSecondId;
        }

        public void setDevSecondId(int devSecondId) {
            this.devSecondId = devSecondId;
        }

        public String getDevSecondName() {
            return devSecondName;
        }

        public void setDevSecondName(String devSecondName) {
            this.devSecondName = devSecondName;
        }

        public String getFixType() {
            return fixType;
        }

        public void setFixType(String fixType) {
            this.fixType = fixType;
        }

        public String getFixDesc() {
            return fixDesc;
        }

        public void setFixDesc(String fixDesc) {
            this.fixDesc = fixDesc;
        }

        public double getFixPrice() {
            return fixPrice;
        }

        public void setFixPrice(double fixPrice) {
            this.fixPrice = fixPrice;
        }

        public double getDiscount() {
            return discount;
        }

        /**
         * 0 means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order and types of these writes form the parcel layout. The Parcel constructor
            // must read them identically, because a swapped or retyped entry shifts every later
            // read.
            dest.writeLong(this.id);
            dest.writeLong(this.orderId);
            dest.writeInt(this.devFirstId);
            // writeString accepts null and readString returns it as null, so unset names survive
            // the round trip.
            dest.writeString(this.devFirstName);
            dest.writeInt(this.devSecondId);
            dest.writeString(this.devSecondName);
            dest.writeString(this.fixType);
            dest.writeString(this.fixDesc);
            dest.writeDouble(this.fixPrice);
            dest.writeDouble(this.discount);
        }

        /**
         * Leaves every field at its default, and callers fill it through the setters.
         */
        public ConfirmInfoItem() {
        }

        /** Reads the fields in the order writeToParcel wrote them. */
        protected ConfirmInfoItem(Parcel in) {
            this.id = in.readLong();
            this.orderId = in.readLong();
            this.devFirstId = in.readInt();
            this.devFirstName = in.readString();
            this.devSecondId = in.readInt();
            this.devSecondName = in.readString();
            this.fixType = in.readString();
            this.fixDesc = in.readString();
            this.fixPrice = in.readDouble();
            this.discount = in.readDouble();
        }

        /**
         * Android finds this public static field by the name CREATOR when unparceling, so it must
         * keep that name.
         */
        public static final Creator<ConfirmInfoItem> CREATOR = new Creator<ConfirmInfoItem>() {
            @Override
            public ConfirmInfoItem createFromParcel(Parcel source) {
                return new ConfirmInfoItem(source);
            }

            @Override
            public ConfirmInfoItem[] newArray(int size) {
                // Returns an array of nulls for Parcel to fill.
                return new ConfirmInfoItem[size];
            }
        };
    }

    /**
     * A fitting used in a repair; travels between screens in a Serializable list.
     */
    public static class FittingsItem implements Serializable {
        /**
         * Every field is a primitive or String, so all of them serialize. A new field of a
         * non-serializable type would make serializing throw NotSerializableException. With no
         * serialVersionUID declared, Java derives one from the class shape, so field changes alter
         * it.
         */
        private int id;
        /**
         * orderId is a long while id is an int, and ExtraItem follows the same split.
         */
        private long orderId;
        private int fittingsId;
        private String fittingsName;
        private String fittingsIcon;
        private int skuId;
        private String skuName;
        private String skuImage;
        private int fittingsNum;
        /**
         * fittingsNum and fittingsPerCost are stored apart, and the class computes no product or
         * total from them.
         */
        private double fittingsPerCost;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Setter only: fittingsId, skuId and skuImage have no getters, so they are read back only
         * through serialization or reflection.
         */
        public void setFittingsId(int fittingsId) {
            this.fittingsId = fittingsId;
        }

        public String getFittingsName() {
            return fittingsName;
        }

        public void setFittingsName(String fittingsName) {
            this.fittingsName = fittingsName;
        }

        public String getFittingsIcon() {
            return fittingsIcon;
        }

        public void setFittingsIcon(String fittingsIcon) {
            this.fittingsIcon = fittingsIcon;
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

        public void setSkuImage(String skuImage) {
            this.skuImage = skuImage;
        }

        public int getFittingsNum() {
            return fittingsNum;
        }

        public void setFittingsNum(int fittingsNum) {
            this.fittingsNum = fittingsNum;
        }

        public double getFittingsPerCost() {
            return fittingsPerCost;
        }

        public void setFittingsPerCost(double fittingsPerCost) {
            this.fittingsPerCost = fittingsPerCost;
        }
    }

    /**
     * An extra charge, from the catalogue or in a quote.
     */
    public static class ExtraItem implements Parcelable {
        /**
         * id and extraId are int and orderId is long, and the Parcel constructor reads them with
         * matching readInt and readLong calls.
         */
        private int id;
        private long orderId;
        private int extraId;
        private String extraName;
        private double extraFee;
        /**
         * extraFee and extraNum are stored apart, and the class derives no line total from them.
         */
        private int extraNum;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Write-only: no getter exists, so orderId leaves the object only through writeToParcel.
         */
        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        /**
         * Likewise setter only, so extraId is carried out only through the parcel.
         */
        public void setExtraId(int extraId) {
            this.extraId = extraId;
        }

        public String getExtraName() {
            return extraName;
        }

        public void setExtraName(String extraName) {
            this.extraName = extraName;
        }

        public double getExtraFee() {
            return extraFee;
        }

        public void setExtraFee(double extraFee) {
            this.extraFee = extraFee;
        }

        public int getExtraNum() {
            return extraNum;
        }

        public void setExtraNum(int extraNum) {
            this.extraNum = extraNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This sequence is the parcel layout that the Parcel constructor mirrors, so keep both
            // in step when adding a field.
            dest.writeInt(this.id);
            dest.writeLong(this.orderId);
            dest.writeInt(this.extraId);
            dest.writeString(this.extraName);
            dest.writeDouble(this.extraFee);
            dest.writeInt(this.extraNum);
        }

        /**
         * Needed for building an item with setters. All fields start at 0 or null.
         */
        public ExtraItem() {
        }

        /** Reads the fields in the order writeToParcel wrote them. */
        protected ExtraItem(Parcel in) {
            this.id = in.readInt();
            this.orderId = in.readLong();
            this.extraId = in.readInt();
            this.extraName = in.readString();
            this.extraFee = in.readDouble();
            this.extraNum = in.readInt();
        }

        /**
         * Must stay public static final and named CREATOR for Android to find it when reading an
         * ExtraItem back.
         */
        public static final Creator<ExtraItem> CREATOR = new Creator<ExtraItem>() {
            @Override
            public ExtraItem createFromParcel(Parcel source) {
                return new ExtraItem(source);
            }

            @Override
            public ExtraItem[] newArray(int size) {
                return new ExtraItem[size];
            }
        };
    }
}
