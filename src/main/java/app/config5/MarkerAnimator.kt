/*
 * Glides a map marker from where it is now to a target over 3000 ms. animateMarker captures the
 * start position and start time, then posts a MarkerAnimation runnable. Each run turns elapsed
 * time into a fraction, eases it, asks the LatLngInterpolator for the point and moves the marker
 * there. It then reposts itself every 16 ms until the fraction reaches 1.
 */
package app.config5

import android.os.Handler
import android.os.SystemClock
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import com.google.android.gms.maps.model.LatLng
import geo.toLatLng
import geo.toMarkerPosition
import map.marker.Marker2

object MarkerAnimator {
    fun animateMarker(
        marker: Marker2,
        finalPosition: LatLng,
        latLngInterpolator: LatLngInterpolator
    ) {
        val startPosition = marker.getPosition().toLatLng()
        // Handler() binds to the calling thread's Looper, so the caller needs a thread with a
        // Looper, and every frame runs on that thread.
        val handler = Handler()
        val start = SystemClock.uptimeMillis()
        val interpolator = AccelerateDecelerateInterpolator()
        val durationInMs = 3000f
        handler.post(MarkerAnimation(
            start,
            durationInMs,
            interpolator,
            marker,
            latLngInterpolator,
            startPosition,
            finalPosition,
            handler))
    }

    private class MarkerAnimation(
        private val animationStart: Long,
        private val duration: Float,
        private val interpolator: Interpolator,
        private val marker: Marker2,
        private val latLngInterpolator: LatLngInterpolator,
        private val from: LatLng,
        private val to: LatLng,
        private val handler: Handler
    ) : Runnable {

        /**
         * Per-frame working values, overwritten on every run; startTime actually holds
         * milliseconds elapsed since the animation began.
         */
        private var startTime: Long = 0
        private var fraction: Float = 0f
        private var interpolatedFraction: Float = 0f

        override fun run() {
            startTime = SystemClock.uptimeMillis() - animationStart
            // Example: 1500 ms elapsed divided by 3000 gives 0.5, which the accelerate-decelerate
            // curve maps to 0.5 as well.
            fraction = startTime / duration
            interpolatedFraction = interpolator.getInterpolation(fraction)
            val interpolatedLatLng = latLngInterpolator.interpolate(interpolatedFraction, from, to)
            marker.setPosition(interpolatedLatLng.toMarkerPosition())
            // The frame where the fraction reaches 1 or more is the last one; before that the
            // runnable reposts itself.
            if (fraction < 1) {
                handler.postDelayed(this, 16)
            }
        }
    }
}
