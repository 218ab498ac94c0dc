package com.velrerex.android.web.v6.io.model;

import java.util.List;

import base.BaseModel;
import jg.c_2;

/**
 * Reviews model
 */
public class Reviews extends BaseModel {

    @c_2("reviews")
    private List<Review> reviews;

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public Reviews(List<Review> reviews) {
        this.reviews = reviews;
    }
}
