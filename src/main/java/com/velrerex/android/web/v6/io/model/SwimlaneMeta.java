/*
 * Holds a sub headline; unlike the other models, it doesn't extend BaseModel.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

public class SwimlaneMeta {
    @SerializedName("sub_headline")
    public String subHeadline;
}
