package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;
import app.checkout.model.ImageVariant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Image URLs arrive both as fixed scale fields and as the image_set list. Neither form is derived
 * from the other here.
 */
public class Promotion extends BaseModel {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("campaign_id")
  private Integer campaign_id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("weight")
  private Integer weight = null;

  @SerializedName("info")
  private String info = null;

  @SerializedName("restaurant_id")
  private Integer restaurant_id = null;

  @SerializedName("restaurant")
  private Restaurant restaurant = null;

  @SerializedName("image_x1")
  private String image_x1 = null;

  @SerializedName("image_x2")
  private String image_x2 = null;

  @SerializedName("image_x3")
  private String image_x3 = null;

  @SerializedName("image_set")
  private List<ImageVariant> image_set = null;

  @SerializedName("deep_link_uri")
  private String deep_link_uri = null;

  @SerializedName("placements")
  private List<String> placements = null;

  /**
   * Gson skips transient fields. This value is never read from or written to JSON and must be set
   * in code.
   */
  private transient Delivery delivery = null;

  /**
   * This is transient and so excluded from JSON. It stays false until code sets it.
   */
  private transient boolean campaignHasBranches;
}
