/*
 * Exposes a boolean flag as a no-argument function, shared through one companion instance.
 */
package app.config3

import instabug.setup.d_2

internal class ConfigFlagProvider : () -> Boolean {

    override fun invoke(): Boolean = d_2.e().b()

    companion object {
        val instance = ConfigFlagProvider()
    }
}
