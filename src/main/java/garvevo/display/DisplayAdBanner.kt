/*
 * Pairs an ad creative with its viewability tracker and an optional redirection; imageUrl casts
 * the creative's image data entry to a nullable String.
 */
package garvevo.display

import com.taltedex.adtechsdk.domain.model.Creative
import com.taltedex.adtechsdk.presentation.AdViewabilityTracker

data class DisplayAdBanner(
    val creative: Creative,
    val adDisplaySession: AdViewabilityTracker,
    val redirection: Redirection?
) {
    val imageUrl: String?
        get() = creative.data["image"] as String?
}
