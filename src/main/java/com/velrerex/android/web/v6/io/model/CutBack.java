package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

/**
 * Amounts and percentages are nullable Double wrappers, so an absent value stays null and is
 * distinct from zero. Timestamps are kept as plain strings.
 */
public class CutBack extends BaseModel {

    @zj.c_2("id")
	private Integer id = null;
    @zj.c_2("cutback_amount")
	private Double cutback_amount = null;
    @zj.c_2("minimum")
	private Double minimum = null;
    @zj.c_2("created_at")
	private String created_at = null;
    @zj.c_2("updated_at")
	private String updated_at = null;
    @zj.c_2("offer_id")
	private Integer offer_id = null;
    @zj.c_2("percentage")
	private Double percentage = null;
    @zj.c_2("description")
	private String description = null;
    @zj.c_2("delivery_fee_percentage_discount")
    private Double delivery_fee_percentage_discount = null;


}
