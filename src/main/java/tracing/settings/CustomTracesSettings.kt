/*
 * Defaults: disabled, maxCount 15, launch and feature trace recording off.
 */
package tracing.settings

data class CustomTracesSettings(
    val enabled: Boolean = false,
    val maxCount: Int = 15,
    val recordLaunchTrace: Boolean = false,
    val recordFeatureTrace: Boolean = false,
)
