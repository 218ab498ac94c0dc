/*
 * Maps the response to HomeResponse, converting each module and replacing a null list with empty.
 */
package com.velrerex.net

internal fun HsHomeModuleResponse.toDomain(): HomeResponse {
    return HomeResponse(
        homeGridWidth = homeGridWidth,
        shrinkageApplied = shrinkageApplied,
        modules = modules?.map { it.toDomain() } ?: emptyList()
    )
}
