package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

import java.util.List;

/**
 * All fields start null, and this class exposes no accessors for them.
 */
public class Credential extends BaseModel {

	@zj.c_2("url")
	private String url = null;
	@zj.c_2("secure")
	private Boolean secure = null;
	@zj.c_2("channel")
	private String channel = null;
	@zj.c_2("triggers")
	private List<EventData> triggers = null;
	@zj.c_2("css")
	private String css = null;

}
