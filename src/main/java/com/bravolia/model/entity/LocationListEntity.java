/*
 * The user's saved addresses as a list. Each ItemLocationList carries contact, region, street and
 * coordinates and is Parcelable, so a single address can be put in an Intent or Bundle. The outer
 * list is not Parcelable. Each address writes its ten fields in a fixed order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The user's addresses.
 */
public class LocationListEntity {
    private List<ItemLocationList> items;

    public List<ItemLocationList> getItems() {
        return items;
    }

    /**
     * One address. isDefault 0 marks the default address, 1 any other.
     */
    public static class ItemLocationList implements Parcelable {
        private int id;
        private String userName;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String address;
        /**
         * Latitude and longitude are doubles and are parcelled with writeDouble, so no precision
         * is lost when they are passed on.
         */
        private double latitude;
        private double longitude;
        /**
         * An int, not a boolean, and it is written last in the parcel.
         */
        private int isDefault;

        public int getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getIsDefault() {
            return isDefault;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order: id, userName, phone, province, city, district, address, latitude, longitude,
            // isDefault. Adding or moving a field needs the same change in the constructor below,
            // or every later value is read into the wrong field.
            dest.writeInt(this.id);
            dest.writeString(this.userName);
            dest.writeString(this.phone);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.district);
            dest.writeString(this.address);
            dest.writeDouble(this.latitude);
            dest.writeDouble(this.longitude);
            dest.writeInt(this.isDefault);
        }

        public ItemLocationList() {
        }

        /** Reads the fields in the order writeToParcel wrote them. */
        protected ItemLocationList(Parcel in) {
            this.id = in.readInt();
            this.userName = in.readString();
            this.phone = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.district = in.readString();
            this.address = in.readString();
            this.latitude = in.readDouble();
            this.longitude = in.readDouble();
            this.isDefault = in.readInt();
        }

        /**
         * Lets Android rebuild an address from a Parcel or allocate an array of them.
         */
        public static final Creator<ItemLocationList> CREATOR = new Creator<ItemLocationList>() {
            @Override
            public ItemLocationList createFromParcel(Parcel source) {
                return new ItemLocationList(source);
            }

            @Override
            public ItemLocationList[] newArray(int size) {
                return new ItemLocationList[size];
            }
        };
    }
}
