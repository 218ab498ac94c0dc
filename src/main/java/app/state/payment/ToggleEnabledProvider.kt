/*
 * Zero-argument function that reports ToggleFactory's enabled state, which may be null.
 */
package app.state.payment

import factories.ToggleFactory

internal object ToggleEnabledProvider : Function0<Boolean?> {
    override operator fun invoke(): Boolean? {
        return ToggleFactory.getInstance().isEnabled()
    }
}
