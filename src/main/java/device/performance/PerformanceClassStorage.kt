/*
 * Contract for saving a PerformanceTier and reading it back, possibly as null.
 */
package device.performance

interface PerformanceClassStorage {
    fun getPerformanceClass(): PerformanceTier?
    fun setPerformanceClass(performanceClass: PerformanceTier)
}
