/*
 * Holds one wallet's id, name and balance, with its list of WalletTransaction entries. The balance
 * is kept as the string sent and not parsed, and every field is null when its key is absent.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

import java.util.List;

@Deprecated
public class WalletHistory extends BaseModel {

    @SerializedName("wallet_id")
    private Integer wallet_id = null;
    @SerializedName("wallet_balance")
    private String wallet_balance = null;
    @SerializedName("wallet_name")
    private String wallet_name = null;
    @SerializedName("wallet_history")
    private List<WalletTransaction> walletTransactions = null;

    public WalletHistory () {
    }

}
