package app.maproute

import android.animation.TypeEvaluator
import app.config5.LatLngInterpolator
import com.velrerex.vendor.GeographicLocation
import map.convert.GeographicLocationConverter
import map.convert.LatLngConverter
import map.marker.LatLng2

/**
 * A TypeEvaluator for animating LatLng2 values between two points
 */
internal class RouteProgressEvaluator : TypeEvaluator<LatLng2> {
    /**
     * Created once and reused by every evaluate call, which runs on each animation frame.
     */
    private val interpolator = LatLngInterpolator.LinearLatLngInterpolator()

    /**
     * Round-trips through the GMS LatLng type because the interpolator works on that type, not on
     * LatLng2.
     */
    override fun evaluate(fraction: Float, startValue: LatLng2, endValue: LatLng2): LatLng2 {
        // Convert to GMS LatLng for interpolation
        val startGms = LatLngConverter.toGmsLatLng(startValue)
        val endGms = LatLngConverter.toGmsLatLng(endValue)

        // Get interpolated value
        val resultGms = interpolator.interpolate(fraction, startGms, endGms)

        // Convert back to our model and return
        return GeographicLocationConverter.toLatLng2(GeographicLocation(resultGms.latitude, resultGms.longitude))
    }
}
