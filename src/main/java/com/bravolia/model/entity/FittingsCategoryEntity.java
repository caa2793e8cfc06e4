/*
 * Parcelable model for a list of brand categories, each carrying its id, name, two image strings
 * and its own list of FittingsItemEntity. The outer entity writes its category list as a typed
 * list. Each CategoryItemEntity writes its scalar fields followed by its nested fittings list. The
 * Parcel constructors read everything back in that order, using each type's CREATOR to rebuild the
 * elements.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 设备配件-所有品牌
 */
public class FittingsCategoryEntity implements Parcelable {

    /**
     * Package-private rather than private, so classes in this package can reach it directly as
     * well as through the accessors.
     */
    List<CategoryItemEntity> items;

    public List<CategoryItemEntity> getItems() {
        return items;
    }

    public void setItems(List<CategoryItemEntity> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list stays null on the way back, because createTypedArrayList returns null for a
        // list written as null.
        dest.writeTypedList(this.items);
    }

    public FittingsCategoryEntity() {
    }


    protected FittingsCategoryEntity(Parcel in) {
        this.items = in.createTypedArrayList(CategoryItemEntity.CREATOR);
    }


    public static final Creator<FittingsCategoryEntity> CREATOR = new Creator<FittingsCategoryEntity>() {
        @Override
        public FittingsCategoryEntity createFromParcel(Parcel source) {
            return new FittingsCategoryEntity(source);
        }

        @Override
        public FittingsCategoryEntity[] newArray(int size) {
            return new FittingsCategoryEntity[size];
        }
    };

    /**
     * 品牌列表
     */
    public static class CategoryItemEntity implements Parcelable {
        private int id;
        private String name;
        private String icon;
        private String logo;
        /**
         * Also package-private. It holds the fittings under this category and is parcelled after
         * the scalar fields.
         */
        List<FittingsItemEntity> fittingsItems;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public List<FittingsItemEntity> getFittingsItems() {
            return fittingsItems;
        }

        public void setFittingsItems(List<FittingsItemEntity> fittingsItems) {
            this.fittingsItems = fittingsItems;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is id, name, icon, logo, then the fittings list; the Parcel constructor reads
            // the same sequence.
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.icon);
            dest.writeString(this.logo);
            dest.writeTypedList(this.fittingsItems);
        }

        public CategoryItemEntity() {
        }

        protected CategoryItemEntity(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.icon = in.readString();
            this.logo = in.readString();
            // Reading the list last matches the writer. FittingsItemEntity.CREATOR rebuilds each
            // element.
            this.fittingsItems = in.createTypedArrayList(FittingsItemEntity.CREATOR);
        }

        public static final Creator<CategoryItemEntity> CREATOR = new Creator<CategoryItemEntity>() {
            @Override
            public CategoryItemEntity createFromParcel(Parcel source) {
                return new CategoryItemEntity(source);
            }

            @Override
            public CategoryItemEntity[] newArray(int size) {
                return new CategoryItemEntity[size];
            }
        };
    }
}
