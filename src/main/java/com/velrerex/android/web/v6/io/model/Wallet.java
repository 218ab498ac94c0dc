package com.velrerex.android.web.v6.io.model;

import com.velrerex.hs_core.model.Disclaimer;

import java.util.List;

import base.BaseModel;
import jg.c_2;

/**
 * Wallet with a balance kept as text, an optional expiry window and messages. The toggled and
 * enabled flags can be changed locally.
 */
public class Wallet extends BaseModel {
    @c_2("id")
    private Integer id = null;

    @c_2("name")
    private String name = null;

    /**
     * Balance is a String, so it must be parsed before any arithmetic.
     */
    @c_2("balance")
    private String balance = null;

    /**
     * Nullable; no default is applied.
     */
    @c_2("expiring_soon_days")
    private Integer expiringSoonDays = null;

    @c_2("currency")
    private Currency currency = null;

    @c_2("messages")
    private List<Disclaimer> messages;

    /**
     * Primitive flags, false until set.
     */
    @c_2("toggled")
    private boolean toggled;

    @c_2("enabled")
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
