// Stand-in for Google Maps SDK (play-services-maps): Marker.
package com.google.android.gms.maps.model;

/** A marker placed on the map from its options. */
public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }
}
