/*
 * Holds one product as read from JSON, with price, stock and availability data and nested
 * characteristics, though only id and name can be read.
 */
package app.checkout.model;

import com.google.gson.annotations.SerializedName;
import com.velrerex.ixsavia.model.ProductCharacteristics;

public class Product2 extends BaseModel {

  @SerializedName("id")
  private String id;
  @SerializedName("name")
  private String name;
  @SerializedName("description")
  private String description;
  /**
   * price, quantity, stockAmount and isAvailable are primitives, so a missing key leaves 0 or
   * false rather than null.
   */
  @SerializedName("price")
  private float price;
  @SerializedName("quantity")
  private int quantity;
  @SerializedName("stock_amount")
  private int stockAmount;
  @SerializedName("image_url")
  private String imageUrl;
  @SerializedName("vendor_id")
  private String vendorId;
  @SerializedName("tracking_code")
  private String trackingCode;
  @SerializedName("is_available")
  private boolean isAvailable;
  @SerializedName("sku")
  private String sku;
  @SerializedName("characteristics")
  private ProductCharacteristics characteristics;

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }
}
