/*
 * Turns subscription banner content into view data for a given banner type, using the content
 * passed in or else the banner stored in preferences. buildBanner returns null unless every field
 * that the banner type needs is non-empty.
 */
package subscription.ui2

import com.velrerex.subscription.banners.SubscriptionBannerView
import subscription.model.DialogContent
import subscription.model.SubscriptionPrefs

class SubscriptionBannerMapper(private val subscriptionPreference: SubscriptionPrefs) {
    private fun resolveText(content: DialogContent, bannerType: SubscriptionBannerView.BannerType): String {
        // Single-line-with-logo banners show the message; the other types show the title.
        return if (bannerType === SubscriptionBannerView.BannerType.SINGLE_LINE_WITH_LOGO) {
            content.message
        } else {
            content.title
        }
    }

    /**
     * With no else branch, adding a BannerType entry stops this from compiling until a rule is
     * added here.
     */
    private fun hasRequiredFields(
        content: DialogContent,
        bannerType: SubscriptionBannerView.BannerType
    ): Boolean = when (bannerType) {
        SubscriptionBannerView.BannerType.TWO_LINE -> {
            content.icon.isNotEmpty() && content.title.isNotEmpty() && content.description.isNotEmpty()
        }

        SubscriptionBannerView.BannerType.SINGLE_LINE -> {
            content.title.isNotEmpty() && content.action.isNotEmpty()
        }

        SubscriptionBannerView.BannerType.SINGLE_LINE_WITH_LOGO -> {
            content.message.isNotEmpty() && content.icon.isNotEmpty() && content.action.isNotEmpty()
        }
    }

    /**
     * bannerTitle always takes description, while bannerDescription comes from resolveText;
     * SINGLE_LINE does not require description to be non-empty.
     */
    private fun buildBannerModel(
        content: DialogContent,
        bannerType: SubscriptionBannerView.BannerType
    ) = SubscriptionBannerView.BannerViewData(
        bannerType = bannerType,
        bannerImageUrl = content.icon,
        bannerTitle = content.description,
        bannerDescription = resolveText(content, bannerType),
        actionButton = content.action
    )

    fun buildBanner(
        bannerType: SubscriptionBannerView.BannerType,
        bannerData: DialogContent? = null
    ): SubscriptionBannerView.BannerViewData? {
        val data = bannerData ?: subscriptionPreference.getBanner()

        return if (hasRequiredFields(data, bannerType)) {
            buildBannerModel(data, bannerType)
        } else {
            null
        }
    }
}
