package geo;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class CircleRouteIntersection {

    /** Whether a route touches the circle at all: any vertex or segment within radiusMeters. */
    private static boolean intersectsRoute(LatLng center, List<LatLng> route,
                                  boolean goal, boolean spherical, double radiusMeters) {

        final int numNodes = route.size();
        // An empty route never intersects. A one-point route is tested as that point alone.
        if (numNodes == 0) {
            return false;
        }

        // Converts metres to an angle in radians on the sphere. Example: 1000 m is about 1.57e-4
        // rad.
        final double pngRadiusMeters = radiusMeters / 6371009;
        // This is a haversine, not a sine. Every distance below is compared as a haversine, which
        // rises with angle over [0, π].
        final double sinRadius = SphericalMath.haversine(pngRadiusMeters);

        final double lat1 = Math.toRadians(center.latitude);
        final double lng1 = Math.toRadians(center.longitude);

        // The only caller passes goal = false. The walk then starts at the first vertex, so the
        // first segment has zero length and tests that vertex alone. With true, the last vertex
        // would join the first and close the route.
        final LatLng restaurantNode = route.get(goal ? numNodes - 1 : 0);
        double lastRadLat = Math.toRadians(restaurantNode.latitude);
        double lastRadLng = Math.toRadians(restaurantNode.longitude);

        if (spherical) {
            for (LatLng customerNode : route) {
                double radLat = Math.toRadians(customerNode.latitude);
                double radLng = Math.toRadians(customerNode.longitude);
                if (segmentIntersectsCircle(lastRadLat, lastRadLng, radLat, radLng, lat1, lng1, sinRadius)) {
                    return true;
                }
                lastRadLat = radLat;
                lastRadLng = radLng;
            }

        } else {
            // A rhumb segment stays between the latitudes of its endpoints. Segments entirely
            // outside this band are skipped.
            final double minLatitudeRadius = lat1 - pngRadiusMeters;
            final double maxLatitudeRadius = lat1 + pngRadiusMeters;

            // y1 must always match lastRadLat. Both advance together at the end of the loop.
            double y1 = SphericalMath.mercatorY(lastRadLat);
            final double y2 = SphericalMath.mercatorY(lat1);
            final double possibleLngRadius[] = new double[3];

            for (LatLng customerNode : route) {
                double radLat = Math.toRadians(customerNode.latitude);
                double y = SphericalMath.mercatorY(radLat);
                double radLng = Math.toRadians(customerNode.longitude);

                // If overlap latitudes
                double maxLatRadius = Math.max(lastRadLat, radLat);
                double minLatRadius = Math.min(lastRadLat, radLat);

                if (maxLatRadius >= minLatitudeRadius && minLatRadius <= maxLatitudeRadius) {

                    // Longitudes are taken relative to the previous vertex and wrapped, so each
                    // segment takes the shorter way across ±180°.
                    double boundedDLng = SphericalMath.wrapRange(radLng - lastRadLng, -Math.PI, Math.PI);
                    double boundedLng1 = SphericalMath.wrapRange(lng1 - lastRadLng, -Math.PI, Math.PI);

                    {   // Find circle edges and check if it intersects
                        // The centre is tried at three longitude copies so that a circle next to
                        // the antimeridian is still found.
                        possibleLngRadius[0] = boundedLng1;
                        possibleLngRadius[1] = boundedLng1 + 2 * Math.PI;
                        possibleLngRadius[2] = boundedLng1 - 2 * Math.PI;

                        for (double mLng1 : possibleLngRadius) {
                            double dy = y - y1;
                            double dx = boundedDLng;
                            double len2 = dx * dx + dy * dy;

                            // t is the nearest point's fraction along the segment in the Mercator
                            // plane, clamped to the segment. A zero-length segment uses t = 0, the
                            // previous vertex.
                            double t = len2 <= 0 ? 0 : SphericalMath.clamp(
                                    (mLng1 * dx + (y2 - y1) * dy) / len2, 0, 1);

                            double nearestLat = SphericalMath.inverseMercatorLat(y1 + t * dy);
                            // This is the longitude difference between the centre and the nearest
                            // point, not an absolute longitude.
                            double nearestLng = mLng1 - t * boundedDLng;

                            double testDistance = SphericalMath.haversineTerm(lat1, nearestLat, nearestLng);

                            // A point exactly at the radius does not count here. The spherical
                            // branch counts it.
                            if (testDistance < sinRadius) {
                                return true;
                            }

                        }
                    }
                }

                lastRadLat = radLat;
                lastRadLng = radLng;
                y1 = y;
            }
        }

        return false;
    }

    /**
     * Tests whether the great-circle segment from (lat1, lng1) to (lat2, lng2) comes within the
     * angular distance whose haversine is {@code sinRadius} of the point (centerLat, centerLng).
     * All angles are in radians; d2h(φ1,φ2,Δλ) = cos φ1 cos φ2 sin²(Δλ/2) + sin²((φ1−φ2)/2).
     * The haversines used in the code are:
     * {@code s = d2h(lat1, centerLat, lng1-centerLng)}
     * {@code t = d2h(lat2, centerLat, lng2-centerLng)}
     * {@code sineCross = d2h(lat1, lat2, lng1-lng2)}
     */
    private static boolean segmentIntersectsCircle(double lat1, double lng1, double lat2, double lng2,
                                          double centerLat, double centerLng, double sinRadius) {
        final double s = SphericalMath.haversineTerm(lat1, centerLat, lng1 - centerLng);
        // An endpoint inside the circle decides the result at once.
        if (s <= sinRadius) {
            return true;
        }

        final double t = SphericalMath.haversineTerm(lat2, centerLat, lng2 - centerLng);
        if (t <= sinRadius) {
            return true;
        }

        final double square_sin_crossing_angle = segmentCrossingAngle(lat1, lng1, lat2, lng2, centerLat, centerLng);

        // Sine of the cross-track distance from the center to the great circle through the segment
        final double sin_PNR_lPNR = SphericalMath.doubledSqrtProduct(s) * square_sin_crossing_angle;

        // Haversine of the cross-track distance; farther than the radius means no intersection
        final double sin_PR0 = SphericalMath.arcsinHalf(sin_PNR_lPNR);
        // The larger haversine is always the larger angle, so the comparisons stay in haversine
        // form.
        if (sin_PR0 > sinRadius) {
            return false;
        }

        // Haversine of the segment length
        final double sineCross = SphericalMath.haversineTerm(lat1, lat2, lng1 - lng2);
        // This is spherical Pythagoras in haversine form: hav c = (1 − 2·hav b)·hav a + hav b.
        final double a = (1 - 2 * sineCross) * sin_PR0 + sineCross;

        // An endpoint farther than the hypotenuse of cross-track distance and segment length
        // means the closest point lies outside the segment
        if (s > a || t > a) {
            return false;
        }

        // Short segments need no further check
        if (sineCross < 0.740) {
            return true;
        }

        // The along-track distances to both endpoints must sum to less than 180 degrees
        final double pProjection = 1 - (2 * sin_PR0);
        // Dividing by 1 − 2·hav(cross-track) undoes the same Pythagoras step. x and y are then
        // haversines of the along-track distances.
        double x = (s - sin_PR0) / pProjection;
        double y = (t - sin_PR0) / pProjection;
        double threshold = SphericalMath.signedAreaTerm(x, y);

        return threshold > 0;
    }

    /**
     * Signed sine of the angle at {@code P(lat1, lng1)} between the great circle towards
     * {@code Q(lat2, lng2)} and the great circle towards {@code O(centerLat, centerLng)};
     * 1 when either direction is undefined.
     */
    private static double segmentCrossingAngle(double lat1, double lng1, double lat2, double lng2, double centerLat, double centerLng) {
        final double cosLat2 = Math.cos(lat2);
        final double cosCenterLat = Math.cos(centerLat);
        final double deltaCircleLng = centerLng - lng1;
        final double DeltaLng = lng2 - lng1;

        final double a = Math.sin(DeltaLng) * cosLat2;
        final double b = Math.sin(lat2 - lat1)
                + 2 * (Math.sin(lat1) * cosLat2 * SphericalMath.haversine(DeltaLng));

        final double aCenterLng = Math.sin(deltaCircleLng) * cosCenterLat;
        final double bCenterLat = Math.sin(centerLat - lat1)
                + 2 * (Math.sin(lat1) * cosCenterLat * SphericalMath.haversine(deltaCircleLng));

        double denominator = (aCenterLng * aCenterLng + bCenterLat * bCenterLat) *
                (a*a + b*b);

        // When P coincides with Q or O, or is antipodal to one of them, 1 is returned. The
        // cross-track distance then equals the distance to the start point.
        if (denominator <= 0) {
            return 1.0;
        }

        // The sign gives the side of the segment the centre lies on. arcsinHalf squares it, so
        // only the magnitude matters there.
        double sineOfCrossingAngle = (aCenterLng * b - bCenterLat * a) / Math.sqrt(denominator);

        return sineOfCrossingAngle;
    }

    /**
     * True when the open polyline {@code route} comes within {@code radiusMeters} of {@code center};
     * segments are great circles when {@code spherical}, rhumb lines otherwise.
     */
    public static boolean intersectsCircle(
            LatLng center,
            List<LatLng> route,
            boolean spherical,
            double radiusMeters) {

        return intersectsRoute(center, route, false, spherical, radiusMeters);
    }
}
