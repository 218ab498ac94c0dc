/*
 * Contract for something that answers one on/off question about a feature.
 */
package app.home2

interface FeatureFlagHolder {
    fun isEnabled(): Boolean
}
