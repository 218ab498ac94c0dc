package bannermodel

import home.campaign.StringResIdWrapper
import result.ApiResult

/**
 * What an OrderDetailsBannerView shows: a title, a subtitle (each either server text or a string
 * resource) and an icon that is either a drawable or a Lottie animation.
 */
data class OrderDetailsBannerModel(
    val title: ApiResult<String, StringResIdWrapper>,
    val subtitle: ApiResult<String, StringResIdWrapper>,
    val icon: BannerIcon,
) {
    sealed class BannerIcon {
        /** A drawable resource; -1 keeps the icon the view already shows. */
        data class ResourceBannerIcon(val resId: Int) : BannerIcon()

        /** A raw Lottie resource, played once or looped. */
        data class AnimationBannerIcon(val animation: Int, val loop: Boolean) : BannerIcon()
    }
}
