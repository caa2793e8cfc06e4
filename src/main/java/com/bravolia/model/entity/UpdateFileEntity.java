/*
 * Holds a local file, a URL and an integer request code, and lets the object travel in an Android
 * Parcel. writeToParcel writes the three fields, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.bravolia.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravolia.network.ListItem;

import java.io.File;

public class UpdateFileEntity implements ListItem {

    private File file;
    private String url;
    private int reqCode;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getReqCode() {
        return reqCode;
    }

    public void setReqCode(int reqCode) {
        this.reqCode = reqCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The File is written with Java serialization, and a null file comes back as null. The
        // Parcel constructor must read these three values in exactly this order, or every later
        // field is read from the wrong bytes.
        dest.writeSerializable(this.file);
        dest.writeString(this.url);
        dest.writeInt(this.reqCode);
    }

    public UpdateFileEntity() {
    }

    protected UpdateFileEntity(Parcel in) {
        this.file = (File) in.readSerializable();
        this.url = in.readString();
        this.reqCode = in.readInt();
    }

    public static final Parcelable.Creator<UpdateFileEntity> CREATOR = new Parcelable.Creator<UpdateFileEntity>() {
        @Override
        public UpdateFileEntity createFromParcel(Parcel source) {
            return new UpdateFileEntity(source);
        }

        @Override
        public UpdateFileEntity[] newArray(int size) {
            return new UpdateFileEntity[size];
        }
    };
}
