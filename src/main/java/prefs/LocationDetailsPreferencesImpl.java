/*
 * Keeps the user's chosen city, area, address and coordinates as entries in one SharedPreferences
 * file. Strings go through save or putOrRemove, where a null value deletes the key, so a later
 * read returns the getter's default: null for ids and the address, an empty string for names.
 * Coordinates are stored as the raw 64-bit pattern of each double in a long entry, because
 * SharedPreferences has no double type. getLocal and getArea each pair an id getter with a name
 * getter, and clear empties the whole file.
 */
package prefs;

import android.content.SharedPreferences;

import app.prefs.LocationDetailsPreferences;

/**
 * LocationDetailsPreferences kept in one SharedPreferences file.
 */
public class LocationDetailsPreferencesImpl implements LocationDetailsPreferences {

    private static final String CITY_ID = "city_id";
    /**
     * This key holds the slug passed to save, and it is what getCityName and getCity return.
     */
    private static final String CITY_SLUG = "city_slug";
    private static final String AREA_ID = "area_id";
    private static final String AREA_NAME = "area_name";
    private static final String ADDRESS = "address";
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";

    private final SharedPreferences preferences;

    public LocationDetailsPreferencesImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Entry getLocal() {
        // Pairs the city id, which is null when unset, with the slug, which is empty when unset.
        return new Entry(getCityId(), getCityName());
    }

    @Override
    public Entry getArea() {
        return new Entry(getAreaId(), getAreaName());
    }

    @Override
    public String getCityId() {
        return preferences.getString(CITY_ID, null);
    }

    @Override
    public String getCityName() {
        // The empty-string default means the name is never null, unlike the id.
        return preferences.getString(CITY_SLUG, "");
    }

    @Override
    public String getCity() {
        return getCityName();
    }

    @Override
    public String getAreaId() {
        return preferences.getString(AREA_ID, null);
    }

    @Override
    public void setAreaId(String areaId) {
        putOrRemove(AREA_ID, areaId);
    }

    @Override
    public String getAreaName() {
        return preferences.getString(AREA_NAME, "");
    }

    @Override
    public void setAreaName(String areaName) {
        putOrRemove(AREA_NAME, areaName);
    }

    @Override
    public String getAddress() {
        return preferences.getString(ADDRESS, null);
    }

    @Override
    public void setAddress(String address) {
        putOrRemove(ADDRESS, address);
    }

    @Override
    public double getLatitude() {
        // Turns the stored bits back into the exact double. With nothing saved, the default bits
        // are those of 0.0, so an unset position reads as 0.0, 0.0.
        return Double.longBitsToDouble(preferences.getLong(LATITUDE, Double.doubleToRawLongBits(0.0)));
    }

    @Override
    public double getLongitude() {
        return Double.longBitsToDouble(preferences.getLong(LONGITUDE, Double.doubleToRawLongBits(0.0)));
    }

    @Override
    public void save(String cityId, String citySlug, double latitude, double longitude) {
        // All four values share one editor and one apply, so they are written together. A null id
        // or slug removes its key instead of storing null.
        SharedPreferences.Editor editor = preferences.edit();
        if (cityId == null) editor.remove(CITY_ID); else editor.putString(CITY_ID, cityId);
        if (citySlug == null) editor.remove(CITY_SLUG); else editor.putString(CITY_SLUG, citySlug);
        editor.putLong(LATITUDE, Double.doubleToRawLongBits(latitude));
        editor.putLong(LONGITUDE, Double.doubleToRawLongBits(longitude));
        editor.apply();
    }

    @Override
    public void clear() {
        // Removes every key in this preferences file, including any not named by the constants
        // above.
        preferences.edit().clear().apply();
    }

    /**
     * Each call opens and applies its own editor, so setAreaId followed by setAreaName makes two
     * separate asynchronous writes.
     */
    private void putOrRemove(String key, String value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }
}
