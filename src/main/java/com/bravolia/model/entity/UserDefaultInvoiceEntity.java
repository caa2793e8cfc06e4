/*
 * Holds a user's default invoice details: invoice type, invoice body, tax number, company address
 * and phone, bank name and account, and email. The eight fields are written to a Parcel as one int
 * followed by seven strings, and the Parcel constructor must read them back in that same order.
 * These fields have the same names as those in InvoiceHistoryEntity, but no code here copies
 * values between the two classes.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravolia.network.ListItem;

public class UserDefaultInvoiceEntity implements ListItem {
    /**
     * A bare int code that this class stores and parcels without checking its range.
     */
    private int invoiceType;
    private String invoiceBody;
    private String taxNo;
    private String companyAddress;
    private String companyPhone;
    private String bankName;
    private String bankAccount;
    /**
     * Any string field may be null; writeString and readString carry null through unchanged.
     */
    private String email;

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceBody() {
        return invoiceBody;
    }

    public void setInvoiceBody(String invoiceBody) {
        this.invoiceBody = invoiceBody;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first; the seven strings follow in declaration order, which the Parcel
        // constructor repeats.
        dest.writeInt(this.invoiceType);
        dest.writeString(this.invoiceBody);
        dest.writeString(this.taxNo);
        dest.writeString(this.companyAddress);
        dest.writeString(this.companyPhone);
        dest.writeString(this.bankName);
        dest.writeString(this.bankAccount);
        dest.writeString(this.email);
    }

    /**
     * All string fields start null and invoiceType starts at 0 until the setters fill them.
     */
    public UserDefaultInvoiceEntity() {
    }

    /**
     * Adding or reordering a field means changing this constructor and writeToParcel together, or
     * later strings land in the wrong fields.
     */
    protected UserDefaultInvoiceEntity(Parcel in) {
        this.invoiceType = in.readInt();
        this.invoiceBody = in.readString();
        this.taxNo = in.readString();
        this.companyAddress = in.readString();
        this.companyPhone = in.readString();
        this.bankName = in.readString();
        this.bankAccount = in.readString();
        this.email = in.readString();
    }

    /**
     * Found by the framework under this exact name when the object is read back from a Parcel.
     */
    public static final Parcelable.Creator<UserDefaultInvoiceEntity> CREATOR = new Parcelable.Creator<UserDefaultInvoiceEntity>() {
        @Override
        public UserDefaultInvoiceEntity createFromParcel(Parcel source) {
            return new UserDefaultInvoiceEntity(source);
        }

        @Override
        public UserDefaultInvoiceEntity[] newArray(int size) {
            return new UserDefaultInvoiceEntity[size];
        }
    };
}
