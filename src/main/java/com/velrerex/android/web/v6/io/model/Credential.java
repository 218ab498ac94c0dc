/*
 * Gson model with a URL, a secure flag, a channel name, a list of EventData triggers and a CSS
 * string, each null until Gson fills it from its matching key.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

import java.util.List;

public class Credential extends BaseModel {

	@com.google.gson.annotations.SerializedName("url")
	private String url = null;
	@com.google.gson.annotations.SerializedName("secure")
	private Boolean secure = null;
	@com.google.gson.annotations.SerializedName("channel")
	private String channel = null;
	@com.google.gson.annotations.SerializedName("triggers")
	private List<EventData> triggers = null;
	@com.google.gson.annotations.SerializedName("css")
	private String css = null;

}
