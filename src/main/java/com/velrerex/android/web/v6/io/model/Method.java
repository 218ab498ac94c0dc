/*
 * Gson model of one payment method: its id, title and type, the store-credit wallets and saved
 * cards under it, per-method toggles, and the flags and texts the backend sends about whether it
 * can be used. Most members are plain getters and setters. isAvailable and
 * isEligibilityCheckRequired turn the flags into the two yes/no answers callers check. The nested
 * Options pairs two Toggle objects, one for the wallet and one for the card section. Lists and the
 * errors map are stored as handed in, not copied.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;
import app.checkout.model.PaymentResult;
import app.checkout.model.StoreCredit;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

/**
 * One payment method of a PaymentMethods list ("wallet", "credit_card", "cash", ...), with the
 * wallets or saved cards it holds and whether each may be used.
 */
public class Method extends BaseModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("wallets")
    private List<StoreCredit> wallets;

    @SerializedName("credit_cards")
    private List<PaymentResult> creditCards;

    @SerializedName("options")
    private Options options;

    @SerializedName("type")
    private String type;

    /**
     * Boxed so that a missing "allowed" key stays null, which isAvailable treats differently from
     * false.
     */
    @SerializedName("allowed")
    private Boolean allowed;

    @SerializedName("settings")
    private Settings settings;

    @SerializedName("message")
    private String message;

    /**
     * Boxed, so null means the server sent no enabled flag.
     */
    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("details")
    private String details;

    /**
     * Error texts keyed by string; null when the response has no errors entry.
     */
    @SerializedName("errors")
    private HashMap<String, String> errors;

    /**
     * Primitive, so a response without this key leaves it false.
     */
    @SerializedName("should_check_eligibility")
    private boolean shouldCheckEligibility;

    public Method() {
    }

    /**
     * Builds a method in code. Title, type, flags and texts stay null, and shouldCheckEligibility
     * stays false.
     */
    public Method(String id, List<StoreCredit> wallets, List<PaymentResult> creditCards, Options options) {
        this.id = id;
        this.wallets = wallets;
        this.creditCards = creditCards;
        this.options = options;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<StoreCredit> getWallets() {
        return wallets;
    }

    public List<PaymentResult> getCreditCards() {
        return creditCards;
    }

    public Options getOptions() {
        return options;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWallets(List<StoreCredit> wallets) {
        this.wallets = wallets;
    }

    public void setCreditCards(List<PaymentResult> creditCards) {
        this.creditCards = creditCards;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Raw flag, possibly null; isAvailable gives a yes/no answer instead.
     */
    public Boolean getAllowed() {
        return allowed;
    }

    public void setAllowed(Boolean allowed) {
        this.allowed = allowed;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public HashMap<String, String> getErrors() {
        return errors;
    }

    public void setErrors(HashMap<String, String> errors) {
        this.errors = errors;
    }

    public boolean getShouldCheckEligibility() {
        return shouldCheckEligibility;
    }

    public void setShouldCheckEligibility(boolean shouldCheckEligibility) {
        this.shouldCheckEligibility = shouldCheckEligibility;
    }

    /** Whether the method may be picked: only a method the backend marks as not allowed is not. */
    public boolean isAvailable() {
        // Traced: allowed null gives !false, so true; allowed true gives true; only Boolean.FALSE
        // gives false.
        return !Boolean.FALSE.equals(allowed);
    }

    /** Whether the backend asks for an eligibility check before this method may be picked. */
    public boolean isEligibilityCheckRequired() {
        // Same value as getShouldCheckEligibility.
        return shouldCheckEligibility;
    }

    /** Per-method switches: whether the wallet and the saved-card section are active. */
    public static class Options extends BaseModel {
        @SerializedName("wallet")
        private Toggle walletOptions;

        @SerializedName("credit_card")
        private Toggle cardOptions;

        public Options() {
        }

        /**
         * Either toggle may be null, and the getters pass that back unchanged.
         */
        public Options(Toggle walletOptions, Toggle cardOptions) {
            this.walletOptions = walletOptions;
            this.cardOptions = cardOptions;
        }

        public Toggle getWalletOptions() {
            return walletOptions;
        }

        public Toggle getCardOptions() {
            return cardOptions;
        }
    }

    /**
     * A single on/off switch; a missing "active" key reads as false.
     */
    public static class Toggle extends BaseModel {
        @SerializedName("active")
        private boolean active;

        public Toggle() {
        }

        public Toggle(boolean active) {
            this.active = active;
        }

        public boolean isActive() {
            return active;
        }
    }
}
