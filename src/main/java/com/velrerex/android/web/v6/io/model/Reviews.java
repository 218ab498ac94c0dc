/*
 * Wraps a list of Review objects so Gson writes them under a single "reviews" field.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

import app.checkout.model.BaseModel;

/**
 * Reviews model
 */
public class Reviews extends BaseModel {

    @SerializedName("reviews")
    private List<Review> reviews;

    public Reviews(List<Review> reviews) {
        this.reviews = reviews;
    }
}
