/*
 * Holds the outcome and card details of a payment, read from JSON or filled through setters: id
 * and name, card number, type and holder name, expiry month and year, status, amount, gateway and
 * payment types, error and message text, an icon URL, and enabled and verified flags. All card
 * data, expiry included, is kept as strings.
 */
package app.checkout.model;

import com.google.gson.annotations.SerializedName;

public class PaymentResult extends BaseModel {
    @SerializedName("id")
    private Integer id = null;
    @SerializedName("name")
    private String name = null;
    /**
     * Gson reads either number or credit_card_number into this field, and likewise type or
     * credit_card_type and status or payment_status below, but always writes the first name; if a
     * payload holds both keys, the later one in the JSON wins.
     */
    @SerializedName(value = "number", alternate = "credit_card_number")
    private String creditCardNumber = null;
    @SerializedName(value = "type", alternate = "credit_card_type")
    private String creditCardType = null;
    @SerializedName(value = "status", alternate = "payment_status")
    private String status = null;
    /**
     * amount is a String with a getter but no setter, so no numeric parsing happens here.
     */
    @SerializedName("amount")
    private String amount = null;
    @SerializedName("gateway_type")
    private String gatewayType = null;
    @SerializedName("payment_type")
    private String paymentType = null;
    @SerializedName("error")
    private String error = null;
    @SerializedName("credit_card_name")
    private String creditCardName = null;
    /**
     * Expiry month and year are strings; Gson also accepts JSON numbers for String fields and
     * stores their text.
     */
    @SerializedName("credit_card_expiry_month")
    private String creditCardExpiryMonth = null;
    @SerializedName("credit_card_expiry_year")
    private String creditCardExpiryYear = null;
    @SerializedName("icon_url")
    private String iconUrl = null;
    @SerializedName("message")
    private String message = null;
    /**
     * enabled is primitive, so a missing key reads false.
     */
    @SerializedName("enabled")
    private boolean enabled;
    private boolean verified;

    public void setGatewayType(String gatewayType) {
        this.gatewayType = gatewayType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }

    public String getCreditCardExpiryMonth() {

        return creditCardExpiryMonth;
    }

    public String getCreditCardExpiryYear() {
        return creditCardExpiryYear;
    }

    public String getCreditCardName() {
        return creditCardName;
    }

    public String getGatewayType() {
        return gatewayType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getError() {
        return error;
    }

    public String getStatus() {
        return status;
    }

    public String getCreditCardType() {
        return creditCardType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVerified() {
        return verified;
    }


    public void setCreditCardExpiryMonth(String creditCardExpiryMonth) {
        this.creditCardExpiryMonth = creditCardExpiryMonth;
    }

    public void setCreditCardExpiryYear(String creditCardExpiryYear) {
        this.creditCardExpiryYear = creditCardExpiryYear;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getAmount() {
        return amount;
    }

}
