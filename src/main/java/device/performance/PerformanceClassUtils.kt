/*
 * Extension helper reporting whether a PerformanceTier is the LOW tier.
 */
package device.performance

fun PerformanceTier.isLow() = this == PerformanceTier.LOW
