/*
 * Wraps one Boolean enabled flag; a null passed to the constructor is kept and returned by
 * getEnabled.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class RedeemVoucher extends BaseModel {
  @SerializedName("enabled")
  private Boolean enabled;

  public RedeemVoucher(Boolean enabled) {
    this.enabled = enabled;
  }

  public Boolean getEnabled() {
    return enabled;
  }
}
