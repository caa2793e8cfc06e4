/*
 * Holds a list of ItemReceiveList rows and moves it through an Android Parcel. The outer class
 * writes its list with writeTypedList, which calls each row's writeToParcel in turn, and its
 * parcel constructor rebuilds the list through ItemReceiveList.CREATOR. Each row writes twelve
 * fields in a fixed order, and its own parcel constructor reads them back in that same order, so
 * the two must change together. Getters and setters do no checks, so any field may hold null, zero
 * or any other value it is given.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravolia.network.ListItem;

import java.util.List;

/**
 * Silences unused-member warnings for the whole class, including the nested ItemReceiveList.
 */
@SuppressWarnings("unused")
public class CanReceiveListEntity implements Parcelable {

    /**
     * Stays null until it is set or read from a parcel; writeTypedList writes a null list as a
     * null marker, and it reads back as null rather than as an empty list.
     */
    private List<ItemReceiveList> items;

    public List<ItemReceiveList> getItems() {
        return items;
    }

    public void setItems(List<ItemReceiveList> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is written by its own writeToParcel, so the layout inside the parcel is
        // whatever ItemReceiveList writes.
        dest.writeTypedList(this.items);
    }

    public CanReceiveListEntity() {
    }

    /**
     * Must read the exact layout that writeToParcel produced; createTypedArrayList rebuilds each
     * element with ItemReceiveList.CREATOR and returns a new list, or null when null was written.
     */
    protected CanReceiveListEntity(Parcel in) {
        this.items = in.createTypedArrayList(ItemReceiveList.CREATOR);
    }

    /**
     * The Parcel framework looks this up to rebuild instances; newArray only allocates an array of
     * nulls of the given size.
     */
    public static final Creator<CanReceiveListEntity> CREATOR = new Creator<CanReceiveListEntity>() {
        @Override
        public CanReceiveListEntity createFromParcel(Parcel source) {
            return new CanReceiveListEntity(source);
        }

        @Override
        public CanReceiveListEntity[] newArray(int size) {
            return new CanReceiveListEntity[size];
        }
    };

 /**
  * One row of the list; the outer writeTypedList accepts only Parcelable elements, so ListItem
  * gives this type its Parcelable behaviour.
  */
 public static class ItemReceiveList implements ListItem {
     private long id;
     private String orderNo;
     /**
      * Coordinates are plain doubles with no range check, so a row whose coordinates were never
      * set carries 0.0 for both.
      */
     private double latitude;
     private double longitude;
     private String custProvince;
     private String custCity;
     private String custDistrict;
     private int devFirstId;
     private String devFirstName;
     private int devSecondId;
     private String devSecondName;
     private String createTime;

     /**
      * The outer class's parcel constructor uses this to rebuild each row.
      */
     public static final Creator<ItemReceiveList> CREATOR = new Creator<ItemReceiveList>() {
         @Override
         public ItemReceiveList createFromParcel(Parcel source) {
             return new ItemReceiveList(source);
         }

         @Override
         public ItemReceiveList[] newArray(int size) {
             return new ItemReceiveList[size];
         }
     };

     public long getId() {
         return id;
     }

     public void setId(long id) {
         this.id = id;
     }

     public String getOrderNo() {
         return orderNo;
     }

     public void setOrderNo(String orderNo) {
         this.orderNo = orderNo;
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

     public String getCustProvince() {
         return custProvince;
     }

     public void setCustProvince(String custProvince) {
         this.custProvince = custProvince;
     }

     public String getCustCity() {
         return custCity;
     }

     public void setCustCity(String custCity) {
         this.custCity = custCity;
     }

     public String getCustDistrict() {
         return custDistrict;
     }

     public void setCustDistrict(String custDistrict) {
         this.custDistrict = custDistrict;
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

     public String getCreateTime() {
         return createTime;
     }

     public void setCreateTime(String createTime) {
         this.createTime = createTime;
     }

     @Override
     public int describeContents() {
         return 0;
     }

     @Override
     public void writeToParcel(Parcel dest, int flags) {
         // Write order is id, orderNo, latitude, longitude, the three address strings, the two
         // id/name pairs, then createTime. A Parcel carries no field names, so the parcel
         // constructor must read the same types in this same order.
         dest.writeLong(this.id);
         dest.writeString(this.orderNo);
         dest.writeDouble(this.latitude);
         dest.writeDouble(this.longitude);
         dest.writeString(this.custProvince);
         dest.writeString(this.custCity);
         dest.writeString(this.custDistrict);
         dest.writeInt(this.devFirstId);
         dest.writeString(this.devFirstName);
         dest.writeInt(this.devSecondId);
         dest.writeString(this.devSecondName);
         dest.writeString(this.createTime);
     }

     public ItemReceiveList() {
     }

     /**
      * Mirrors writeToParcel step by step; reading an int where a long was written, or swapping
      * two strings, shifts every later field without a field-level error.
      */
     protected ItemReceiveList(Parcel in) {
         this.id = in.readLong();
         this.orderNo = in.readString();
         this.latitude = in.readDouble();
         this.longitude = in.readDouble();
         this.custProvince = in.readString();
         this.custCity = in.readString();
         this.custDistrict = in.readString();
         this.devFirstId = in.readInt();
         this.devFirstName = in.readString();
         this.devSecondId = in.readInt();
         this.devSecondName = in.readString();
         this.createTime = in.readString();
     }


 }
}
