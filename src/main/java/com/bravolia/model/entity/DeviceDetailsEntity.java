/*
 * A device with its name, icon and list of repair plans. The outer class is not Parcelable, but
 * each DeviceSettingItem is, so a single plan can be put in an Intent or Bundle on its own.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A second-level device with its repair plans.
 */
public class DeviceDetailsEntity {
    private String name;
    private String icon;
    private List<DeviceSettingItem> items;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public List<DeviceSettingItem> getItems() {
        return items;
    }

    /**
     * One repair plan of a device and its base fee.
     */
    public static class DeviceSettingItem implements Parcelable {
        private String fixType;
        private double fixFee;
        private String desc;

        public String getFixType() {
            return fixType;
        }

        public double getFixFee() {
            return fixFee;
        }

        public String getDesc() {
            return desc;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order fixType, fixFee, desc must match the Parcel constructor below. Otherwise
            // the strings and the double would be read into the wrong fields.
            dest.writeString(this.fixType);
            dest.writeDouble(this.fixFee);
            dest.writeString(this.desc);
        }

        public DeviceSettingItem() {
        }

        /** Reads the fields in the order writeToParcel wrote them. */
        protected DeviceSettingItem(Parcel in) {
            this.fixType = in.readString();
            this.fixFee = in.readDouble();
            this.desc = in.readString();
        }

        /**
         * Parcelable requires this static field. Android reads it to rebuild plans, including
         * lists written with writeTypedList.
         */
        public static final Creator<DeviceSettingItem> CREATOR = new Creator<DeviceSettingItem>() {
            @Override
            public DeviceSettingItem createFromParcel(Parcel source) {
                return new DeviceSettingItem(source);
            }

            @Override
            public DeviceSettingItem[] newArray(int size) {
                return new DeviceSettingItem[size];
            }
        };
    }
}
