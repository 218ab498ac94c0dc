package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

/**
 * The checkout note setting of the app settings: whether the customer may leave a note.
 */
public class Note extends BaseModel {

    @SerializedName("enabled")
    private Boolean enabled = null;

    /** Null when the server sent no flag. */
    public Boolean getEnabled() {
        return enabled;
    }
}
