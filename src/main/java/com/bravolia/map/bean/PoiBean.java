package com.bravolia.map.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;

/**
 * One place in the address picker: its name, street, administrative areas and coordinates.
 * LocationSelectActivity returns the chosen one as the "currPoiBean" extra.
 */
public class PoiBean implements Parcelable {

    private String titleName;
    /**
     * Street and number, shown after the city and district.
     */
    private String snippet;
    private String province;
    private String cityName;
    /**
     * District (行政区).
     */
    private String ad;
    private double latitude;
    private double longitude;
    /**
     * The place at the device's position; its row hides the address line.
     */
    private boolean loc;
    private boolean selected;
    /**
     * Set for typed-search results, whose row shows spannableString (the name with the typed text
     * highlighted). Neither is parcelled.
     */
    public boolean isSearch;
    public SpannableString spannableString;

    public PoiBean() {
    }

    protected PoiBean(Parcel in) {
        titleName = in.readString();
        snippet = in.readString();
        province = in.readString();
        cityName = in.readString();
        ad = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(titleName);
        dest.writeString(snippet);
        dest.writeString(province);
        dest.writeString(cityName);
        dest.writeString(ad);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PoiBean> CREATOR = new Creator<PoiBean>() {
        @Override
        public PoiBean createFromParcel(Parcel in) {
            return new PoiBean(in);
        }

        @Override
        public PoiBean[] newArray(int size) {
            return new PoiBean[size];
        }
    };

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isLoc() {
        return loc;
    }

    public void setLoc(boolean loc) {
        this.loc = loc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
