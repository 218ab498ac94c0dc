package search

import app.config.ConfigurationParameters
import com.velrerex.ixsavia.data.discovery.model.v4.search.request.SearchVerticalType
import vertical.VerticalTypes

/**
 * The verticals a product search of this session covers: the dark store's own catalogue
 * (IXSAVIA) for the dark-store vertical, shop products otherwise.
 */
fun searchVerticalTypes(configurationParameters: ConfigurationParameters): List<SearchVerticalType> =
    if (VerticalTypes.isDmart(configurationParameters.verticalInfo.verticalType)) {
        listOf(SearchVerticalType.IXSAVIA)
    } else {
        listOf(SearchVerticalType.SHOP)
    }
