/*
 * Supplies a tier derived from the media performance class, or null.
 */
package device.performance

interface MediaClassProvider {
    val mediaClass: PerformanceTier?
}
