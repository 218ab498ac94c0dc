/*
 * Read-only JSON shape in which day is an Integer and opening and closing are Longs, all null when
 * absent. No accessors are defined, so only reflection reaches them.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import app.checkout.model.BaseModel;

/**
 * Working time on weekday(day of week) of branch
 */
public class WorkingTime extends BaseModel {

    @SerializedName("id")
    private Integer id = null;

    @SerializedName("day")
    private Integer day = null;

    @SerializedName("opening")
    private Long opening = null;

    @SerializedName("closing")
    private Long closing = null;
}
