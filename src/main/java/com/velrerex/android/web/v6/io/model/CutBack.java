/*
 * Gson model for a cutback tied to an offer: an amount, a minimum, a percentage, a delivery fee
 * percentage discount, a description and created and updated timestamps kept as strings. Every
 * field is boxed and starts null, so absent keys stay null rather than 0.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

public class CutBack extends BaseModel {

    @com.google.gson.annotations.SerializedName("id")
	private Integer id = null;
    @com.google.gson.annotations.SerializedName("cutback_amount")
	private Double cutback_amount = null;
    @com.google.gson.annotations.SerializedName("minimum")
	private Double minimum = null;
    @com.google.gson.annotations.SerializedName("created_at")
	private String created_at = null;
    @com.google.gson.annotations.SerializedName("updated_at")
	private String updated_at = null;
    @com.google.gson.annotations.SerializedName("offer_id")
	private Integer offer_id = null;
    @com.google.gson.annotations.SerializedName("percentage")
	private Double percentage = null;
    @com.google.gson.annotations.SerializedName("description")
	private String description = null;
    @com.google.gson.annotations.SerializedName("delivery_fee_percentage_discount")
    private Double delivery_fee_percentage_discount = null;


}
