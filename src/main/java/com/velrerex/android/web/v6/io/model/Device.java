/*
 * Gathers identifiers and settings that describe this install into one model. The values come from
 * the app instance, its preferences, device details and a MAC helper. Gson sends the model under
 * the JSON keys below, and toMap turns it into a map with the same keys. create fills every field
 * in one pass, and createDefault calls it with no notification token and an empty advertising id.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import android.preference.PreferenceManager;

import com.velrerex.android.web.v6.application.VelreRexApp;

import app.checkout.model.BaseModel;

import i60.DeviceType;

import java.util.HashMap;

import preferences.AppPreference;

import app.config5.AppVersionProvider;
import app.config5.DeviceDetails;

import app.helpers.MacAddressHelper;


public class Device extends BaseModel {

    @SerializedName("device_type")
    private Integer device_type = null;
    @SerializedName("device_uid")
    private String device_uid = null;
    @SerializedName("local_id")
    private Integer local_id = null;
    @SerializedName("notification_enabled")
    private Boolean notification_enabled = null;
    /**
     * The field is named notification_token but travels under the key fcm_token, both in JSON and
     * in toMap.
     */
    @SerializedName("fcm_token")
    private String notification_token = null;
    @SerializedName("mac")
    private String mac = null;
    @SerializedName("android_id")
    private String android_id = null;
    @SerializedName("gps_adid")
    private String gps_adid = null;
    @SerializedName("language")
    private String language = null;
    @SerializedName("app_version")
    private Integer app_version = null;

    /**
     * The first argument becomes the notification token sent as fcm_token. If reading the installed
     * version code fails for any reason, local_id stays null and creation continues.
     * Notifications count as enabled when the preference was never set.
     */
    public static Device create(String no, String gpsAdid) {
        Device device = new Device();
        device.setDeviceType(DeviceType.ANDROID);
        device.setDeviceUid(DeviceDetails.getDeviceUid());
        try {
            device.setLocalId(AppVersionProvider.getInstance().getAppVersion(VelreRexApp.getInstance()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        device.setNotificationToken(no);
        device.setGpsAdid(gpsAdid);
        device.setNotificationEnabled(PreferenceManager.getDefaultSharedPreferences(VelreRexApp.getInstance()).getBoolean("notification_enabled", true));
        device.setMac(new MacAddressHelper(VelreRexApp.getInstance()).getMacAddress());
        device.setAndroidId(DeviceDetails.getAndroidId());
        device.setLanguage(AppPreference.from(VelreRexApp.getInstance()).getLanguage().get());
        // Must stay after the version read: app_version copies local_id, so both hold the same
        // version code, and both stay null when that read failed.
        device.setAppVersion(device.getLocalId());
        return device;
    }

    /**
     * Passes a null token, which goes out as a null fcm_token, and an empty string rather than
     * null for gps_adid.
     */
    public static Device createDefault() {
        return Device.create(null, "");
    }

    /**
     * Builds a fresh map on each call with exactly the ten JSON keys this class declares. Null
     * fields are kept as entries with null values, which HashMap allows, rather than left out.
     */
    public HashMap<String, Object> toMap() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("gps_adid", gps_adid);
        hashMap.put("device_type", device_type);
        hashMap.put("language", language);
        hashMap.put("fcm_token", notification_token);
        hashMap.put("device_uid", device_uid);
        hashMap.put("local_id", local_id);
        hashMap.put("notification_enabled", notification_enabled);
        hashMap.put("mac", mac);
        hashMap.put("android_id", android_id);
        hashMap.put("app_version", app_version);
        return hashMap;
    }

    public void setNotificationEnabled(Boolean b) {
        notification_enabled = b;
    }

    public void setNotificationToken(String no) {
        notification_token = no;
    }

    public String getAndroidId() {
        return android_id;
    }

    public Integer getAppVersion() {
        return app_version;
    }

    public String getDeviceUid() {
        return device_uid;
    }

    public String getGpsAdid() {
        return gps_adid;
    }

    public String getLanguage() {
        return language;
    }

    public Integer getLocalId() {
        return local_id;
    }

    public String getMac() {
        return mac;
    }

    public String getNotificationToken() {
        return notification_token;
    }

    public Boolean getNotificationEnabled() {
        return notification_enabled;
    }

    public void setAndroidId(String s) {
        android_id = s;
    }

    public void setAppVersion(Integer l) {
        app_version = l;
    }

    public void setDeviceType(Integer l) {
        device_type = l;
    }

    public void setDeviceUid(String s) {
        device_uid = s;
    }

    public void setGpsAdid(String s) {
        gps_adid = s;
    }

    public void setLanguage(String s) {
        language = s;
    }

    public void setLocalId(Integer l) {
        local_id = l;
    }

    public void setMac(String s) {
        mac = s;
    }

}
