/*
 * Holds a title and a description from JSON and carries them between Android components as a
 * Parcelable. writeToParcel writes the title, then the description, and the Parcel constructor
 * reads them in that same order. CREATOR rebuilds instances from a Parcel.
 */
package com.velrerex.android.web.v6.io.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A note a branch shows to its customers, such as a notice about its opening hours.
 */
public class PublicNotes extends BaseModel implements Parcelable {

    @SerializedName("title")
    private String title = null;

    @SerializedName("description")
    private String description = null;

    public PublicNotes() {
    }

    /**
     * Either string may be null; writeString and readString carry null through, so a note without
     * a description comes back without one.
     */
    protected PublicNotes(Parcel in) {
        title = in.readString();
        description = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PublicNotes> CREATOR = new Creator<PublicNotes>() {
        @Override
        public PublicNotes createFromParcel(Parcel in) {
            return new PublicNotes(in);
        }

        @Override
        public PublicNotes[] newArray(int size) {
            return new PublicNotes[size];
        }
    };
}
