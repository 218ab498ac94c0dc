// Stand-in for Google Maps SDK (play-services-maps): Circle.
package com.google.android.gms.maps.model;

/** A circle drawn on the map from its options. */
public final class Circle {
    private final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = options;
    }

    public LatLng getCenter() {
        return options.getCenter();
    }

    public double getRadius() {
        return options.getRadius();
    }
}
