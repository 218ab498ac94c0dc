package garvevo.displayads

import com.taltedex.adtechsdk.domain.model.Creative
import deeplink.RetrieveDeeplinkChainIdUseCase

class CreativeVendorIdResolver(private val retrieveDeeplinkChainIdUseCase: RetrieveDeeplinkChainIdUseCase) : (Creative) -> String? {

    /**
     * Tries the deeplink chain id from k() first, then b(), then c(). Empty strings count as
     * missing. Returns null only when all three fail.
     */
    override fun invoke(creative: Creative): String? {
        var result = retrieveDeeplinkChainIdUseCase(creative.k())
        if (result == null) {
            result = creative.b().takeIf { it.isNotEmpty() }
        }
        if (result == null) {
            result = creative.c().takeIf { it.isNotEmpty() }
        }

        return result
    }
}
