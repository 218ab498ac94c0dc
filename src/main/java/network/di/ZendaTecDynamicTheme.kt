/*
 * Describes the JSON shape of a remotely supplied theme, which Gson reads through the
 * @SerializedName keys. Colors arrive as strings and are checked only later. ZendaTecThemeProvider
 * parses the background and the title, description, tint, text field and checkbox colors before it
 * accepts a theme, and ThemeDrawables turns Background into a drawable. Lottie sizes and Pill
 * colors are not part of that check.
 */
package network.di

import com.google.gson.annotations.SerializedName

data class ZendaTecDynamicTheme(
    @SerializedName("background")
    val background: Background,
    @SerializedName("widgetLottie")
    val widgetLottie: Lottie,
    @SerializedName("bannerLottie")
    val bannerLottie: Lottie,
    @SerializedName("titleColor")
    val titleColor: String,
    @SerializedName("descriptionColor")
    val descriptionColor: String,
    @SerializedName("infoTintColor")
    val infoTintColor: String,
    @SerializedName("pill")
    val pill: Pill,
    @SerializedName("customTipTextField")
    val customTipTextField: CustomTipTextField,
    @SerializedName("defaultCheckbox")
    val defaultCheckbox: DefaultCheckbox
) {
    /**
     * Each color string goes through parseColorOrNull, so any format Color.parseColor accepts
     * works, such as "#RRGGBB" or "#AARRGGBB". At least one valid entry is needed: one gives a
     * solid fill, and two or more give a gradient in list order.
     */
    data class Background(
        @SerializedName("type")
        val type: String,
        @SerializedName("colors")
        val colors: List<String>,
        @SerializedName("orientation")
        val orientation: String
    ) {
        // Maps the raw type string to its enum
        val gradientType: GradientType
            get() = when (type.lowercase()) {
                "linear_gradient" -> GradientType.LINEAR_GRADIENT
                else -> GradientType.LINEAR_GRADIENT // Default fallback
            }

        /**
         * LINEAR_GRADIENT is the only value, so gradientType maps every type string, whatever its
         * case, to it.
         */
        enum class GradientType {
            LINEAR_GRADIENT
        }
    }

    data class Lottie(
        @SerializedName("jsonURL")
        val jsonURL: String,
        @SerializedName("width")
        val width: Int,
        @SerializedName("height")
        val height: Int,
        @SerializedName("loop")
        val loop: Boolean
    )

    /**
     * Unlike the other Pill colors, borderColor and selectedBorderColor are declared nullable.
     */
    data class Pill(
        @SerializedName("selectedBackgroundColor")
        val selectedBackgroundColor: String,
        @SerializedName("unselectedBackgroundColor")
        val unselectedBackgroundColor: String,
        @SerializedName("borderColor")
        val borderColor: String?,
        @SerializedName("selectedBorderColor")
        val selectedBorderColor: String?
    )

    /**
     * Both colors must parse for ZendaTecThemeProvider to accept the theme.
     */
    data class CustomTipTextField(
        @SerializedName("errorTextColor")
        val errorTextColor: String,
        @SerializedName("helperTextColor")
        val helperTextColor: String
    )
    /**
     * All eight colors must parse for ZendaTecThemeProvider to accept the theme.
     */
    data class DefaultCheckbox(
        @SerializedName("borderDisabledColor")
            val borderDisabledColor: String,
        @SerializedName("borderEnabledColor")
            val borderEnabledColor: String,
        @SerializedName("backgroundDisabledColor")
            val backgroundDisabledColor: String,
        @SerializedName("backgroundEnabledColor")
            val backgroundEnabledColor: String,
        @SerializedName("checkDisabledTintColor")
            val checkDisabledTintColor: String,
        @SerializedName("checkEnabledTintColor")
            val checkEnabledTintColor: String,
        @SerializedName("enabledTextColor")
            val enabledTextColor: String,
        @SerializedName("disabledTextColor")
            val disabledTextColor: String
    )
}
