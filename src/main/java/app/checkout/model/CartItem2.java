/*
 * Holds one cart line as read from JSON and exposes its quantities and line total.
 */
package app.checkout.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartItem2 extends BaseModel {

  @SerializedName("product_id")
  private String productId;
  /**
   * qty and freeQty are primitive and read 0 when absent, while the Double price fields stay null,
   * so getTotal can return null.
   */
  @SerializedName("qty")
  private int qty;
  @SerializedName("free_qty")
  private int freeQty;
  @SerializedName("price")
  private Double price;
  @SerializedName("absolute_discount")
  private Double absoluteDiscount;
  @SerializedName("total")
  private Double total;
  @SerializedName("subtotal")
  private Double subtotal;
  @SerializedName("applied_campaigns")
  private List<Object> appliedCampaigns;

  public int getFreeQty() {
    return freeQty;
  }

  public int getQty() {
    return qty;
  }

  public Double getTotal() {
    return total;
  }
}
