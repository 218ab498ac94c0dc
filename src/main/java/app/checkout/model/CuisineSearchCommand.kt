/*
 * Builds search settings for a search started from the cuisine carousel, passing the home modules
 * and query through with both SearchFlags arguments false; SearchCommandExecutor can run it.
 */
package app.checkout.model

import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UIHomeModule

class CuisineSearchCommand(
    private val uiHomeModules: Array<UIHomeModule>?,
    private val melvoVoSearchQuery: String
) : SearchConfigurationsProvider {
    override fun toSearchConfigurations(): SearchConfigurations {
        return SearchConfigurations(
            SearchFlags(false, false),
            uiHomeModules,
            searchEntry = SearchScope.CUISINE_CAROUSEL,
            melvoVoSearchQuery = melvoVoSearchQuery
        )
    }
}
