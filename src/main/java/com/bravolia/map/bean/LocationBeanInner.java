/*
 * Holds one location record with no logic beyond a getter and setter per field. It carries the
 * engineer's name, avatar URL, code, phone and engOpenid, the customer and engineer coordinates,
 * and a distance that LocationViewActivity shows in meters.
 */
package com.bravolia.map.bean;

public class LocationBeanInner {

    private String engName;
    private String engAvatar;
    private String engCode;
    private String engPhone;
    private String engOpenid;
    /**
     * The coordinates and the distance are boxed, so they can be null. LocationViewActivity
     * unboxes all five of them into double parameters, so they must be filled before a record
     * reaches its observer.
     */
    private Double custLatitude;
    private Double custLongitude;
    private Double engLatitude;
    private Double engLongitude;
    private Double distance;

    public String getEngName() {
        return engName;
    }

    public void setEngName(String engName) {
        this.engName = engName;
    }

    public String getEngAvatar() {
        return engAvatar;
    }

    public void setEngAvatar(String engAvatar) {
        this.engAvatar = engAvatar;
    }

    public String getEngCode() {
        return engCode;
    }

    public void setEngCode(String engCode) {
        this.engCode = engCode;
    }

    public String getEngPhone() {
        return engPhone;
    }

    public void setEngPhone(String engPhone) {
        this.engPhone = engPhone;
    }

    public String getEngOpenid() {
        return engOpenid;
    }

    public void setEngOpenid(String engOpenid) {
        this.engOpenid = engOpenid;
    }

    public Double getCustLatitude() {
        return custLatitude;
    }

    public void setCustLatitude(Double custLatitude) {
        this.custLatitude = custLatitude;
    }

    public Double getCustLongitude() {
        return custLongitude;
    }

    public void setCustLongitude(Double custLongitude) {
        this.custLongitude = custLongitude;
    }

    public Double getEngLatitude() {
        return engLatitude;
    }

    public void setEngLatitude(Double engLatitude) {
        this.engLatitude = engLatitude;
    }

    public Double getEngLongitude() {
        return engLongitude;
    }

    public void setEngLongitude(Double engLongitude) {
        this.engLongitude = engLongitude;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }
}
