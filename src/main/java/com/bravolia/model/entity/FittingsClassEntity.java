/*
 * Parcelable wrapper for a list of ChildrenEntity classification entries. Unlike the typed-list
 * entities beside it, it uses writeList and readList. These record each element's class so it can
 * be rebuilt with the given class loader.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备配件-所有分类
 */
public class FittingsClassEntity implements Parcelable {

    private List<ChildrenEntity> children;

    public void setChildren(List<ChildrenEntity> children) {
        this.children = children;
    }

    public List<ChildrenEntity> getChildren() {
        return children;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element with a type tag. A null list is written as a negative
        // length.
        dest.writeList(this.children);
    }

    public FittingsClassEntity() {
    }

    protected FittingsClassEntity(Parcel in) {
        // The list is created before reading, so after unparcelling children is never null; a list
        // written as null comes back empty.
        this.children = new ArrayList<ChildrenEntity>();
        in.readList(this.children, ChildrenEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<FittingsClassEntity> CREATOR = new Parcelable.Creator<FittingsClassEntity>() {
        @Override
        public FittingsClassEntity createFromParcel(Parcel source) {
            return new FittingsClassEntity(source);
        }

        @Override
        public FittingsClassEntity[] newArray(int size) {
            return new FittingsClassEntity[size];
        }
    };
}
