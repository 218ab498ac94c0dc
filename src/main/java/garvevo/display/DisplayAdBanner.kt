package garvevo.display

import com.taltedex.adtechsdk.domain.model.Creative
import com.taltedex.adtechsdk.presentation.a_2

data class DisplayAdBanner(
    val creative: Creative,
    val adDisplaySession: a_2,
    val redirection: Redirection?
) {
    /**
     * Null when there is no "image" entry. A value that is not a String throws ClassCastException.
     */
    val imageUrl: String?
        get() = creative.data["image"] as String?
}
