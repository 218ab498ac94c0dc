/*
 * Exposes the device's single resolved PerformanceTier to callers.
 */
package device.performance

interface PerformanceClassifier {
    val performanceClass: PerformanceTier
}
