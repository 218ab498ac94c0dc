/*
 * Holds server-side app settings: version and forced-upgrade flag, server time, support and social
 * links, order timing values, payment and chat feature flags, keys for support and chat services,
 * SMS verification numbers, a referral amount and a maximum distance. Every field is boxed, so a
 * missing JSON key stays null until initClassFields runs. That call fills String, Integer, Boolean
 * and Double fields with "", 0, false and 0.0, but leaves the Long and List fields null.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppInfo extends BaseModel {

    @SerializedName("version")
    private Double version;

    @SerializedName("must_upgrade")
    private Boolean must_upgrade;

    /**
     * Long is not among the types BaseModel defaults, so this field stays null when absent, even
     * after initClassFields.
     */
    @SerializedName("server_time")
    private Long server_time;

    @SerializedName("support_url")
    private String support_url;

    @SerializedName("facebook_account")
    private String facebook_account;

    @SerializedName("twitter_account")
    private String twitter_account;

    @SerializedName("instagram_account")
    private String instagram_account;

    @SerializedName("youtube_account")
    private String youtube_account;

    @SerializedName("plus_account")
    private String plus_account;

    @SerializedName("order_cancel_time")
    private Integer order_cancel_time;

    @SerializedName("order_process_time")
    private Integer order_process_time;

    @SerializedName("hipmob")
    private Boolean hipmob;

    @SerializedName("spreedly_add_credit_card")
    private Boolean spreedly_add_credit_card;

    @SerializedName("pay_by_credit_card")
    private Boolean pay_by_credit_card;

    @SerializedName("spreedly_environment")
    private String spreedly_environment;

    /**
     * Lists are never defaulted, so a missing live_chat key leaves getLiveChat returning null, not
     * an empty list.
     */
    @SerializedName("live_chat")
    private List<String> live_chat;

    @SerializedName("location_by_gps")
    private Boolean location_by_gps;

    @SerializedName("zopim_key")
    private String zopim_key;

    @SerializedName("scheduled_order")
    private Boolean scheduled_order;

    @SerializedName("verification_sms_numbers")
    private List<String> verification_sms_numbers;

    @SerializedName("referral_amount")
    private Integer referral_amount;

    @SerializedName("zendesk_app_id")
    private String zendesk_app_id;

    @SerializedName("zendesk_client_id")
    private String zendesk_client_id;

    @SerializedName("zendesk_url")
    private String zendesk_url;

    @SerializedName("zendesk_chat_key")
    private String zendesk_chat_key;

    @SerializedName("oa_max_allowed_distance")
    private Double oa_max_allowed_distance;
    
    /**
     * Get live_chat
     * @return live_chat
     **/
    public List<String> getLiveChat() {
        return live_chat;
    }

    /**
     * Get oa_max_allowed_distance
     * @return oa_max_allowed_distance
     */
    public Double getOaMaxAllowedDistance() {
        // Null if the key is absent before initClassFields and 0.0 after it, so once defaults are
        // applied a caller can't tell a zero limit from a missing one.
        return oa_max_allowed_distance;
    }

    /**
     * Get spreedly_environment
     * @return spreedly_environment
     **/
    public String getSpreedlyEnvironment() {
        return spreedly_environment;
    }

    /**
     * Get verification_sms_numbers
     * @return verification_sms_numbers
     **/
    public List<String> getVerificationSmsNumbers() {
        return verification_sms_numbers;
    }

    public String getZendeskAppId() {
        return zendesk_app_id;
    }

    /**
     * Get zendesk_chat_key
     * @return zendesk_chat_key
     *
     */
    public String getZendeskChatKey() {
        return zendesk_chat_key;
    }

    public String getZendeskClientId() {
        return zendesk_client_id;
    }

    public String getZendeskUrl() {
        return zendesk_url;
    }

    /**
     * Get zopim_key
     * @return zopim_key
     **/
    public String getZopimKey() {
        return zopim_key;
    }

    /**
     * Get location_by_gps
     * @return location_by_gps
     **/
    public Boolean getLocationByGps() {
        // Boxed result: unboxing it in a condition throws NullPointerException while the field is
        // still null.
        return location_by_gps;
    }

    public Boolean getPayByCreditCard() {
        return pay_by_credit_card;
    }

    /**
     * Same null rule as the other Boolean flags: it becomes false only after initClassFields has
     * filled it.
     */
    public Boolean getScheduledOrder() {
        return scheduled_order;
    }
}
