/*
 * Gson model of card details entered for payment: holder name, security code, number and expiry,
 * with a getter and setter for each.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

/**
 * POJO class representing a Credit card
 */
public class CreditCard extends BaseModel {
  @SerializedName("full_name")
  private String fullname = null;

  /**
   * The JSON key here is verification_value, and the expiry keys are month and year, so they
   * differ from the Java field names.
   */
  @SerializedName("verification_value")
  private String cvv = null;

  @SerializedName("number")
  private String number = null;

  /**
   * Boxed Integer, so month and year stay null until they are set or present in the JSON.
   */
  @SerializedName("month")
  private Integer expirymonth;

  @SerializedName("year")
  private Integer expiryyear;

  private String type = "";

  public String getCvv() {
    return cvv;
  }
  public Integer getExpiryMonth() {
    return expirymonth;
  }
  public Integer getExpiryYear() {
    return expiryyear;
  }
  public String getFullName() {
    return fullname;
  }
  public String getNumber() {
    return number;
  }

  public String getType() {
    return type;
  }

  public void setCvv(String cvv) {
    this.cvv = cvv;
  }

  public void setExpiryMonth(Integer expirymonth) {
    this.expirymonth = expirymonth;
  }

  public void setExpiryYear(Integer expiryyear) {
    this.expiryyear = expiryyear;
  }

  public void setFullName(String fullname) {
    this.fullname = fullname;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public void setType(String type) {
    this.type = type;
  }
}
