/*
 * Holds whether the terms-of-service feature is on and whether the user has agreed, read from JSON
 * into primitive booleans, so a missing key reads as false.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

public class TermsOfServiceFeatureFlag extends BaseModel {
  @SerializedName("enabled")
  private boolean enabled;

  @SerializedName("user_agreed")
  private boolean userAgreed;

  public boolean isEnabled () {
    return enabled;
  }

  public boolean isUserAgreed () {
    return userAgreed;
  }

  public void setEnabled (boolean enabled) {
    this.enabled = enabled;
  }

  public void setUserAgreed (boolean userAgreed) {
    this.userAgreed = userAgreed;
  }
}
