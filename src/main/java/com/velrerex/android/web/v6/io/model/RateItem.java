/*
 * Bundles a rating prompt: its list of RatingPages, a flag for whether it may be dismissed, and
 * the Order and Driver it concerns.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RateItem extends BaseModel {
  @SerializedName("ratings")
  private List<RatingPages> ratings = null;

  @SerializedName("allow_dismiss")
  private Boolean allow_dismiss = null;

  @SerializedName("order")
  private Order order = null;

  @SerializedName("driver")
  private Driver driver = null;

}
