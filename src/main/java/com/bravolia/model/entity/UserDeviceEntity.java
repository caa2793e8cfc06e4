/*
 * Carries one device record for a user and flattens it into an Android Parcel. The record holds
 * ids, a device code, a two-level category given as id and name pairs, a remark and a list of
 * image paths. writeToParcel and the Parcel constructor handle the nine fields in one fixed order,
 * and CREATOR calls that constructor to rebuild instances.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserDeviceEntity implements Parcelable {
    /**
     * id : 14
     * userId : 8
     * deviceCode : SN00001
     * devFirstId : 1
     * devFirstName : 芯片类
     * devSecondId : 3
     * devSecondName : 主板
     * remark : 故障备注信息
     * imgs : ["/public/images/63298a93e9db8755e3e58bc1054e3958","/public/images/7b4f7397e0d790a553222925f8ec13dc"]
     */

    private int id;
    private int userId;
    private String deviceCode;
    private int devFirstId;
    private String devFirstName;
    private int devSecondId;
    private String devSecondName;
    private String remark;
    /**
     * Holds the image paths as passed to setImgs. After a Parcel round trip this is a new
     * ArrayList built by createStringArrayList, and a null list stays null.
     */
    private List<String> imgs;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is id, userId, deviceCode, devFirstId, devFirstName, devSecondId,
        // devSecondName, remark, imgs. Adding a field means inserting it at the same position in
        // both this method and the Parcel constructor.
        dest.writeInt(this.id);
        dest.writeInt(this.userId);
        dest.writeString(this.deviceCode);
        dest.writeInt(this.devFirstId);
        dest.writeString(this.devFirstName);
        dest.writeInt(this.devSecondId);
        dest.writeString(this.devSecondName);
        dest.writeString(this.remark);
        // writeStringList writes a length before the strings and uses a negative length for null,
        // which createStringArrayList reads back as null.
        dest.writeStringList(this.imgs);
    }

    public UserDeviceEntity() {
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. Any mismatch shifts every
     * later read onto the wrong bytes.
     */
    protected UserDeviceEntity(Parcel in) {
        this.id = in.readInt();
        this.userId = in.readInt();
        this.deviceCode = in.readString();
        this.devFirstId = in.readInt();
        this.devFirstName = in.readString();
        this.devSecondId = in.readInt();
        this.devSecondName = in.readString();
        this.remark = in.readString();
        this.imgs = in.createStringArrayList();
    }

    public static final Creator<UserDeviceEntity> CREATOR = new Creator<UserDeviceEntity>() {
        @Override
        public UserDeviceEntity createFromParcel(Parcel source) {
            return new UserDeviceEntity(source);
        }

        @Override
        public UserDeviceEntity[] newArray(int size) {
            return new UserDeviceEntity[size];
        }
    };
}
