/*
 * Gson-mapped base for menu entities. The annotated fields come from JSON, including separate
 * Arabic and English variants of the name and description. The transient fields hold client-side
 * state that Gson neither reads nor writes. isMenuItem and isProduct tell subclasses apart at
 * runtime.
 */
package com.velrerex.android.web.v6.io.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

public class AbstractProduct extends BaseModel {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("menugroup_id")
  private Integer menugroup_id = null;

  @SerializedName("weight")
  private Integer weight = null;

  @SerializedName("enabled")
  private Boolean enabled = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("name_en")
  private String name_en = null;

  @SerializedName("name_ar")
  private String name_ar = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("description_ar")
  private String description_ar = null;

  @SerializedName("description_en")
  private String description_en = null;

  @SerializedName("images")
  private List<Image> images = null;

  /**
   * Transient, so the menu group, the suggestion flag and availability are set only through the
   * setters below and never appear in serialized JSON.
   */
  private transient MenuGroup menuGroup = null;

  private transient boolean isSuggestion;

  /**
   * Starts at TRUE, and setAvailable turns null into true, which keeps this field non-null for the
   * unboxing in isAvailable.
   */
  private transient Boolean available = Boolean.TRUE;

  public void setName(String name) {
    this.name = name;
  }

  public void setNameEn(String name_en) {
    this.name_en = name_en;
  }

  public void setWeight(Integer weight) {
    this.weight = weight;
  }

  public String getDescription() {
    return description;
  }
  public Integer getId() {
    return id;
  }

  public List<Image> getImages() {
    return this.images;
  }

  @Override
  protected Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  public Integer getMenugroupId() {
    return this.menugroup_id;
  }

  public String getName() {
    return name;
  }

  public String getNameAr() {
    return this.name_ar;
  }

  public String getNameEn() {
    return name_en;
  }

  public Integer getWeight() {
    return weight;
  }
  public boolean isAvailable() {
    return available;
  }

  public Boolean getEnabled() {
    return this.enabled;
  }

  /**
   * Checks the runtime class, so any subclass of MenuItem also counts; isProduct below works the
   * same way.
   */
  public boolean isMenuItem() {
    return this instanceof MenuItem;
  }
  public boolean isProduct() {
    return this instanceof Product;
  }

  public boolean isSuggestion() {
    return isSuggestion;
  }

  public void setAvailable(Boolean bool) {
    // Example: setAvailable(null) leaves the product available, and only an explicit FALSE marks
    // it unavailable.
    this.available = (bool == null)? true : bool.booleanValue();
  }

  public void setSuggestion(boolean suggestion) {
    isSuggestion = suggestion;
  }

  public void setMenuGroup(MenuGroup menuGroup) {
    this.menuGroup = menuGroup;
  }

  public void setMenugroupId(Integer menugroup_id) {
    this.menugroup_id = menugroup_id;
  }
}
