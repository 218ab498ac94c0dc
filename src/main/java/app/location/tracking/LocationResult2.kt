/*
 * Declares a location result that carries a single Android Location.
 */
package app.location.tracking

import android.location.Location

interface LocationResult2 {
    val location: Location
}
