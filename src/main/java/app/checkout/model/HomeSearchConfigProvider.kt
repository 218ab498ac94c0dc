/*
 * Turns an array of home modules into search configurations for the home entry point.
 */
package app.checkout.model

import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UIHomeModule

class HomeSearchConfigProvider(private val uiHomeModules: Array<UIHomeModule>) : SearchConfigurationsProvider {
    override fun toSearchConfigurations(): SearchConfigurations {
        // Both flags are always on, and the module array is handed over unchanged.
        return SearchConfigurations(SearchFlags(true, true), uiHomeModules, searchEntry = SearchScope.HOME)
    }
}
