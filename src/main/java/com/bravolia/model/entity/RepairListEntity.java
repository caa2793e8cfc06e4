/*
 * Models one repair category row for a list screen: an id, a name, an icon, its repair entities
 * and a selection state. The two static binding adapters turn that state into styling. Data
 * binding routes the same attribute to the TextView or the ImageView version by view type, so the
 * label restyles and a marker image shows or hides from one flag. The entity also parcels itself,
 * including the flag. The describeContents and writeToParcel overrides come through ListItem.
 */
package com.bravolia.model.entity;

import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravolia.R;
import com.bravolia.network.ListItem;

import java.util.List;

public class RepairListEntity extends BaseObservable implements ListItem {

    private String id;
    private String name;
    private String icon;

    /**
     * SELECTED marks the chosen row. The three NONE values all style the text the same way and
     * differ only in the background applied.
     */
    public enum SelectedFlag {
        SELECTED, NONE, NONE_BOTTOM, NONE_TOP
    }

    private List<RepairEntity> devices;
    /**
     * Starts as NONE, so a fresh or deserialized row with no stored flag state draws unselected.
     */
    private SelectedFlag selectedFlag = SelectedFlag.NONE;


    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public List<RepairEntity> getDevices() {
        return devices;
    }

    public void setDevices(List<RepairEntity> devices) {
        this.devices = devices;
    }

    public SelectedFlag getSelectedFlag() {
        return selectedFlag;
    }

    /**
     * Only assigns the field. It does not call notifyPropertyChanged, so bound views show the new
     * flag only when the binding is evaluated again.
     */
    public void setSelectedFlag(SelectedFlag selectedFlag) {
        this.selectedFlag = selectedFlag;
    }

    /**
     * Handles the flag on a TextView. SELECTED draws 15sp text in the app colour on white. Each
     * NONE variant draws 13sp grey text, with NONE using a flat colour and the other two using a
     * drawable. A null flag matches no branch and leaves the view's previous styling in place.
     */
    @BindingAdapter("itemListEntity.selectedFlag")
    public static void setSelectedFlag(TextView textView, SelectedFlag flag) {
        if (SelectedFlag.SELECTED == flag) {
            textView.setTextSize(15);
            textView.setTextColor(textView.getResources().getColor(R.color.app_color));
            textView.setBackgroundColor(textView.getResources().getColor(R.color.white));
        } else if (SelectedFlag.NONE == flag) {
            textView.setTextSize(13);
            textView.setTextColor(textView.getResources().getColor(R.color.color_666666));
            textView.setBackgroundColor(textView.getResources().getColor(R.color.search_gre));
        } else if (SelectedFlag.NONE_BOTTOM == flag) {
            textView.setTextSize(13);
            textView.setTextColor(textView.getResources().getColor(R.color.color_666666));
            // setBackground replaces any background colour set on an earlier bind, so the drawable
            // fully governs this state.
            textView.setBackground(textView.getResources().getDrawable(R.drawable.shape_repair_top));
        } else if (SelectedFlag.NONE_TOP == flag) {
            textView.setTextSize(13);
            textView.setTextColor(textView.getResources().getColor(R.color.color_666666));
            textView.setBackground(textView.getResources().getDrawable(R.drawable.shape_repair_bottom));
        }
    }

    /**
     * Handles the same attribute on an ImageView. It is visible only for SELECTED and GONE for
     * every other value, including null, so it takes no layout space then.
     */
    @BindingAdapter("itemListEntity.selectedFlag")
    public static void setSelectedFlag(ImageView imageView, SelectedFlag flag) {
        imageView.setVisibility(SelectedFlag.SELECTED == flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeTypedList(this.devices);
        // The enum goes over as its ordinal, with -1 standing for null. NONE_TOP, for example, is
        // written as 3.
        dest.writeInt(this.selectedFlag == null ? -1 : this.selectedFlag.ordinal());
    }

    public RepairListEntity() {
    }

    protected RepairListEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.icon = in.readString();
        this.devices = in.createTypedArrayList(RepairEntity.CREATOR);
        int tmpSelectedFlag = in.readInt();
        // Decodes the ordinal by index into values(), so 3 gives back NONE_TOP. Because of this,
        // writer and reader must share the same enum order. Reordering the constants would change
        // what a stored number means.
        this.selectedFlag = tmpSelectedFlag == -1 ? null : SelectedFlag.values()[tmpSelectedFlag];
    }

    public static final Parcelable.Creator<RepairListEntity> CREATOR = new Parcelable.Creator<RepairListEntity>() {
        @Override
        public RepairListEntity createFromParcel(Parcel source) {
            return new RepairListEntity(source);
        }

        @Override
        public RepairListEntity[] newArray(int size) {
            return new RepairListEntity[size];
        }
    };
}
