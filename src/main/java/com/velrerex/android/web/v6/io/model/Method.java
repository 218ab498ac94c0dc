package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;
import app.checkout.model.PaymentResult;
import app.checkout.model.StoreCredit;

import com.google.gson.annotations.SerializedName;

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

    public Method() {
    }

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

    /** Per-method switches: whether the wallet and the saved-card section are active. */
    public static class Options extends BaseModel {
        @SerializedName("wallet")
        private Toggle walletOptions;

        @SerializedName("credit_card")
        private Toggle cardOptions;

        public Options() {
        }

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
