/*
 * Carries the boot payload that Gson reads from JSON: app settings, the user and last order, lists
 * of countries, cities and locals, deliveries, branch statuses, IP details, district promotions
 * and accepted payment methods. Getters expose only part of it, and the city list, local list and
 * user can be replaced after parsing.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class AppBoot extends BaseModel {

    @SerializedName("app_info")
	private AppInfo appInfo = null;
    @SerializedName("user")
	private User user = null;
    @SerializedName("last_order")
	private Order last_order = null;
    @SerializedName("countries")
	private List<Country> countries = null;
    @SerializedName("cities")
	private List<City> cities = null;
    @SerializedName("locals")
	private List<Local> locals = null;
    @SerializedName("deliveries")
	private List<Delivery> deliveries = null;
    @SerializedName("branches_status")
	private HashMap<String, String> branches_status = null;
    @SerializedName("ip")
	private String ip = null;
    @SerializedName("ip_country_id")
	private Integer ip_country_id = null;
    @SerializedName("restaurant_district_promotions")
	private List<DistrictPromotion> restaurant_district_promotions = null;
    @SerializedName("payment_methods")
    private AcceptedPayments acceptedPayments;

	public AppInfo getAppInfo() {
		return appInfo;
	}

	public List<City> getCities() {
		return cities;
	}
	
	public User getUser() {
		return user;
	}

	/**
	 * Null when the JSON has no ip_country_id, but 0 once initClassFields has run, since that
	 * fills null private Integer fields.
	 */
	public Integer getIpCountryId() {
		return ip_country_id;
	}

	public Order getLastOrder() {
		return last_order;
	}

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public void setLocals(List<Local> locals) {
        this.locals = locals;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
