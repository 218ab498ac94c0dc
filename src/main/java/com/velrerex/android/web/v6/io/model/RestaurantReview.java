/*
 * Carries one restaurant review as Gson maps it from JSON: the author, the text, optional reply
 * texts, the numeric ratings and any attached review images. Every field is a wrapper type or a
 * list, so a key absent from the JSON leaves the field null, and the getters pass that null on.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;
import app.checkout.model.ImageVariant;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class RestaurantReview extends BaseModel {

    @SerializedName("id")
    private Integer id = null;
    @SerializedName("restaurant_id")
    private Integer restaurant_id = null;
    @SerializedName("username")
    private String username = null;
    /**
     * Kept as a Long so a missing timestamp stays null; callers must check it before unboxing.
     */
    @SerializedName("created_at")
    private Long created_at = null;
    @SerializedName("content")
    private String content = null;
    @SerializedName("reply")
    private String reply = null;
    @SerializedName("restaurant_reply")
    private String restaurant_reply = null;

    @SerializedName("branch_id")
    private Integer branch_id = null;
    @SerializedName("delivery_time")
    private Integer delivery_time = null;
    /**
     * The rating scores are nullable Integers read as sent, and no range is checked here.
     */
    @SerializedName("customer_relation")
    private Integer customer_relation = null;
    @SerializedName("food_heat")
    private Integer food_heat = null;

    @SerializedName("reviewimages")
    private List<ImageVariant> reviewimages = null;

    public RestaurantReview () {
    }

    public String getContent () {
        return content;
    }

    public Long getCreatedAt () {
        return created_at;
    }

    public Integer getCustomerRelation () {
        return customer_relation;
    }

    public Integer getDeliveryTime () {
        return delivery_time;
    }

    public Integer getFoodHeat () {
        return food_heat;
    }

    public Integer getId () {
        return id;
    }

    public String getUsername () {
        return username;
    }

}
