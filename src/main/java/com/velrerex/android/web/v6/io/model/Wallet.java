/*
 * Wallet data exchanged with Gson: id, name, a balance kept as text, currency, an expiring-soon
 * day count and Disclaimer messages, plus toggled and enabled switches. The accessors only store
 * and return fields, and no value is derived from another.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import com.velrerex.hs_core.model.Disclaimer;

import java.util.List;

import app.checkout.model.BaseModel;

public class Wallet extends BaseModel {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("name")
    private String name = null;

    /**
     * Kept as the JSON string; nothing here parses it into a number.
     */
    @SerializedName("balance")
    private String balance = null;

    /**
     * Boxed, so it is null when "expiring_soon_days" is absent.
     */
    @SerializedName("expiring_soon_days")
    private Integer expiringSoonDays = null;

    @SerializedName("currency")
    private Currency currency = null;

    @SerializedName("messages")
    private List<Disclaimer> messages;

    /**
     * Primitive flags: false when the JSON omits them, never null, and always present when the
     * object is serialized.
     */
    @SerializedName("toggled")
    private boolean toggled;

    @SerializedName("enabled")
    private boolean enabled;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public Integer getExpiringSoonDays() {
        return expiringSoonDays;
    }

    public void setExpiringSoonDays(Integer expiringSoonDays) {
        this.expiringSoonDays = expiringSoonDays;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself; this class has no setter for messages.
     */
    public List<Disclaimer> getMessages() {
        return messages;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isToggled() {
        return toggled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
