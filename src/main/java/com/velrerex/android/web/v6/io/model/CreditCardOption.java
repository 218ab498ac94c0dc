/*
 * Gson model of a saved payment option and its payment result. It mixes card details, gateway and
 * payment type, status, amount and error text. Several fields accept two JSON keys, so one class
 * reads payloads that name the card fields either way. Besides the plain accessors, isVerified
 * derives a flag from status. expired has no JSON annotation and is changed through setExpired.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

public class CreditCardOption extends BaseModel {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("message")
    private String message;

    @SerializedName("name")
    private String name = null;

    /**
     * Gson reads this from either number or credit_card_number but writes it under number; status
     * and type below follow the same rule with their own key pairs.
     */
    @SerializedName(value = "number", alternate = "credit_card_number")
    private String number = null;

    @SerializedName(value = "type", alternate = "credit_card_type")
    private String type = null;

    @SerializedName(value = "status", alternate = "payment_status")
    private String status = null;

    /**
     * The amount is kept as the received string, and no parsing happens in this class.
     */
    @SerializedName("amount")
    private String amount = null;

    @SerializedName("gateway_type")
    private String gateway_type = null;

    @SerializedName("payment_type")
    private String payment_type = null;

    /**
     * Primitive, so a missing enabled key leaves it false rather than null.
     */
    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("error")
    private String error = null;

    @SerializedName("credit_card_name")
    private String credit_card_name = null;

    @SerializedName("credit_card_expiry_month")
    private String credit_card_expiry_month = null;

    @SerializedName("credit_card_expiry_year")
    private String credit_card_expiry_year = null;

    @SerializedName("icon_url")
    private String iconUrl = null;

    /**
     * Unlike the fields above it has no SerializedName, and the only writer here is setExpired.
     */
    private boolean expired;
    
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setGatewayType(String gateway_type) {
        this.gateway_type = gateway_type;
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

    /**
     * Expiry month and year are strings here, unlike the Integer expiry fields in CreditCard.
     */
    public String getCreditCardExpiryMonth() {
        return credit_card_expiry_month;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreditCardExpiryYear() {
        return credit_card_expiry_year;
    }

    public String getCreditCardName() {
        return credit_card_name;
    }

    public String getError() {
        return error;
    }

    public String getGatewayType() {
        return gateway_type;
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

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public void setPaymentType(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getPaymentType() {
        return payment_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The card passed verification on the payment gateway (status "verified_on_gateway"). */
    public boolean isVerified() {
        // Comparing from the constant side makes a null status return false instead of throwing.
        return "verified_on_gateway".equals(status);
    }

    public boolean isExpired() {
        return expired;
    }

    public void setCreditCardExpiryMonth(String credit_card_expiry_month) {
        this.credit_card_expiry_month = credit_card_expiry_month;
    }

    public void setCreditCardExpiryYear(String credit_card_expiry_year) {
        this.credit_card_expiry_year = credit_card_expiry_year;
    }
}
