/*
 * Delegates to the held provider, so callers get SearchConfigurations without knowing which
 * command type they hold.
 */
package app.checkout.model

import com.velrerex.hs_core.model.SearchConfigurations

class SearchCommandExecutor(private val command: SearchConfigurationsProvider) {
    fun execute(): SearchConfigurations {
        return command.toSearchConfigurations()
    }
}
