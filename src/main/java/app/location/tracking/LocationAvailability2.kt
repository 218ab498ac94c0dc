/*
 * Declares the availability state that LocationCallback2 receives when location availability
 * changes.
 */
package app.location.tracking

interface LocationAvailability2 {
    val isLocationAvailable: Boolean
}
