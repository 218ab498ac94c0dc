/*
 * Chooses the ZendaTecDynamicTheme to show by trying three sources read from RemoteFlags in a
 * fixed order: an entry-point theme, a time-of-day theme picked by variant, and then the theme
 * held in fenveLixDynamicTheme. Each source parses its JSON with Gson inside runCatching.
 * Malformed JSON, or a theme that fails isThemeValid, therefore yields null and hands control to
 * the next source. getTheme wraps the first non-null theme in success, or returns a failure
 * carrying ZendaTecWidgetUiModel.Theme.createDefault() when all three sources give null.
 */
package network.di

import app.flags.RemoteFlags
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.velrerex.zendatec.view.EntryPointConfig
import com.velrerex.zendatec.view.OrderScreen
import com.velrerex.zendatec.view.ZendaTecWidgetUiModel
import featureflags.AppFeatureFlag
import featureflags.isNewOtpEnabled
import result.ApiResult
import result.ResultFactory.failure
import result.ResultFactory.success
import java.util.Calendar

class ZendaTecThemeProvider(
    private val fwfHelper: RemoteFlags,
    private val gson: Gson,
) {
    /**
     * Rejects the theme if any listed value fails to parse, including a background with no valid
     * color; Pill and Lottie fields are not checked here.
     */
    private fun isThemeValid(theme: ZendaTecDynamicTheme): Boolean {
        return arrayListOf(
            theme.background.toGradientDrawable(),
            theme.titleColor.parseColorOrNull(),
            theme.descriptionColor.parseColorOrNull(),
            theme.infoTintColor.parseColorOrNull(),
            theme.customTipTextField.helperTextColor.parseColorOrNull(),
            theme.customTipTextField.errorTextColor.parseColorOrNull(),
            theme.defaultCheckbox.borderDisabledColor.parseColorOrNull(),
            theme.defaultCheckbox.borderEnabledColor.parseColorOrNull(),
            theme.defaultCheckbox.backgroundDisabledColor.parseColorOrNull(),
            theme.defaultCheckbox.backgroundEnabledColor.parseColorOrNull(),
            theme.defaultCheckbox.checkDisabledTintColor.parseColorOrNull(),
            theme.defaultCheckbox.checkEnabledTintColor.parseColorOrNull(),
            theme.defaultCheckbox.enabledTextColor.parseColorOrNull(),
            theme.defaultCheckbox.disabledTextColor.parseColorOrNull(),
        ).all { it != null }
    }

    // A range whose start is not below its end wraps past midnight
    private fun isTimeInRange(timeRange: String, currentTime: Int): Boolean {
        // A part that is not a number throws NumberFormatException, and the runCatching in
        // getRamadanTimeBasedTheme turns that into a null theme.
        val (start, end) = timeRange.split("_").map { it.toInt() }
        // Both bounds are inclusive: "6_17" matches hours 6 through 17, while "18_5" wraps and
        // matches 18 to 23 and 0 to 5. Equal bounds such as "5_5" match every hour.
        return if (start < end) {
            currentTime in start..end
        } else {
            currentTime >= start || currentTime <= end
        }
    }

    private fun pickThemeForCurrentTime(
        variation: ZendaTecTimeBasedTheme.ThemeVariation,
    ): ZendaTecDynamicTheme? {
        // Gives an hour from 0 to 23 in the device's default time zone.
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val isMorning = isTimeInRange(variation.timeConfiguration.morning, currentHour)
        val isEvening = isTimeInRange(variation.timeConfiguration.evening, currentHour)

        // Morning is checked first, so an hour that falls in both ranges gets the morning theme.
        // An hour in neither range yields null, and getTheme then falls through to the cached
        // theme.
        return when {
            isMorning -> variation.morningTheme
            isEvening -> variation.eveningTheme
            else -> null
        }
    }

    private fun getEntryPointTheme(entryPointConfig: EntryPointConfig?): ZendaTecDynamicTheme? {
        val noTransition = entryPointConfig is OrderScreen.Otp &&
                fwfHelper.isNewOtpEnabled()

        // Only an OrderScreen.Otp entry point with isNewOtpEnabled reads this flag; any other
        // config, or a null one, goes straight to the next source.
        if (!noTransition) return null
        val dynamicTheme = fwfHelper.postOrderFwfProvider.getJsonFlag(AppFeatureFlag.RIDER_TIP_MINI_DYNAMIC_THEME)

        // JsonNull equals every other JsonNull instance, so this comparison catches an empty flag
        // without trying to parse it.
        return if (dynamicTheme == JsonNull()) null else runCatching {
            gson.fromJson(dynamicTheme, ZendaTecDynamicTheme::class.java).takeIf { isThemeValid(it) }
        }.getOrNull()
    }

    private fun getRamadanTimeBasedTheme(): ZendaTecDynamicTheme? {
        val isAbTestEnabled =
            fwfHelper.postOrderFwfProvider.getVariantFlag(AppFeatureFlag.RIDER_TIP_RAMADAN_2024_AB)
                .isEnabled(fwfHelper, "", "")
        val themeJson =
            fwfHelper.postOrderFwfProvider.getJsonFlag(AppFeatureFlag.TIME_BASED_RIDER_TIP_DYNAMIC_THEME)

        if (!isAbTestEnabled || themeJson == JsonNull()) return null

        return runCatching {
            val ramadanThemes =
                gson.fromJson(themeJson, ZendaTecTimeBasedTheme::class.java)
            // The first ThemeVariation whose variation string exactly equals the variant's name
            // wins; when none matches, the result is null.
            val selectedVariation = ramadanThemes?.themes?.firstOrNull {
                it.variation == fwfHelper.postOrderFwfProvider.getVariantFlag(AppFeatureFlag.RIDER_TIP_RAMADAN_2024_AB)
                    .variation.variationName
            }
            selectedVariation?.let(::pickThemeForCurrentTime)?.takeIf { isThemeValid(it) }
        }.getOrNull()
    }

    private fun getCachedTheme(): ZendaTecDynamicTheme? {
        return if (fwfHelper.fenveLixDynamicTheme == JsonNull()) null else runCatching {
            gson.fromJson(fwfHelper.fenveLixDynamicTheme, ZendaTecDynamicTheme::class.java)
                .takeIf { isThemeValid(it) }
        }.getOrNull()
    }

    fun getTheme(entryPointConfig: EntryPointConfig? = null): ApiResult<ZendaTecWidgetUiModel.Theme, ZendaTecDynamicTheme> {
        // Later sources are queried only when every earlier one returns null.
        val theme = getEntryPointTheme(entryPointConfig)
            ?: getRamadanTimeBasedTheme()
            ?: getCachedTheme()
        return if (theme != null) success(theme) else failure(ZendaTecWidgetUiModel.Theme.createDefault())
    }
}
