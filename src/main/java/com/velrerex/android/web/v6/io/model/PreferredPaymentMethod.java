/*
 * Pairs a payment method string with an Integer credit_card_id, both null when absent from the
 * JSON.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class PreferredPaymentMethod extends BaseModel {
  @SerializedName("method")
  private String method = null;

  @SerializedName("credit_card_id")
  private Integer credit_card_id = null;


}
