package geo;

// Spherical-geometry helpers used by CircleRouteIntersection.
class SphericalMath {

    // Sine of the sum of the two angles whose haversines are a and b.
    static double signedAreaTerm(double a, double b) {
        // Each square root is half the sine of its angle, since a haversine h equals sin²(θ/2).
        // The float literals 1.0f, 2.0f, 0.5f and 0.25f widen to exact doubles. Example: a = b =
        // 0.5 (two 90° angles) gives 0, the sine of 180°.
        double sSquared = Math.sqrt((1.0f - a) * a);
        double tSquared = Math.sqrt((1.0f - b) * b);
        double crossProductSumTimes2 = 2.0f * ((sSquared * b) + (tSquared * a));
        return 2.0f * (sSquared + tSquared - crossProductSumTimes2);
    }

    // v clamped into [min, max].
    static double clamp(double v, double min, double max) {
        // A NaN v fails both comparisons and is returned unchanged.
        return v < min ? min : v > max ? max : v;
    }

    // Haversine function (1 - cos θ)/2, evaluated on an angle given in radians.
    static double haversine(double radians) {
        double halfSine = Math.sin(radians * 0.5f);
        return halfSine * halfSine;
    }

    // Haversine of the angular distance between two points with latitudes lat1, lat2 and longitude difference dLng.
    static double haversineTerm(double lat1, double lat2, double dLng) {
        return haversine(lat1 - lat2) + (haversine(dLng) * Math.cos(lat1) * Math.cos(lat2));
    }

    // Haversine of asin(y), i.e. (1 - √(1 - y²)) / 2, written to avoid cancellation.
    static double arcsinHalf(double y) {
        y *= y;
        // Example: y = 1 gives 0.5, the haversine of 90°.
        return 0.5f * y / (1 + Math.sqrt(1 - y));
    }

    // Inverse Mercator projection: latitude from a Mercator y value.
    static double inverseMercatorLat(double lat) {
        // The argument is a Mercator y, not a latitude. This is the inverse of mercatorY.
        return 2.0f * Math.atan(Math.exp(lat)) - 0.5f * Math.PI;
    }

    // Mercator projection of latitude
    static double mercatorY(double lat) {
        // The value grows without bound as lat approaches ±π/2.
        return Math.log(Math.tan((0.5f * lat) + (0.25f * Math.PI)));
    }

    // Non-negative remainder of v divided by m. The double form of Math.floorMod.
    static double positiveModulo(double v, double m) {
        // Java's % keeps the sign of v, so m is added back. Example: -1 % 3 = -1, and (-1 + 3) % 3
        // = 2.
        return ((v % m) + m) % m;
    }

    // Sine of the angle whose haversine is s.
    static double doubledSqrtProduct(double s) {
        return 2.0f * Math.sqrt(s * (1.0f - s));
    }

    // v wrapped into the half-open range [min, max).
    static double wrapRange(double v, double min, double max) {
        // Example: v = 4 in [-π, π) becomes 4 − 2π ≈ -2.283.
        return (v >= min) && (v < max) ? v : min + positiveModulo(v - min, max - min);
    }
}
