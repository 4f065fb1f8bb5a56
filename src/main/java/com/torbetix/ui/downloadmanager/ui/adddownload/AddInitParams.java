/*
 * A Parcelable carrier for the add-download dialog's starting values. writeToParcel and the Parcel
 * constructor must write and read the fields in exactly the same order, because a Parcel holds no
 * field names. A new field has to go at the same position in both. The boxed Boolean and Integer
 * fields go through writeValue and readValue so that null survives the trip.
 */
package com.torbetix.ui.downloadmanager.ui.adddownload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the add-download dialog starts with; travels as the "init_params" extra. A field left null
 * is filled by the caller's defaults.
 */
public class AddInitParams implements Parcelable {

    public String url;
    public String userAgent;
    public String referer;
    public String type;
    public String mediaId;
    public String fileName;
    public String mediaName;
    public String posterPath;
    public Uri dirPath;
    public Boolean retry;
    public Boolean replaceFile;
    public Boolean unmeteredConnectionsOnly;
    public Integer numPieces;

    public AddInitParams() {
    }

    protected AddInitParams(Parcel in) {
        url = in.readString();
        userAgent = in.readString();
        referer = in.readString();
        type = in.readString();
        mediaId = in.readString();
        fileName = in.readString();
        mediaName = in.readString();
        posterPath = in.readString();
        // readParcelable with Uri's class loader restores the folder, or null when writeParcelable
        // wrote none.
        dirPath = in.readParcelable(Uri.class.getClassLoader());
        // readValue returns Object, hence the casts. A null written by writeValue comes back as
        // null, which keeps unset apart from false or 0.
        retry = (Boolean) in.readValue(Boolean.class.getClassLoader());
        replaceFile = (Boolean) in.readValue(Boolean.class.getClassLoader());
        unmeteredConnectionsOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());
        numPieces = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(userAgent);
        dest.writeString(referer);
        dest.writeString(type);
        dest.writeString(mediaId);
        dest.writeString(fileName);
        dest.writeString(mediaName);
        dest.writeString(posterPath);
        dest.writeParcelable(dirPath, flags);
        dest.writeValue(retry);
        dest.writeValue(replaceFile);
        dest.writeValue(unmeteredConnectionsOnly);
        dest.writeValue(numPieces);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR field by name to rebuild the object, for example from a
     * fragment's arguments Bundle.
     */
    public static final Creator<AddInitParams> CREATOR = new Creator<AddInitParams>() {
        @Override
        public AddInitParams createFromParcel(Parcel in) {
            return new AddInitParams(in);
        }

        @Override
        public AddInitParams[] newArray(int size) {
            return new AddInitParams[size];
        }
    };
}
