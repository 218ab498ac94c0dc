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

  public Integer getCampaignId() {
    return campaign_id;
  }

  public Integer getRestaurantId() {
    return restaurant_id;
  }

  /** The promotion's name, shown as its title. */
  public String getTitle() {
    return name;
  }

  /** The card's picture: the largest of the fixed-scale images. */
  public String getPictureUrl() {
    return image_x3;
  }

  /** Where the promotion leads: its deep link, or a web page's address. */
  public String getUrl() {
    return deep_link_uri;
  }

  /** A promotion whose link is a web page (http or https) rather than an app deep link. */
  public boolean isWebView() {
    return deep_link_uri != null && (deep_link_uri.startsWith("http://") || deep_link_uri.startsWith("https://"));
  }

  /** The promotion's place among the others: its weight. */
  public Integer getPosition() {
    return weight;
  }
}
