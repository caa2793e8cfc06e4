/*
 * Holds a VIP company profile and one list of its devices, read-only. Fields have getters only and
 * are set reflectively, so absent strings and the list stay null and absent numbers stay 0.
 */
package com.bravolia.model.entity;

import java.util.List;

/**
 * A VIP company profile with its registered devices.
 */
public class VipInfofEntity {
    private String name;
    private String phone;
    private String province;
    private String city;
    private String district;
    private String address;
    private String corp;
    private String corpIcon;
    /**
     * A missing coordinate reads as 0.0, which cannot be told apart from a real zero.
     */
    private double latitude;
    private double longitude;
    /**
     * Kept apart from items and never derived from the list's size.
     */
    private int total;
    private List<UserDeviceEntity> items;

    public String getName() {
        return name;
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

    public String getCorp() {
        return corp;
    }

    public String getCorpIcon() {
        return corpIcon;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getTotal() {
        return total;
    }

    public List<UserDeviceEntity> getItems() {
        return items;
    }
}
