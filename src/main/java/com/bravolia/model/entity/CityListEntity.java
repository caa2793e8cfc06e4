/*
 * Holds a list of CityEntity rows and parcels it. writeToParcel hands each row to its own
 * writeToParcel through writeTypedList, and the parcel constructor rebuilds the rows with
 * CityEntity.CREATOR. Each CityEntity writes five fields in a fixed order, and its parcel
 * constructor reads them back in the same order.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravolia.network.ListItem;

import java.util.List;

public class CityListEntity implements ListItem {

    /**
     * Null until it is set or read; a null list round-trips as null rather than as an empty list.
     */
    private List<CityEntity> items;

    public List<CityEntity> getItems() {
        return items;
    }

    public void setItems(List<CityEntity> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.items);
    }

    public CityListEntity() {
    }

    protected CityListEntity(Parcel in) {
        // Follows writeToParcel's layout and depends on CityEntity.CREATOR matching what
        // CityEntity.writeToParcel wrote.
        this.items = in.createTypedArrayList(CityEntity.CREATOR);
    }

    public static final Creator<CityListEntity> CREATOR = new Creator<CityListEntity>() {
        @Override
        public CityListEntity createFromParcel(Parcel source) {
            return new CityListEntity(source);
        }

        @Override
        public CityListEntity[] newArray(int size) {
            return new CityListEntity[size];
        }
    };

    /**
     * Passed to writeTypedList, which takes only Parcelable elements, so ListItem gives this type
     * its Parcelable behaviour.
     */
    public static class CityEntity implements ListItem {
        private int adcode;
        private String cityName;
        /**
         * floatFee and addRate are plain doubles; no range check or rounding is applied here.
         */
        private double floatFee;
        private double addRate;
        private int openService;

        public static final Creator<CityEntity> CREATOR = new Creator<CityEntity>() {
            @Override
            public CityEntity createFromParcel(Parcel source) {
                return new CityEntity(source);
            }

            @Override
            public CityEntity[] newArray(int size) {
                return new CityEntity[size];
            }
        };

        public int getAdcode() {
            return adcode;
        }

        public void setAdcode(int adcode) {
            this.adcode = adcode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public double getFloatFee() {
            return floatFee;
        }

        public void setFloatFee(double floatFee) {
            this.floatFee = floatFee;
        }

        public double getAddRate() {
            return addRate;
        }

        public void setAddRate(double addRate) {
            this.addRate = addRate;
        }

        public int getOpenService() {
            return openService;
        }

        public void setOpenService(int openService) {
            this.openService = openService;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is int, String, double, double, int; the parcel constructor below must read
            // the same types in the same order, because a Parcel stores no field names.
            dest.writeInt(this.adcode);
            dest.writeString(this.cityName);
            dest.writeDouble(this.floatFee);
            dest.writeDouble(this.addRate);
            dest.writeInt(this.openService);
        }

        public CityEntity() {
        }

        /**
         * Reads in writeToParcel's order; any mismatch silently shifts every later value.
         */
        protected CityEntity(Parcel in) {
            this.adcode = in.readInt();
            this.cityName = in.readString();
            this.floatFee = in.readDouble();
            this.addRate = in.readDouble();
            this.openService = in.readInt();
        }


    }
}
