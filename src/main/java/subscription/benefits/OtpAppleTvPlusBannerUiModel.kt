/*
 * Banner model holding optional benefit view data and a title flag, with equality over both
 * fields.
 */
package subscription.benefits

import com.velrerex.subscription.benefits.SubscriptionBenefitView

class OtpAppleTvPlusBannerUiModel(val benefitViewData: SubscriptionBenefitView.BenefitViewData?, val shouldShowTitle: Boolean) {

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtpAppleTvPlusBannerUiModel) return false
        if (benefitViewData != other.benefitViewData) return false
        return shouldShowTitle == other.shouldShowTitle
    }

    override fun hashCode(): Int {
        // A null benefitViewData hashes as 0 and the flag adds 1 or 0. So two models with null
        // data can differ only by the title flag.
        var result = benefitViewData?.hashCode() ?: 0
        result = 31 * result + if (shouldShowTitle) 1 else 0
        return result
    }

    override fun toString(): String {
        return "OtpAppleTvPlusBannerUiModel(benefitViewData=$benefitViewData, shouldShowTitle=$shouldShowTitle)"
    }


}
