/*
 * Holds a single phone number string read from the "phone_number" JSON key.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class PhoneNumber extends BaseModel {
  @SerializedName("phone_number")
  private String phone_number = null;


}
