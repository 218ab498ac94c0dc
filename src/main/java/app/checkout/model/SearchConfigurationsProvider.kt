/*
 * Shared contract for search commands such as CuisineSearchCommand and UniversalSearchCommand,
 * each of which builds SearchConfigurations.
 */
package app.checkout.model

import com.velrerex.hs_core.model.SearchConfigurations

interface SearchConfigurationsProvider {
    fun toSearchConfigurations(): SearchConfigurations
}
