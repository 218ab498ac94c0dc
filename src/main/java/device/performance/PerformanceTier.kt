/*
 * Three ordered tiers, which the classifier resolves and stores.
 */
package device.performance

enum class PerformanceTier {
    LOW,
    MID,
    HIGH
}
