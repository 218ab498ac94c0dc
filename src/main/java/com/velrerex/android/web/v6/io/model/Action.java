/*
 * Gson model of a server-driven action: a type string plus its DataAction payload, both null when
 * the JSON omits them.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

public class Action extends BaseModel {
    @SerializedName("data")
    private DataAction data = null;

    @SerializedName("action_type")
    private String action_type = null;

    public String getActionType() {
        return action_type;
    }

    public DataAction getData() {
        return data;
    }
}
