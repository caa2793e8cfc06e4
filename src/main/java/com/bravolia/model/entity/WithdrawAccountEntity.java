/*
 * Holds one withdrawal account read-only and makes it Parcelable so it can travel in an Intent or
 * Bundle. writeToParcel and the Parcel constructor must list payType, payName, payAccount and
 * payBank in the same order and types. CREATOR rebuilds instances from that stream.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A withdrawal account; payType 10 bank, 20 Alipay.
 */
public class WithdrawAccountEntity implements Parcelable {
    /**
     * An int that defaults to 0 when absent, which matches neither 10 nor 20.
     */
    private int payType;
    private String payName;
    private String payAccount;
    /**
     * writeString and readString carry a null value through unchanged.
     */
    private String payBank;

    public int getPayType() {
        return payType;
    }

    public String getPayName() {
        return payName;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public String getPayBank() {
        return payBank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.payType);
        dest.writeString(this.payName);
        dest.writeString(this.payAccount);
        dest.writeString(this.payBank);
    }

    public WithdrawAccountEntity() {
    }

    /** Reads the fields in the order writeToParcel wrote them. */
    protected WithdrawAccountEntity(Parcel in) {
        this.payType = in.readInt();
        this.payName = in.readString();
        this.payAccount = in.readString();
        this.payBank = in.readString();
    }

    public static final Creator<WithdrawAccountEntity> CREATOR = new Creator<WithdrawAccountEntity>() {
        @Override
        public WithdrawAccountEntity createFromParcel(Parcel source) {
            return new WithdrawAccountEntity(source);
        }

        @Override
        public WithdrawAccountEntity[] newArray(int size) {
            return new WithdrawAccountEntity[size];
        }
    };
}
