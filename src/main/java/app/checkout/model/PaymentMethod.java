/*
 * Describes one payment method: a type and title, an optional wallet, two card result objects, the
 * mada token fields, redirect and CVV URLs, an icon, a failure message and whether the payment can
 * be changed. The public constructor sets only the type, and the rest comes from setters or from
 * Gson.
 */
package app.checkout.model;

import com.google.gson.annotations.SerializedName;

public class PaymentMethod extends BaseModel {
    @SerializedName("title")
    private String title = null;
    @SerializedName("type")
    private String type = null;
    @SerializedName("wallet")
    private StoreCredit wallet = null;
    /**
     * credit_card and credit_card_payment fill two separate PaymentResult fields with their own
     * getters and setters; neither is copied into the other.
     */
    @SerializedName("credit_card")
    private PaymentResult creditCard = null;
    @SerializedName("mada_token")
    private String madaToken = null;
    @SerializedName("mada_token_creation")
    private Long madaTokenCreation = null;
    @SerializedName("mada_payment_gateway")
    private String madaPaymentGateway = null;
    /**
     * madaCardInfo has a getter but no setter, so only deserialization fills it.
     */
    @SerializedName("mada_card_info")
    private CardInfo madaCardInfo = null;
    @SerializedName("cvv_post_url")
    private String cvvPostUrl = null;
    @SerializedName("redirection_details_url")
    private String redirectionDetailsUrl = null;
    @SerializedName("failure_message")
    private String failureMessage = null;
    /**
     * Boxed, so an absent can_change_payment leaves null, which is neither true nor false to
     * callers.
     */
    @SerializedName("can_change_payment")
    private Boolean canChangePayment = null;
    @SerializedName("credit_card_payment")
    private PaymentResult creditCardPayment = null;
    @SerializedName("icon_url")
    private String iconUrl = null;
    /**
     * Starts at 3 and is replaced by setCvvLength; being primitive it is never null.
     */
    @SerializedName("cvv_length")
    private int cvvLength = 3;

    /**
     * Sets only the type; every other field keeps its initial value, null for objects and 3 for
     * cvvLength.
     */
    public PaymentMethod(String type) {
        this.type = type;
    }

    /**
     * Private, so other code must pass a type, while Gson can still call it reflectively; that
     * keeps field initializers such as cvvLength = 3 in effect for parsed responses that lack the
     * key.
     */
    private PaymentMethod(){}
    public void setCvvLength(int cvvLength) {
        this.cvvLength = cvvLength;
    }

    public void setCvvPostUrl(String cvvPostUrl) {
        this.cvvPostUrl = cvvPostUrl;
    }

    public void setFailureMessage(String failureMessage) {
        this.failureMessage = failureMessage;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMadaPaymentGateway(String madaPaymentGateway) {
        this.madaPaymentGateway = madaPaymentGateway;
    }

    public void setMadaToken(String madaToken) {
        this.madaToken = madaToken;
    }

    public void setMadaTokenCreation(Long madaTokenCreation) {
        this.madaTokenCreation = madaTokenCreation;
    }

    public void setRedirectionDetailsUrl(String redirectionDetailsUrl) {
        this.redirectionDetailsUrl = redirectionDetailsUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWallet(StoreCredit wallet) {
        this.wallet = wallet;
    }

    public Boolean getCanChangePayment() {
        return canChangePayment;
    }

    public PaymentResult getCreditCard() {
        return creditCard;
    }

    public PaymentResult getCreditCardPayment() {
        return creditCardPayment;
    }

    public int getCvvLength() {
        return cvvLength;
    }

    public String getCvvPostUrl() {
        return cvvPostUrl;
    }

    public String getFailureMessage() {
        return failureMessage;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public CardInfo getMadaCardInfo() {
        return madaCardInfo;
    }

    public String getMadaPaymentGateway() {
        return madaPaymentGateway;
    }

    public String getMadaToken() {
        return madaToken;
    }

    public Long getMadaTokenCreation() {
        return madaTokenCreation;
    }

    public String getRedirectionDetailsUrl() {
        return redirectionDetailsUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public StoreCredit getWallet() {
        return wallet;
    }

    /**
     * Returns a boxed Boolean that is true for any non-null URL, including an empty string.
     */
    public Boolean hasRedirectionDetailsUrl() {
        return redirectionDetailsUrl != null;
    }

    public void setCanChangePayment(Boolean canChangePayment) {
        this.canChangePayment = canChangePayment;
    }

    public void setCreditCard(PaymentResult creditCard) {
        this.creditCard = creditCard;
    }

    public void setCreditCardPayment(PaymentResult creditCardPayment) {
        this.creditCardPayment = creditCardPayment;
    }

}
