/*
 * One wallet transaction as read from JSON. Amount and balance stay strings as sent, and
 * transaction_type is a free string. The created and expiry times are nullable Longs, so a missing
 * expired_at stays null rather than 0.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

public class WalletTransaction extends BaseModel {

    @SerializedName("id")
    private Integer id = null;
    @SerializedName("amount")
    private String amount = null;
    @SerializedName("balance")
    private String balance = null;
    @SerializedName("description")
    private String description = null;
    @SerializedName("transaction_type")
    private String transaction_type = null;
    @SerializedName("created_at")
    private Long created_at = null;
    @SerializedName("expired_at")
    private Long expired_at = null;

    public WalletTransaction () {
    }

}
