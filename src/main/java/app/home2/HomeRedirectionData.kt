package app.home2

import com.velrerex.net.HomeModule

/**
 * A redirection the handler holds until home is ready to open it.
 */
data class HomeRedirectionData(
    val homeModule: HomeModule?,
    val redirectionType: RedirectionType,
    val isDeepLink: Boolean
)
