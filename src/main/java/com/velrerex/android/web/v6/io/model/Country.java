/*
 * Gson model of a country's settings: codes, time zone, dialling code, currency and call-centre
 * number. getLocalizedCurrency is the only derived value. It looks up a string resource named
 * after the lower-cased currency and falls back to the raw currency.
 */
package com.velrerex.android.web.v6.io.model;

import com.velrerex.android.web.v6.application.VelreRexApp;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import app.checkout.model.BaseModel;
import app.config5.AppUtils;


public class Country extends BaseModel {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("name_en")
  private String name_en = null;

  @SerializedName("code2")
  private String code2 = null;

  @SerializedName("code3")
  private String code3 = null;

  @SerializedName("time_zone")
  private String time_zone = null;

  @SerializedName("language_code")
  private String language_code = null;

  @SerializedName("diallingcode")
  private String diallingcode = null;

  @SerializedName("currency")
  private String currency = null;

  /**
   * Declared as Object so that any JSON shape under this key deserializes without a type error,
   * with Gson choosing its default type.
   */
  @SerializedName("minimum_order")
  private Object minimum_order = null;

  @SerializedName("call_center")
  private String call_center = null;

  @SerializedName("currency_code")
  private String currency_code = null;


  public String getLocalizedCurrency(){

    String localizedCurrency; 

    if (currency != null) {
      // Lower-casing with Locale.ROOT keeps the resource name the same whatever the device locale,
      // so EUR, for example, is looked up as eur.
      localizedCurrency = AppUtils.getInstance()
                                      .getStringResourceByName(VelreRexApp.getContext(),
                                                          currency.toLowerCase(Locale.ROOT));
    } else {
      // With no currency, this placeholder routes into the fallback below, so the method returns
      // null.
      localizedCurrency = "-";
    }

    // "-" means no localized value, fall back to the raw currency
    if (localizedCurrency.equals("-")) {
      // Example: if currency is EUR and the lookup yields the placeholder, EUR itself is returned.
      localizedCurrency = currency; 
    }
    return localizedCurrency;
  }

  public String getCode2() {
    return code2;
  }

  public String getCurrency() {
    return currency;
  }

  public String getCurrencyCode() {
    return currency_code;
  }

  public String getDiallingcode() {
    return diallingcode;
  }

  public Integer getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getNameEn() {
    return name_en;
  }

  public void setCode2(String code2) {
    this.code2 = code2;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public void setCurrencyCode(String currency_code) {
    this.currency_code = currency_code;
  }

  public void setDiallingcode(String diallingcode) {
    this.diallingcode = diallingcode;
  }

  public void setName(String name) {
    this.name = name;
  }

}
