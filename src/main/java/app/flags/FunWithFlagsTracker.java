/*
 * Connects the app to the FunWithFlags SDK and keeps its user attributes current. configure binds
 * the SDK singleton to a context, region and key, registers this object as the subscribe observer
 * and subscribes every AppWideFlag key. The public setters then write ids and typed attributes
 * onto the SDK user. When the SDK answers, onFwfResponse tells the FwfRefreshScheduler, hands the
 * flag map to FwfInPrefSyncer and resolves the holdout group through RemoteFlags. configure must
 * run before any setter or clearUser, because funWithFlags stays null until then.
 */
package app.flags;

import android.content.Context;
import android.os.Build;

import app.fwf.prefs.FwfInPrefSyncer;

import fwfd.com.fwfsdk.FunWithFlags;
import fwfd.com.fwfsdk.constant.FWFConstants;
import fwfd.com.fwfsdk.model.api.FWFSubscribeResult;
import fwfd.com.fwfsdk.model.db.FWFResult;
import fwfd.com.fwfsdk.util.FWFSubscribeObserverCallback;

import java.util.Map;

public final class FunWithFlagsTracker implements FWFSubscribeObserverCallback {
    final private FwfRefreshScheduler refreshScheduler;
    private FunWithFlags funWithFlags;
    private final FwfInPrefSyncer prefSyncer;
    private static FunWithFlagsTracker instance;

    private FunWithFlagsTracker(FwfRefreshScheduler refreshScheduler, FwfInPrefSyncer prefSyncer) {
        this.refreshScheduler = refreshScheduler;
        this.prefSyncer = prefSyncer;
    }

    /**
     * The arguments count only on the first call; later calls return the existing tracker with its
     * original scheduler and syncer.
     */
    public static FunWithFlagsTracker getInstance(FwfRefreshScheduler refreshScheduler, FwfInPrefSyncer prefSyncer) {
        if (instance == null) {
            instance = new FunWithFlagsTracker(refreshScheduler, prefSyncer);
        }
        return instance;
    }
    private void subscribeToFeatures(){
        // Registers this object so that SDK responses arrive in onFwfResponse.
        funWithFlags.subscribeObserver(this);
        // Subscribes to the key of every AppWideFlag value, so adding an enum constant adds it to
        // the subscription.
        AppWideFlag[] featuresStringValues = AppWideFlag.values();
        String[] stringArray = new String[featuresStringValues.length];
        for (int i = 0; i < featuresStringValues.length; i++) {
            stringArray[i] = featuresStringValues[i].getKey();
        }
        funWithFlags.subscribeFeatures(stringArray, "YOUR_FWF_API_KEY");
    }
    public void configure(Context context, Boolean isLive) {
        funWithFlags = FunWithFlags.getInstance();
        funWithFlags.setContext(context);
        // isLive picks the key and is unboxed here, so it must not be null.
        funWithFlags.configureWith(
                FWFConstants.Region.ME,
                isLive ? "YOUR_FWF_ALTERNATE_API_KEY" : "YOUR_FWF_API_KEY");
        subscribeToFeatures();
    }

    public void setBuildFlavor(String value) {
        setStringAttribute("build_flavor", value);
    }

    public void setDeviceInfo(String value,
                              String deviceLanguage,
                              String appVersion,
                              String deviceCountry,
                              String deviceArea,
                              String deviceCity) {
        // os_api comes from the running device's SDK level rather than a parameter, and the first
        // parameter becomes the Google client id.
        setIntAttribute("os_api", Build.VERSION.SDK_INT);
        funWithFlags.getUser().setGoogleClientId(value);
        setStringAttribute("device_language", deviceLanguage);
        setStringAttribute("device_app_version", appVersion);
        setStringAttribute("device_type", "android");
        setStringAttribute("device_country", deviceCountry);
        setStringAttribute("device_area", deviceArea);
        setStringAttribute("device_city", deviceCity);
    }

    public void setAttributes(Map<String, Object> attributes) {
        for (Map.Entry<String, Object> entry : attributes.entrySet()) {
            // Dispatch is by runtime type: Integer, Boolean and Float use the typed setters, and
            // everything else is cast to String. A Long or Double value therefore throws
            // ClassCastException, while a null value is stored as a null string attribute.
            if (entry.getValue() instanceof  Integer) {
                setIntAttribute(entry.getKey(), (int) entry.getValue());
            } else if (entry.getValue() instanceof  Boolean) {
                setBooleanAttribute(entry.getKey(), (boolean) entry.getValue());
            } else if (entry.getValue() instanceof  Float) {
                setFloatAttribute(entry.getKey(), (float) entry.getValue());
            } else {
                setStringAttribute(entry.getKey(), (String) entry.getValue());
            }
        }
    }

    public void setSubscribed(boolean value) {
        setBooleanAttribute("hs_subscribed", value);
    }

    public void setLocation(String country, String area, String city) {
        setStringAttribute("country", country);
        // The country is written under both country and device_country.
        setStringAttribute("device_country", country);
        setStringAttribute("device_area", area);
        setStringAttribute("device_city", city);
    }

    public void setUser(Integer key, String name, String lastName, String firstName, String email, String country, String ip) {
        // A null key marks the user anonymous, keeps only country and clears the user id; the name
        // and email arguments are ignored.
        if (key == null) {
            setBooleanAttribute("anonymous", true);
            setStringAttribute("country", country);
            clearUser();
        } else {
            // The key is stored twice: as the text user id (42 becomes "42") and as the int
            // attribute key.
            funWithFlags.getUser().setUserId(String.valueOf(key));
            setIntAttribute("key", key);
            setStringAttribute("name", name);
            setStringAttribute("lastname", lastName);
            setStringAttribute("firstname", firstName);
            setStringAttribute("email", email);
            setStringAttribute("country", country);
            setBooleanAttribute("anonymous", false);
        }
        // A null ip leaves any earlier ip attribute in place.
        if (ip != null) setStringAttribute("ip", ip);
    }
    public void setCountry(String country) {
        setStringAttribute("country", country);
    }

    @Override
    public void onFwfResponse(FWFSubscribeResult fwfSubscribeResult) {
        Map<String, FWFResult> flags = fwfSubscribeResult.getFlags();
        // The order is fixed: the scheduler is told first, then the flags are saved to
        // preferences, then the holdout group is resolved. That last step passes empty strings for
        // the tag and value and goes through the RemoteFlags singleton, not an injected field.
        refreshScheduler.onFlagsUpdated();
        prefSyncer.syncFlags(flags);
        RemoteFlags.getInstance().resolveFlag(RemoteFlags.getInstance().getSdHoldoutGroup(), "","");
    }

    private void setFloatAttribute(String key, float value) {
        funWithFlags.getUser().setAttribute(key, value);
    }

    private void setIntAttribute(String key, int value) {
        funWithFlags.getUser().setAttribute(key, value);
    }

    private void setStringAttribute(String key, String value) {
        funWithFlags.getUser().setAttribute(key, value);
    }
    private void setBooleanAttribute(String key, boolean value) {
        funWithFlags.getUser().setAttribute(key, value);
    }

    public void  clearUser(){
        // Only the user id is reset; attributes set earlier stay on the SDK user.
        funWithFlags.getUser().setUserId(null);
    }

    public void setOrderCount(Integer ordersCount) {
        // A null count becomes 0, so an unknown count and zero orders look the same.
        setIntAttribute("order_count", ordersCount == null ? 0 : ordersCount);
    }

}
