/*
 * Describes a user's profile (name, avatar, phone, openid, a VIP flag, coupon and collection
 * counts) plus a nested membership group, and lets both travel in Android Parcels. UserInfoEntity
 * writes its own fields and hands the group to writeParcelable, which lets GroupInfoEntity write
 * its own five fields. Each class's Parcel constructor reads back in its write order, and each
 * CREATOR calls that constructor.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoEntity implements Parcelable {

    /**
     * name :
     * avatar :
     * phone :
     * openid :
     * groupInfo : {"id":1,"groupName":"青铜会员","groupDesc":"普通会员","rate":0.9,"limitNum":10}
     * vipFlag : 0
     * couponNum : 0
     * collectNum : 0
     */

    private String name;
    private String avatar;
    private String phone;
    private String openid;
    /**
     * Holds the nested group data, which may be null. writeParcelable and readParcelable carry a
     * null through as null.
     */
    private GroupInfoEntity groupInfo;
    private int vipFlag;
    /**
     * The counts are held as strings, so callers that compare or add them must parse them first. A
     * null count stays null through a Parcel.
     */
    private String couponNum;
    private String collectNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public GroupInfoEntity getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(GroupInfoEntity groupInfo) {
        this.groupInfo = groupInfo;
    }

    public int getVipFlag() {
        return vipFlag;
    }

    public void setVipFlag(int vipFlag) {
        this.vipFlag = vipFlag;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.phone);
        dest.writeString(this.openid);
        // writeParcelable stores the object's class name before its fields so the reader can find
        // GroupInfoEntity's CREATOR. The flags passed in are forwarded unchanged.
        dest.writeParcelable(this.groupInfo, flags);
        dest.writeInt(this.vipFlag);
        dest.writeString(this.couponNum);
        dest.writeString(this.collectNum);
    }

    public UserInfoEntity() {
    }

    protected UserInfoEntity(Parcel in) {
        this.name = in.readString();
        this.avatar = in.readString();
        this.phone = in.readString();
        this.openid = in.readString();
        // Passes GroupInfoEntity's class loader so readParcelable can resolve the class name
        // written earlier. Without a suitable loader the nested class may not be found when
        // unparcelling.
        this.groupInfo = in.readParcelable(GroupInfoEntity.class.getClassLoader());
        this.vipFlag = in.readInt();
        this.couponNum = in.readString();
        this.collectNum = in.readString();
    }

    public static final Creator<UserInfoEntity> CREATOR = new Creator<UserInfoEntity>() {
        @Override
        public UserInfoEntity createFromParcel(Parcel source) {
            return new UserInfoEntity(source);
        }

        @Override
        public UserInfoEntity[] newArray(int size) {
            return new UserInfoEntity[size];
        }
    };

    /**
     * Membership group with an id, a name, a description, a rate held as a double and an integer
     * limit. It is parcelled on its own, so it can also be rebuilt independently through its
     * CREATOR.
     */
    public static class GroupInfoEntity implements Parcelable {
        /**
         * id : 1
         * groupName : 青铜会员
         * groupDesc : 普通会员
         * rate : 0.9
         * limitNum : 10
         */

        private int id;
        private String groupName;
        private String groupDesc;
        /**
         * Stored as a double, so a fractional rate is written and read back unchanged through
         * writeDouble and readDouble.
         */
        private double rate;
        private int limitNum;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGroupDesc() {
            return groupDesc;
        }

        public void setGroupDesc(String groupDesc) {
            this.groupDesc = groupDesc;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes five values in the order id, groupName, groupDesc, rate, limitNum. The Parcel
            // constructor below must read them in this same order.
            dest.writeInt(this.id);
            dest.writeString(this.groupName);
            dest.writeString(this.groupDesc);
            dest.writeDouble(this.rate);
            dest.writeInt(this.limitNum);
        }

        public GroupInfoEntity() {
        }

        protected GroupInfoEntity(Parcel in) {
            this.id = in.readInt();
            this.groupName = in.readString();
            this.groupDesc = in.readString();
            this.rate = in.readDouble();
            this.limitNum = in.readInt();
        }

        public static final Creator<GroupInfoEntity> CREATOR = new Creator<GroupInfoEntity>() {
            @Override
            public GroupInfoEntity createFromParcel(Parcel source) {
                return new GroupInfoEntity(source);
            }

            @Override
            public GroupInfoEntity[] newArray(int size) {
                return new GroupInfoEntity[size];
            }
        };
    }
}
