/*
 * Turns an ad creative into a redirection: partner creatives become plain web links, and all
 * others are resolved to a vendor and then to a deep link.
 */
package deeplink

import garvevo.display.Redirection
import com.taltedex.adtechsdk.domain.model.Creative

class CreativeRedirectionUseCase(
    private val fetchVendorUseCase: FetchVendorUseCase,
    private val getDeeplinkTypeUseCase: GetDeeplinkTypeUseCase,
    private val validateWebUrl: ValidateWebUrl
) {
    suspend fun getRedirection(creative: Creative): Redirection? {
        if (creative.advertiserType.contains("partner", ignoreCase = true)) {
            // An empty or malformed creative id returns null here; it never falls through to the
            // vendor lookup.
            return validateWebUrl(creative.creativeId.ifEmpty { null })?.let { Redirection.RegularLink(redirectLink = it) }
        }

        val vendor = fetchVendorUseCase.getVendor(creative)
        return getDeeplinkTypeUseCase.invoke(vendor)
    }

    companion object
}
