package garvevo.displayads

import com.taltedex.adtechsdk.domain.model.Creative
import deeplink.RetrieveDeeplinkChainIdUseCase

class CreativeVendorIdResolver(private val retrieveDeeplinkChainIdUseCase: RetrieveDeeplinkChainIdUseCase) : (Creative) -> String? {

    /**
     * Tries the deeplink chain id from the redirect URL first, then the advertiser id, then the
     * advertiser parent id. Empty strings count as missing. Returns null only when all three fail.
     */
    override fun invoke(creative: Creative): String? {
        var result = retrieveDeeplinkChainIdUseCase(creative.redirectUrl)
        if (result == null) {
            result = creative.advertiserId.takeIf { it.isNotEmpty() }
        }
        if (result == null) {
            result = creative.advertiserParentId.takeIf { it.isNotEmpty() }
        }

        return result
    }
}
