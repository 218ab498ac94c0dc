/*
 * Public fields that Gson fills: the request id and the list of swimlane rows.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Swimlane extends BaseModel {
    @SerializedName("request_id")
    public String requestId;

    @SerializedName("items")
    public List<SwimlaneItem> items;
}
