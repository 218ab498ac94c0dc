/*
 * Adapts a Boolean lambda to ToggleContract.Toggle, calling it again on every isEnabled read.
 */
package app.featureconfig

import app.toggle.ToggleContract

class FeatureToggle(private val supplier: () -> Boolean) : ToggleContract.Toggle {

  override val isEnabled: Boolean
    get() = supplier.invoke()
}
