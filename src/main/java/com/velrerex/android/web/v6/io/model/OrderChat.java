/*
 * Carries an order's chat settings: channel, app and user identity with a token, display texts,
 * and enabled, available and call flags.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

public class OrderChat extends BaseModel {

    @SerializedName("order_id")
    private Integer order_id = null;
    @SerializedName("title")
    private String title = null;
    @SerializedName("subtitle")
    private String subtitle = null;
    @SerializedName("message")
    private String message = null;
    @SerializedName("channel_url")
    private String channel_url = null;
    @SerializedName("enabled")
    private Boolean enabled = null;
    @SerializedName("available")
    private Boolean available = null;
    @SerializedName("call_enabled")
    private Boolean call_enabled = null;
    @SerializedName("app_id")
    private String app_id = null;
    @SerializedName("user_id")
    private String user_id = null;
    @SerializedName("user_token")
    private String user_token = null;


    public String getAppId() {
        return app_id;
    }

    public String getChannelUrl() {
        return channel_url;
    }

    public String getUserId() {
        return user_id;
    }

    public String getUserToken() {
        return user_token;
    }

    /**
     * Whether the chat channel and user are set
     *
     * @return whether channel_url and user_id are present
     **/
    public Boolean isChatReady() {
        // Checks only for null, so after initClassFields sets missing strings to "", a reply
        // lacking both channel_url and user_id still yields true.
        return channel_url != null && user_id != null;
    }

    /**
     * Get enabled
     *
     * @return enabled
     **/
    public Boolean isEnabled() {
        // Boxed Boolean that is null when enabled is absent and defaults have not run; unboxing it
        // then throws NullPointerException.
        return enabled;
    }
}
