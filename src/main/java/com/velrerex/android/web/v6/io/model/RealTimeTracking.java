/*
 * Settings for following an order live: a protocol name and a Credential, icon strings for the
 * driver, the restaurant and the customer, and the coordinates of the branch and of the customer.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class RealTimeTracking extends BaseModel {
  @SerializedName("protocol")
  private String protocol = null;

  @SerializedName("credential")
  private Credential credential = null;

  @SerializedName("driver_icon")
  private String driver_icon = null;

  @SerializedName("restaurant_icon")
  private String restaurant_icon = null;

  @SerializedName("customer_icon")
  private String customer_icon = null;

  /**
   * Each coordinate is its own boxed Double and may be null independently, so both values of a
   * pair need checking before they are used as a location.
   */
  @SerializedName("branch_longitude")
  private Double branch_longitude = null;

  @SerializedName("branch_latitude")
  private Double branch_latitude = null;

  @SerializedName("customer_longitude")
  private Double customer_longitude = null;

  @SerializedName("customer_latitude")
  private Double customer_latitude = null;

}
