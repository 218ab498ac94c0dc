/*
 * One swimlane row: headline, type and recommendation strategy labels, its restaurants and a meta
 * block. initClassFields resets these public String fields to "" even when they are set.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SwimlaneItem extends BaseModel {
    @SerializedName("headline")
    public String headline;

    @SerializedName("swimlane_type")
    public String swimlaneType;

    @SerializedName("recommendation_strategy")
    public String recommendationStrategy;

    @SerializedName("restaurants")
    public List<RestaurantSwimlane> restaurants;

    @SerializedName("meta")
    public SwimlaneMeta meta;
}
