/*
 * One selectable option of a survey profile field. Survey sorts options by the nullable weight,
 * and an option with a null weight compares as equal to any other.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

public class SurveyOption extends BaseModel {

    @SerializedName("id")
    private Integer id = null;
    @SerializedName("title")
    private String title = null;
    @SerializedName("weight")
    private Integer weight = null;

    public SurveyOption () {
    }

    public Integer getId () {
        return id;
    }

    public String getTitle () {
        return title;
    }

    public Integer getWeight () {
        return weight;
    }

}
