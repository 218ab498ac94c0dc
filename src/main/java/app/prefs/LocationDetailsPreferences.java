package app.prefs;

/**
 * The delivery location the user picked: city, area and the address line shown for it.
 */
public interface LocationDetailsPreferences {

    /** A stored location entry: its id (empty when unset) and name. */
    final class Entry {
        private final String id;
        private final String name;

        public Entry(String id, String name) {
            this.id = id == null ? "" : id;
            this.name = name == null ? "" : name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /** The city as the local entry: city id and slug. */
    Entry getLocal();

    Entry getArea();

    String getCityId();

    /** The city's slug, empty when none is stored. */
    String getCityName();

    String getCity();

    String getAreaId();

    void setAreaId(String areaId);

    String getAreaName();

    void setAreaName(String areaName);

    String getAddress();

    void setAddress(String address);

    double getLatitude();

    double getLongitude();

    void save(String cityId, String citySlug, double latitude, double longitude);

    void clear();
}
