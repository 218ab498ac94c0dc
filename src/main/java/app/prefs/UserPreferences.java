/*
 * Keeps the signed-in user and related per-user settings in a SharedPreferences object supplied by
 * the caller. The user is stored as JSON under the key user; getUser, get and getProfile all parse
 * it, and getUserId, getUserTotalOrders and isLoggedIn build on that result. Other keys hold the
 * Perseus client id, a profile update popup counter, the customer type and one visibility flag per
 * swimlane.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.settings.UserDataSource;

import com.velrerex.android.web.v6.io.model.User;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;

public class UserPreferences implements UserDataSource {

    private final SharedPreferences preferences;

    public UserPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * An exception while reading or parsing is printed and replaced by a new empty User, so
     * getUserId and getUserTotalOrders then read that object's fields.
     */
    public User getUser() {
        User user;
        try {
            String userJson = preferences.getString("user", "");
            user = (User) JsonInvoker.fromJson(userJson, User.class);
            return user;
        } catch (Exception e) {
            e.printStackTrace();
            return new User();
        }
    }

    /**
     * A missing value gives an empty string, and an exception gives null.
     */
    public String getPerseusClientId() {
        try {
            return preferences.getString("perseusClientID_V2", "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads and then rewrites the counter in two separate steps, starting from 0 when nothing is
     * stored.
     */
    public void incrementProfileUpdatePopupCounter() {
        int counter = getProfileUpdatePopupCounter();
        preferences.edit().putInt("profile_update_popup_counter", ++counter).apply();
    }

    @Override
    public Integer getUserId() {
        return getUser().getId();
    }

    /**
     * Each swimlane has its own key, so id 7 uses vendors_row_view7, and a row stays visible until
     * a false value is stored for it.
     */
    @Override
    public boolean isVendorRowVisible(int swimlaneId) {

        return preferences.getBoolean("vendors_row_view"+swimlaneId,true);

    }

    @Override
    public void setVendorRowVisible(boolean state, int swimLaneId) {

        preferences.edit()
                .putBoolean("vendors_row_view"+swimLaneId, state)
                .apply();
    }

    @Override
    public Integer getUserTotalOrders() {
        return getUser().getOrdersCount();
    }

    /**
     * Removes every key in these preferences, including the stored user, the Perseus client id,
     * the counters and the row flags.
     */
    public void clearPreferences() {
        preferences.edit().clear().apply();
    }

    /** The stored customer type, or null when none was stored. */
    public Integer getCustomerType() {
        // The contains check separates an unset type, which returns null, from a stored 0.
        return preferences.contains("customer_type") ? preferences.getInt("customer_type", 0) : null;
    }

    /**
     * Passing null removes the key, so getCustomerType reports null again.
     */
    public void setCustomerType(Integer customerType) {
        if (customerType == null) {
            preferences.edit().remove("customer_type").apply();
        } else {
            preferences.edit().putInt("customer_type", customerType).apply();
        }
    }

    public int getProfileUpdatePopupCounter() {
        return preferences.getInt("profile_update_popup_counter", 0);
    }

    /**
     * Calls asJson on the user, so the user must not be null; set accepts null and removes the
     * stored user instead.
     */
    public void setUser(User user) {
        preferences.edit()
                .putString("user", user.asJson())
                .apply();
    }

    public User get() {
        return getUser();
    }

    /** The stored user's profile, the same as getUser(). */
    public User getProfile() {
        return getUser();
    }

    public void set(User user) {
        if (user == null) {
            preferences.edit().remove("user").apply();
        } else {
            setUser(user);
        }
    }

    /**
     * Signed in while a stored user with an id exists.
     */
    public boolean isLoggedIn() {
        User user = getUser();
        return user != null && user.getId() != null;
    }

    public void setPerseusClientId(String perseusClientId) {
        preferences.edit().putString("perseusClientID_V2", perseusClientId).apply();
    }
}
