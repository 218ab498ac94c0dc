/*
 * Model used in both directions of an app-update check. The constructor fills the device and build
 * fields sent with the request. Gson fills the response fields: the store link, the messages, the
 * button titles and the update type. Only the response fields have getters. The class implements
 * Serializable so it can be passed through Java serialization.
 */
package com.velrerex.android.web.v6.io.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

public class AppUpdateInfo extends BaseModel implements Serializable {

    @SerializedName("title")
    private String title = null;

    @SerializedName("app_store_url")
    private String app_store_url = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("home_alert_message")
    private String home_alert_message = null;

    @SerializedName("update_button_title")
    private String update_button_title = null;

    @SerializedName("update_type")
    private String update_type = null;

    @SerializedName("skip_button_title")
    private String skip_button_title = null;

    /**
     * The request fields have no initializer and are set only by the constructor.
     */
    @SerializedName("os_type")
    private String os_type;

    @SerializedName("os_version")
    private String os_version;

    @SerializedName("app_version")
    private String app_version;

    @SerializedName("build_number")
    private String build_number;

    @SerializedName("app_identifier")
    private String app_identifier;

    @SerializedName("locale")
    private String locale;

    /**
     * Sets only the request-side fields; the response fields stay null until a server reply is
     * deserialized.
     */
    public AppUpdateInfo(String os_type, String os_version, String app_version, String build_number, String app_identifier, String locale) {
        this.os_type = os_type;
        this.os_version = os_version;
        this.app_version = app_version;
        this.build_number = build_number;
        this.app_identifier = app_identifier;
        this.locale = locale;
    }

    public String getAppStoreUrl() {
        return app_store_url;
    }

    public String getMessage() {
        return message;
    }

    public String getSkipButtonTitle() {
        return skip_button_title;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateButtonTitle() {
        return update_button_title;
    }

    public String getUpdateType() {
        return update_type;
    }

}
