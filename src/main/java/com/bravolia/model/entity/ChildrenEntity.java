/*
 * Models one node in a tree of named entries whose children are nodes of the same type, plus a
 * selection state that sets how a row is drawn through data binding. Parcelling is recursive:
 * writeToParcel writes the children with writeTypedList, which calls each child's writeToParcel,
 * and the parcel constructor rebuilds them through this class's own CREATOR. The selection flag
 * travels as its enum ordinal, with -1 standing for null. Two binding adapters share one attribute
 * name, and data binding picks between them by the bound view's type, TextView or ImageView.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravolia.R;

import java.util.List;

public class ChildrenEntity implements Parcelable {
    /**
     * Parcelled by ordinal, so the declaration order of these constants is part of the parcel
     * layout.
     */
    public enum SelectedFlag {
        SELECTED, NONE, NONE_BOTTOM, NONE_TOP
    }
    private String current;
    private String name;
    private String parent;
    private int level;
    private List<ChildrenEntity> children;
    private String icon;
    private int enabled;
    private int sort;
    /**
     * New instances default to NONE; a parcel restores it as null if null was written.
     */
    private SelectedFlag selectedFlag = SelectedFlag.NONE;

    public SelectedFlag getSelectedFlag() {
        return selectedFlag;
    }

    public void setSelectedFlag(SelectedFlag selectedFlag) {
        this.selectedFlag = selectedFlag;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getCurrent() {
        return current;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getParent() {
        return parent;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setChildren(List<ChildrenEntity> children) {
        this.children = children;
    }

    public List<ChildrenEntity> getChildren() {
        return children;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.current);
        dest.writeString(this.name);
        dest.writeString(this.parent);
        dest.writeInt(this.level);
        // Recurses into every descendant; a null children list is written as a null marker and
        // read back as null.
        dest.writeTypedList(this.children);
        dest.writeString(this.icon);
        dest.writeInt(this.enabled);
        dest.writeInt(this.sort);
        // Example: NONE_BOTTOM has ordinal 2, so 2 is written; null is written as -1, so it
        // survives the round trip.
        dest.writeInt(this.selectedFlag == null ? -1 : this.selectedFlag.ordinal());
    }

    public ChildrenEntity() {
    }

    protected ChildrenEntity(Parcel in) {
        this.current = in.readString();
        this.name = in.readString();
        this.parent = in.readString();
        this.level = in.readInt();
        this.children = in.createTypedArrayList(ChildrenEntity.CREATOR);
        this.icon = in.readString();
        this.enabled = in.readInt();
        this.sort = in.readInt();
        int tmpSelectedFlag = in.readInt();
        // values()[n] throws ArrayIndexOutOfBoundsException for any value outside 0 to 3 other
        // than -1.
        this.selectedFlag = tmpSelectedFlag == -1 ? null : SelectedFlag.values()[tmpSelectedFlag];
    }

    public static final Creator<ChildrenEntity> CREATOR = new Creator<ChildrenEntity>() {
        @Override
        public ChildrenEntity createFromParcel(Parcel source) {
            return new ChildrenEntity(source);
        }

        @Override
        public ChildrenEntity[] newArray(int size) {
            return new ChildrenEntity[size];
        }
    };

    /**
     * Text sizes are in sp. A null flag matches no branch and leaves the TextView's current
     * styling unchanged.
     */
    @android.databinding.BindingAdapter("itemChildren.selectedFlag")
    public static void setSelectedFlag(TextView textView, SelectedFlag flag) {
        if (SelectedFlag.SELECTED == flag) {
            textView.setTextSize(15);
            textView.setTextColor(textView.getResources().getColor(R.color.app_color, null));
            textView.setBackgroundColor(textView.getResources().getColor(R.color.white, null));
        } else if (SelectedFlag.NONE == flag) {
            textView.setTextSize(13);
            textView.setTextColor(textView.getResources().getColor(R.color.color_666666, null));
            textView.setBackgroundColor(textView.getResources().getColor(R.color.search_gre, null));
        } else if (SelectedFlag.NONE_BOTTOM == flag) {
            textView.setTextSize(13);
            textView.setTextColor(textView.getResources().getColor(R.color.color_666666, null));
            textView.setBackground(textView.getResources().getDrawable(R.drawable.shape_repair_top, null));
        } else if (SelectedFlag.NONE_TOP == flag) {
            textView.setTextSize(13);
            textView.setTextColor(textView.getResources().getColor(R.color.color_666666, null));
            textView.setBackground(textView.getResources().getDrawable(R.drawable.shape_repair_bottom, null));
        }
    }

    @android.databinding.BindingAdapter("itemChildren.selectedFlag")
    public static void setSelectedFlag(ImageView imageView, SelectedFlag flag) {
        // Only SELECTED shows the image; every other value, null included, sets GONE, so the image
        // takes no layout space.
        imageView.setVisibility(SelectedFlag.SELECTED == flag ? View.VISIBLE : View.GONE);
    }

}
