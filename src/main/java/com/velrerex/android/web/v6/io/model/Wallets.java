/*
 * Holds the list of StoreCredit entries found under the key wallets; it is null when that key is
 * absent.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;
import app.checkout.model.StoreCredit;

import java.util.List;

public class Wallets extends BaseModel {

    @SerializedName("wallets")
    private List<StoreCredit> wallets;

    public Wallets () {
    }
}
