/*
 * Gson model holding one nullable debit flag read from the debit JSON key.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

public class AcceptedPayments extends BaseModel{

    @com.google.gson.annotations.SerializedName("debit")
    private Boolean debit = null;

}
