/*
 * Record of an account with an id, name, status, amount and error text.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

public class SadadCard extends BaseModel{

    @SerializedName("id")
    private Long id = null;

    /**
     * Gson also accepts sadad_account for this field, and payment_status for status below.
     */
    @SerializedName(value = "name", alternate = "sadad_account")
    private String name = null;

    @SerializedName(value = "status", alternate = "payment_status")
    private String status = null;

    @SerializedName("amount")
    private String amount = null;

    @SerializedName("error")
    private String error = null;
}
