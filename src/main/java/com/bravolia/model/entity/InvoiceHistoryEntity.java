/*
 * Holds one invoice history record: the order type, the order numbers it covers, the invoice type
 * and buyer details, the amount, an image reference, a status code and three timestamp strings.
 * Apart from getters and setters, the class flattens itself into an Android Parcel in
 * writeToParcel, and CREATOR rebuilds it through the protected Parcel constructor. Both methods
 * must handle the seventeen fields in the same order and with matching types, because a Parcel
 * stores only values in sequence and no field names.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravolia.network.ListItem;

import java.util.List;

/**
 * Invoice实体
 *
 */
public class InvoiceHistoryEntity implements ListItem {
    /**
     * 订单类型
     */
    private int orderType;
    /**
     * Kept by reference: the getter returns this same list and the setter stores the caller's
     * list, so later changes on either side show up here.
     */
    private List<String> orderNoList;
    private int invoiceType;
    private String invoiceBody;
    private String taxNo;
    private String companyAddress;
    private String companyPhone;
    private String bankName;
    private String bankAccount;
    /**
     * Stored as a double and passed through writeDouble/readDouble unchanged, so the value read
     * back equals the value written, binary rounding included.
     */
    private double invoiceAmount;
    private int needSub;
    private String email;
    /**
     * 发票凭据
     */
    private String invoiceImg;
    /**
     * 开票状态
     */
    private int status;
    /**
     * The three time fields are plain strings as set; nothing in this class parses or checks their
     * format.
     */
    private String invoicingTime;
    private String createTime;
    private String updateTime;

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public List<String> getOrderNoList() {
        return orderNoList;
    }

    public void setOrderNoList(List<String> orderNoList) {
        this.orderNoList = orderNoList;
    }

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

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public int getNeedSub() {
        return needSub;
    }

    public void setNeedSub(int needSub) {
        this.needSub = needSub;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getInvoiceImg() {
        return invoiceImg;
    }

    public void setInvoiceImg(String invoiceImg) {
        this.invoiceImg = invoiceImg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInvoicingTime() {
        return invoicingTime;
    }

    public void setInvoicingTime(String invoicingTime) {
        this.invoicingTime = invoicingTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeStringList records a null list as null, so createStringArrayList in the constructor
        // returns null again, and an empty list comes back as an empty list.
        dest.writeInt(this.orderType);
        dest.writeStringList(this.orderNoList);
        dest.writeInt(this.invoiceType);
        dest.writeString(this.invoiceBody);
        dest.writeString(this.taxNo);
        dest.writeString(this.companyAddress);
        dest.writeString(this.companyPhone);
        dest.writeString(this.bankName);
        dest.writeString(this.bankAccount);
        // The only double slot sits between bankAccount and needSub; reading it back with any
        // other type would shift every later field out of place.
        dest.writeDouble(this.invoiceAmount);
        dest.writeInt(this.needSub);
        dest.writeString(this.email);
        dest.writeString(this.invoiceImg);
        dest.writeInt(this.status);
        dest.writeString(this.invoicingTime);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
    }

    /**
     * Leaves the ints at 0, the amount at 0.0 and every reference null until the setters run; used
     * when the object is built field by field rather than from a Parcel.
     */
    public InvoiceHistoryEntity() {
    }

    /**
     * Reads in the exact order writeToParcel writes. A new field must go into the same position in
     * both methods, or each value after it is read from the wrong slot.
     */
    protected InvoiceHistoryEntity(Parcel in) {
        this.orderType = in.readInt();
        this.orderNoList = in.createStringArrayList();
        this.invoiceType = in.readInt();
        this.invoiceBody = in.readString();
        this.taxNo = in.readString();
        this.companyAddress = in.readString();
        this.companyPhone = in.readString();
        this.bankName = in.readString();
        this.bankAccount = in.readString();
        this.invoiceAmount = in.readDouble();
        this.needSub = in.readInt();
        this.email = in.readString();
        this.invoiceImg = in.readString();
        this.status = in.readInt();
        this.invoicingTime = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
    }

    /**
     * The Android framework finds this public static field by name when unparcelling;
     * InvoiceHistoryListEntity also passes it to createTypedArrayList to rebuild its items.
     */
    public static final Parcelable.Creator<InvoiceHistoryEntity> CREATOR = new Parcelable.Creator<InvoiceHistoryEntity>() {
        @Override
        public InvoiceHistoryEntity createFromParcel(Parcel source) {
            return new InvoiceHistoryEntity(source);
        }

        @Override
        public InvoiceHistoryEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot still null.
            return new InvoiceHistoryEntity[size];
        }
    };
}
