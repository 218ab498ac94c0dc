/*
 * Holds one boolean, false until setEnabled sets it.
 */
package app.settings

class FeatureFlag {
    private var enabled: Boolean = false

    fun setEnabled(value: Boolean) {
        enabled = value
    }
}
