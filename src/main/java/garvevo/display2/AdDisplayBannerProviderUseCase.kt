/*
 * Turns each creative into a DisplayAdBanner holding the creative, an ad display session created
 * by the SDK and the redirection resolved for it. All creatives are handled concurrently inside
 * coroutineScope, and awaitAll returns the banners in input order. A failure in any one cancels
 * the rest and is rethrown from loadBanners.
 */
package garvevo.display2

import garvevo.display.DisplayAdBanner
import com.taltedex.adtechsdk.GarvevoSDK
import com.taltedex.adtechsdk.domain.model.Creative
import deeplink.CreativeRedirectionUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class AdDisplayBannerProviderUseCase(private val creativeRedirectionUseCase: CreativeRedirectionUseCase) {
    suspend fun loadBanners(
        garvevoSDK: GarvevoSDK,
        creatives: List<Creative>,
    ) = coroutineScope {
        creatives
            .map { creative ->
                async {
                    val adDisplaySession = garvevoSDK.createAdDisplaySession(creative)
                    val redirection = creativeRedirectionUseCase.getRedirection(creative)
                    DisplayAdBanner(
                        creative,
                        adDisplaySession,
                        redirection,
                    )
                }
            }.awaitAll()
    }
}
