/*
 * Declares event tracking and driver calls, each taking key-value tracking parameters.
 */
package app.driver.tracking

interface DriverCallTracker {

    fun trackEvents(trackingParams: Array<Pair<String, Any>>)

    fun callDriver(
        driverNumber: String,
        trackingParams: Array<Pair<String, Any>>,
    )
}
