/*
 * Builds search settings for universal search, passing the home modules with both SearchFlags
 * arguments false. It forwards the query, origin and home module id, any of which may be null.
 * Like CuisineSearchCommand, it implements SearchConfigurationsProvider, so SearchCommandExecutor
 * can run it.
 */
package app.checkout.model

import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UIHomeModule

class UniversalSearchCommand(
    private val uiHomeModules: Array<UIHomeModule>?,
    private val universalSearchQuery: String?,
    private val universalSearchHomeModuleId: Int?,
    private val universalSearchOrigin: String?
) : SearchConfigurationsProvider {
    override fun toSearchConfigurations(): SearchConfigurations {
        return SearchConfigurations(
            SearchFlags(false, false), uiHomeModules,
            searchEntry = SearchScope.UNIVERSAL_SEARCH, universalSearchQuery = universalSearchQuery,
            universalSearchOrigin = universalSearchOrigin,
            universalSearchHomeModuleId = universalSearchHomeModuleId
        )
    }
}
