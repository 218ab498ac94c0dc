/*
 * Holds availability flags keyed by integer id; Gson parses the JSON object's string keys into
 * Integer, and an id absent from a map gets null rather than false.
 */
package app.checkout.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Availability extends BaseModel {

  @SerializedName("menuitems")
  private Map<Integer, Boolean> menuItemAvailability;
  @SerializedName("products")
  private Map<Integer, Boolean> productAvailability;

  public Map<Integer, Boolean> getMenuItemAvailability() {
    return menuItemAvailability;
  }

  public Map<Integer, Boolean> getProductAvailability() {
    return productAvailability;
  }
}
