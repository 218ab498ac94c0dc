/*
 * Parcelable cuisine model that also joins a list of kitchens' names for display. The nullable id
 * is parcelled as a presence byte plus an int, followed by the five strings in a fixed order that
 * the Parcel constructor reads back identically. getIconUrl falls back to the thumbnail when no
 * icon URL is set.
 */
package com.velrerex.android.web.v6.io.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a kitchen (cuisine) of a restaurant.
 */
public class Kitchen implements Parcelable {

    /**
     * Android finds this field by reflection to rebuild instances, so it must stay public static
     * and be named CREATOR.
     */
    public static final Creator<Kitchen> CREATOR = new Creator<Kitchen>() {
        @Override
        public Kitchen createFromParcel(Parcel in) {
            return new Kitchen(in);
        }

        @Override
        public Kitchen[] newArray(int size) {
            return new Kitchen[size];
        }
    };

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("name_en")
    private String englishName;
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("thumb_image_url")
    private String thumbImageUrl;
    @SerializedName("original_image_url")
    private String originalImageUrl;

    public Kitchen() {
    }

    /**
     * Builds a kitchen with only a name, leaving the id and all URLs null.
     */
    public Kitchen(String name) {
        this.name = name;
    }

    protected Kitchen(Parcel in) {
        // Presence byte 0 means the id was null and no int follows; the strings come next in the
        // same order as in writeToParcel.
        id = in.readByte() == 0 ? null : in.readInt();
        name = in.readString();
        englishName = in.readString();
        iconUrl = in.readString();
        thumbImageUrl = in.readString();
        originalImageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: an id of 3 writes byte 1 followed by 3, while a null id writes only byte 0
        // before the name.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
        dest.writeString(englishName);
        dest.writeString(iconUrl);
        dest.writeString(thumbImageUrl);
        dest.writeString(originalImageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The kitchens' names joined by ", " (empty for no kitchens). */
    public static String fromCuisine(List<Kitchen> kitchens) {
        // A null list gives an empty string rather than null.
        if (kitchens == null) return "";
        StringBuilder text = new StringBuilder();
        for (Kitchen kitchen : kitchens) {
            // Null kitchens and null or empty names are skipped, so [A, null, "", B] joins to "A,
            // B" with no stray separators.
            if (kitchen == null || kitchen.getName() == null || kitchen.getName().isEmpty()) continue;
            // The separator goes before every name except the first one kept.
            if (text.length() > 0) text.append(", ");
            text.append(kitchen.getName());
        }
        return text.toString();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    /** The icon, or the thumbnail when the kitchen has no icon of its own. */
    public String getIconUrl() {
        // Falls back to the thumbnail URL; returns null only when both are null.
        return iconUrl != null ? iconUrl : thumbImageUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    public String getOriginalImageUrl() {
        return originalImageUrl;
    }

    public void setOriginalImageUrl(String originalImageUrl) {
        this.originalImageUrl = originalImageUrl;
    }
}
