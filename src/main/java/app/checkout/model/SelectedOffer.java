/*
 * Holds an offer's id, type and display text from JSON; only the display text is readable.
 */
package app.checkout.model;

import com.google.gson.annotations.SerializedName;

public class SelectedOffer extends BaseModel {

  @SerializedName("id")
  private String id;

  @SerializedName("type")
  private String type;

  @SerializedName("display")
  private String display;

  public String getDisplay() {
    return display;
  }
}
