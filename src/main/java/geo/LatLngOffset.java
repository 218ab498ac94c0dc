/*
 * Single static helper that works in radians internally and converts back to degrees only for the
 * returned LatLng.
 */
package geo;

import com.google.android.gms.maps.model.LatLng;

// Spherical destination-point formula: the point `distance` metres from `origin` along `bearing`
// degrees (0 = north, clockwise).
public class LatLngOffset {

    public static LatLng destination(LatLng origin, double distance, double bearing) {
        // Metres divided by the Earth's mean radius in metres give the angle at the centre; for
        // example, 1000 m becomes about 0.000157 rad.
        final double angularDistance = distance / 6371009.0;
        final double bearingRad = Math.toRadians(bearing);
        final double originLatRad = Math.toRadians(origin.latitude);
        final double originLngRad = Math.toRadians(origin.longitude);

        final double cosAngular = Math.cos(angularDistance);
        final double sinAngular = Math.sin(angularDistance);
        final double sinLat1 = Math.sin(originLatRad);
        final double cosLat1 = Math.cos(originLatRad);

        // Spherical law of cosines for the destination latitude; with bearing 0 it reduces to
        // sin(lat1 + angularDistance).
        final double sinLat2 = cosAngular * sinLat1 + sinAngular * cosLat1 * Math.cos(bearingRad);
        final double y = sinAngular * cosLat1 * Math.sin(bearingRad);
        final double x = cosAngular - sinLat1 * sinLat2;
        // atan2 gives the longitude change; the sum is not wrapped, so results can fall outside
        // [-180, 180].
        final double endLngRad = originLngRad + Math.atan2(y, x);

        return new LatLng(Math.toDegrees(Math.asin(sinLat2)), Math.toDegrees(endLngRad));
    }

}
