/*
 * Supplies the BrazeConfig that the Braze SDK setup reads.
 */
package braze.config

import com.braze.configuration.BrazeConfig

interface BrazeConfigProvider {
    fun getConfig(): BrazeConfig
}
