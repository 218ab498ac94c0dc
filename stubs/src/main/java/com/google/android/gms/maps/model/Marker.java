// Stand-in for Google Maps SDK (play-services-maps): Marker.
package com.google.android.gms.maps.model;

/** A marker placed on the map from its options. */
public final class Marker {
    private final MarkerOptions options;
    private LatLng position;
    private float rotation;
    private boolean removed;

    public Marker(MarkerOptions options) {
        this.options = options;
        this.position = options.getPosition();
        this.rotation = options.getRotation();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        if (latLng == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        position = latLng;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    /** Takes the marker off its map; later calls do nothing. */
    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
