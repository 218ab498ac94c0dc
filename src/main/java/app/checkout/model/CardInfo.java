/*
 * Card details read from JSON keys such as bin_number and last4 through Gson names; only the name
 * has a getter, and BaseModel supplies the reset and JSON helpers.
 */
package app.checkout.model;

import com.google.gson.annotations.SerializedName;

public class CardInfo extends BaseModel {

    @SerializedName("name")
    private String name;

    @SerializedName("bin_number")
    private String binNumber;

    @SerializedName("last4")
    private String last4Digits;

    @SerializedName("expiry_month")
    private String expiryMonth;

    @SerializedName("expiry_year")
    private String expiryYear;

    @SerializedName("payment_method")
    private String paymentMethod;

    public String getName() {
        return name;
    }
}
