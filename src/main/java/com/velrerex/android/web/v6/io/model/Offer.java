/*
 * Gson model of an offer with id, title, description, discount and type. Each field is boxed or a
 * reference, so a key missing from the JSON leaves it null. The class holds no logic: every field
 * has a plain getter and setter.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

import com.google.gson.annotations.SerializedName;

/**
 * A vendor's offer as returned by offers/global_offer. An offer without a discount carries no
 * benefit, whatever its title says.
 */
public class Offer extends BaseModel {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("discount")
  private Double discount = null;

  @SerializedName("type")
  private String type = null;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * May be null; unboxing it into a double without a check throws NullPointerException.
   */
  public Double getDiscount() {
    return discount;
  }

  public void setDiscount(Double discount) {
    this.discount = discount;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }
}
