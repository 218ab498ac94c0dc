/*
 * Groups two optional settings objects read from JSON, one for redeeming a voucher and one for
 * adding a credit card. Each is null when its key is absent, and each setter replaces its object
 * whole.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

public class Settings extends BaseModel {

    @SerializedName("redeem_voucher")
    private RedeemVoucher redeemVoucher = null;
    @SerializedName("add_credit_card")
    private AddCreditCard addCreditCard = null;

    public Settings () {
    }

    public AddCreditCard getAddCreditCard () {
        return addCreditCard;
    }

    public RedeemVoucher getRedeemVoucher () {
        return redeemVoucher;
    }

    public void setAddCreditCard (AddCreditCard addCreditCard) {
        this.addCreditCard = addCreditCard;
    }

    public void setRedeemVoucher (RedeemVoucher redeemVoucher) {
        this.redeemVoucher = redeemVoucher;
    }

}
