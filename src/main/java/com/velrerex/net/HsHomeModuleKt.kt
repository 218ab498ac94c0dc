/*
 * Converts the network HsHomeModule into the domain HomeModule, replacing null text fields with
 * empty strings, null lists with empty lists and a null search flag with false.
 */
package com.velrerex.net

/**
 * id and showLabels pass through unchanged; a null startingPoint or size becomes (0, 0), and
 * redirectionMetadata is always built, with null campaignId and chainId when absent.
 */
internal fun HsHomeModule.toDomain(): HomeModule {
    return HomeModule(
        id = id,
        slug = slug ?: "",
        title = title ?: "",
        swimLaneConfig = swimLaneConfig ?: "",
        state = state ?: "",
        backgroundColor = backgroundColor ?: "",
        textColor = textColor ?: "",
        redirection = redirection ?: "",
        cornerImageUrl = cornerImageUrl ?: "",
        verticals = verticals ?: emptyList(),
        startingPoint = HomeModule.Point(startingPoint?.x ?: 0, startingPoint?.y ?: 0),
        size = HomeModule.Size(size?.width ?: 0, size?.height ?: 0),
        redirectionMetadata = HomeModule.RedirectionMetadata(
            campaignId = redirectionMetadata?.campaignId,
            chainId = redirectionMetadata?.chainId
        ),
        homeSearchEnabled = homeSearchEnabled ?: false,
        searchHint = searchHint ?: "",
        showLabels = showLabels,
        deeplinkTag = deeplinkTag ?: "",
    )
}
