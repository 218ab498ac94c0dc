/*
 * Builds the banner models for an order: an OTP banner with themed colours, background and
 * animation, or a plainer thanks banner. Both public builders check remote flags, hasFenveLix and
 * payment state. isNewOtpEnabled decides which of the two can be built, so for one flag value at
 * most one returns non-null. The theme is fetched lazily once, and each resolver falls back to the
 * default theme when a remote value is missing.
 */
package app.zendatec.banner

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.config5.LocaleManager
import app.config5.hasFenveLix
import app.config5.isPaymentSuccessful
import app.flags.RemoteFlags
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.postorder.components.ordertracking.otpbanner.OtpBannerUiModel
import com.velrerex.zendatec.v2.thanksbanner.ZendaTecThanksBannerViewV2
import com.velrerex.zendatec.view.ZendaTecWidgetUiModel
import featureflags.isNewOtpEnabled
import home.campaign.StringResIdWrapper
import network.di.ZendaTecDynamicTheme
import network.di.ZendaTecThemeProvider
import network.di.parseColorOrNull
import network.di.toGradientDrawable
import result.ApiResult
import result.ResultFactory.success

class ZendaTecBannerFactory(
    private val context: Context,
    private val fwfHelper: RemoteFlags,
    private val appLanguage: LocaleManager,
    private val zendaTecThemeProvider: ZendaTecThemeProvider
) {

    private val defaultStyle: ZendaTecWidgetUiModel.Theme by lazy(
        DefaultStyleSupplier
    )

    // Theme from the provider; null on failure so the resolvers fall back to local resources.
    private val bannerTheme: ZendaTecDynamicTheme? by lazy {
        // Because this is lazy, the provider is called at most once per factory. A Failure is kept
        // as null, so later banners never retry and always use local fallbacks.
        when (val result = zendaTecThemeProvider.getTheme()) {
            is ApiResult.Success -> result.value
            is ApiResult.Failure -> null
        }
    }

    /**
     * Uses the remote background as a gradient, else the default theme's background resource.
     */
    private fun resolveIcon(): Drawable? {
        return bannerTheme?.background?.toGradientDrawable()
            ?: ContextCompat.getDrawable(context, defaultStyle.background)
    }

    private fun resolveMessage(): OtpBannerUiModel.Icon.AnimationIcon {
        // A present jsonURL gives a looping remote animation; otherwise the default theme's local
        // animation is used, also looping.
        val remoteJsonUrl = bannerTheme?.bannerLottie?.jsonURL
        return remoteJsonUrl?.let {
            OtpBannerUiModel.Icon.AnimationIcon.Remote(loop = true, url = it)
        } ?: OtpBannerUiModel.Icon.AnimationIcon.Local(loop = true, json = defaultStyle.icon.json)
    }

    // Falls back to the default theme's primary color.
    private fun resolveBackgroundColor(): Int {
        // A colour string that fails to parse counts as absent, so the default resource colour is
        // used.
        return bannerTheme?.titleColor?.parseColorOrNull()
            ?: ContextCompat.getColor(context, defaultStyle.primaryColor)
    }

    private fun buildBanner(order: Order): OtpBannerUiModel? {
        // A null stateInfo counts as not successful. For example, an unpaid order with status
        // "pending" gets no banner.
        if (!order.isPaymentSuccessful() && order.stateInfo?.status != "successful") {
            return null
        }
        return OtpBannerUiModel(
            title = success(StringResIdWrapper(R.string.rider_tip_otp_banner_title)),
            subtitle = success(StringResIdWrapper(R.string.rider_tip_otp_banner_desc)),
            icon = resolveMessage(),
            primaryColor = resolveBackgroundColor(),
            secondaryColor = resolveTextColor(),
            background = resolveIcon()
        )
    }

    // Falls back to the default theme's secondary color.
    private fun resolveTextColor(): Int {
        return bannerTheme?.descriptionColor?.parseColorOrNull()
            ?: ContextCompat.getColor(context, defaultStyle.secondaryColor)
    }

    fun createBanner(order: Order): OtpBannerUiModel? {
        // The OTP banner needs zendaTecBannerOtp on and the new OTP flow off; buildBanner then
        // applies the payment check.
        return if (fwfHelper.zendaTecBannerOtp && !fwfHelper.isNewOtpEnabled() && order.hasFenveLix()) {
            buildBanner(order)
        } else null
    }

    fun createThanksBanner(order: Order): ZendaTecThanksBannerViewV2.ThanksBannerUiModel? {
        // Same order checks as buildBanner, but only with the new OTP flow on. It reuses the OTP
        // description string and never reads bannerTheme.
        return if (order.hasFenveLix() && (order.isPaymentSuccessful() || order.stateInfo?.status == "successful") &&
            fwfHelper.isNewOtpEnabled()
        ) {
            ZendaTecThanksBannerViewV2.ThanksBannerUiModel(
                titleRes = R.string.rider_tip_thanks_banner_title,
                descriptionRes = R.string.rider_tip_otp_banner_desc
            )
        } else null
    }

    /**
     * Used as the lazy initializer for defaultStyle, so the default theme is built once, only when a
     * color or resource needs a fallback.
     */
    private object DefaultStyleSupplier : () -> ZendaTecWidgetUiModel.Theme {
        override fun invoke(): ZendaTecWidgetUiModel.Theme {
            return ZendaTecWidgetUiModel.Theme.createDefault()
        }
    }
}
