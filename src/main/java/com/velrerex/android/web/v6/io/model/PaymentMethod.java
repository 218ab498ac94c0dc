/*
 * Describes one payment choice for Gson: a type string, and optionally a wallet, two separate
 * credit card options, a mada token with its creation value, gateway and card info, and redirect
 * or CVV URLs. Every field has a plain getter and most have a setter. No method derives one field
 * from another except hasRedirectionDetailsUrl.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import app.checkout.model.BaseModel;

public class PaymentMethod extends BaseModel {

    @SerializedName("title")
    private String title = null;

    @SerializedName("failure_message")
    private String failureMessage = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("wallet")
    private Wallet wallet = null;

    /**
     * creditCard and creditCardPayment share the CreditCardOption type but map to "credit_card"
     * and "credit_card_payment", and they are set and read independently.
     */
    @SerializedName("credit_card")
    private CreditCardOption creditCard = null;

    @SerializedName("mada_token")
    private String madaToken = null;

    /**
     * Long creation value paired with madaToken; it is null until set or parsed.
     */
    @SerializedName("mada_token_creation")
    private Long madaTokenCreation = null;

    @SerializedName("mada_payment_gateway")
    private String madaPaymentGateway = null;

    /**
     * Has a getter but no setter in this class, so it is filled from parsed JSON rather than by
     * callers.
     */
    @SerializedName("mada_card_info")
    private CardInfo madaCardInfo = null;

    @SerializedName("cvv_post_url")
    private String cvvPostUrl = null;

    @SerializedName("redirection_details_url")
    private String redirectionDetailsUrl = null;

    /**
     * Boxed, so getCanChangePayment can return null when the key is absent; unboxing it straight
     * into a boolean would fail in that case.
     */
    @SerializedName("can_change_payment")
    private Boolean canChangePayment = null;

    @SerializedName("credit_card_payment")
    private CreditCardOption creditCardPayment = null;

    /**
     * The field is named icon but maps to the "icon_url" key.
     */
    @SerializedName("icon_url")
    private String icon;

    /**
     * Defaults to 3 through the field initializer. The no-argument constructor below lets Gson run
     * that initializer, so a parsed object without "cvv_length" keeps 3.
     */
    @SerializedName("cvv_length")
    private int cvvLength = 3;

    /**
     * Private, so outside code must pass a type, while Gson still reaches it reflectively when it
     * builds parsed objects.
     */
    private PaymentMethod() {
    }

    public PaymentMethod(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Wallet getWallet() {
        return wallet;
    }

    public String getFailureMessage() {
        return failureMessage;
    }

    public void setFailureMessage(String message) {
        this.failureMessage = message;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWallet(Wallet wallet) {
        this.wallet = wallet;
    }

    public String getMadaToken() {
        return madaToken;
    }

    public void setMadaToken(String madaToken) {
        this.madaToken = madaToken;
    }

    public Long getMadaTokenCreation() {
        return madaTokenCreation;
    }

    public void setMadaTokenCreation(Long madaTokenCreation) {
        this.madaTokenCreation = madaTokenCreation;
    }

    public String getMadaPaymentGateway() {
        return madaPaymentGateway;
    }

    public void setMadaPaymentGateway(String madaPaymentGateway) {
        this.madaPaymentGateway = madaPaymentGateway;
    }

    public CardInfo getMadaCardInfo() {
        return madaCardInfo;
    }

    public String getRedirectionDetailsUrl() {
        return redirectionDetailsUrl;
    }

    public void setRedirectionDetailsUrl(String redirectionDetailsUrl) {
        this.redirectionDetailsUrl = redirectionDetailsUrl;
    }

    /**
     * Returns a boxed Boolean that is never null. Any non-null URL, even an empty string, gives
     * true.
     */
    public Boolean hasRedirectionDetailsUrl() {
        return redirectionDetailsUrl != null;
    }

    public CreditCardOption getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(CreditCardOption creditCard) {
        this.creditCard = creditCard;
    }

    public String getCvvPostUrl() {
        return cvvPostUrl;
    }

    public void setCvvPostUrl(String cvvPostUrl) {
        this.cvvPostUrl = cvvPostUrl;
    }

    public Boolean getCanChangePayment() {
        return canChangePayment;
    }

    public void setCanChangePayment(Boolean canChangePayment) {
        this.canChangePayment = canChangePayment;
    }

    public CreditCardOption getCreditCardPayment() {
        return creditCardPayment;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setCreditCardPayment(CreditCardOption creditCardOption) {
        this.creditCardPayment = creditCardOption;
    }

    public int getCvvLength() {
        return cvvLength;
    }

    public void setCvvLength(int cvvLength) {
        this.cvvLength = cvvLength;
    }

}
