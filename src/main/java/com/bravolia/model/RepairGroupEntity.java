/*
 * Wraps a list of RepairListEntity so that it can travel through a Parcel, for example inside an
 * Intent or a Bundle; the parcel holds only that list.
 */
package com.bravolia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravolia.model.entity.RepairListEntity;

import java.util.List;

public class RepairGroupEntity implements Parcelable {

    private List<RepairListEntity> categories;

    public List<RepairListEntity> getCategories() {
        return categories;
    }

    public void setCategories(List<RepairListEntity> categories) {
        this.categories = categories;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor. writeTypedList stores a null list as a
        // marker, and createTypedArrayList turns that marker back into null. Each element is
        // rebuilt with RepairListEntity.CREATOR.
        dest.writeTypedList(this.categories);
    }

    public RepairGroupEntity() {
    }

    protected RepairGroupEntity(Parcel in) {
        this.categories = in.createTypedArrayList(RepairListEntity.CREATOR);
    }

    public static final Parcelable.Creator<RepairGroupEntity> CREATOR = new Parcelable.Creator<RepairGroupEntity>() {
        @Override
        public RepairGroupEntity createFromParcel(Parcel source) {
            return new RepairGroupEntity(source);
        }

        @Override
        public RepairGroupEntity[] newArray(int size) {
            return new RepairGroupEntity[size];
        }
    };
}
