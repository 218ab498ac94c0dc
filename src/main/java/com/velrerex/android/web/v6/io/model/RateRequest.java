/*
 * Carries an order id, free-text details and a list of RatingsRequestItem entries under the
 * "ratings" key; unset fields stay null.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RateRequest extends BaseModel {
  @SerializedName("order_id")
  private Integer order_id = null;

  @SerializedName("details")
  private String details = null;

  @SerializedName("ratings")
  private List<RatingsRequestItem> ratingsRequestItems = null;

}
