/*
 * Describes the Gson-read JSON for time-based themes. Each variation name carries a morning and an
 * evening ZendaTecDynamicTheme plus "start_end" hour ranges, which ZendaTecThemeProvider matches
 * against the active variant and the current hour.
 */
package network.di

import com.google.gson.annotations.SerializedName

data class ZendaTecTimeBasedTheme(
    @SerializedName("themes")
    val themes: List<ThemeVariation>,
) {
    data class ThemeVariation(
        @SerializedName("variation")
        val variation: String,
        @SerializedName("timeConfiguration")
        val timeConfiguration: TimeConfiguration,
        @SerializedName("eveningTheme")
        val eveningTheme: ZendaTecDynamicTheme,
        @SerializedName("morningTheme")
        val morningTheme: ZendaTecDynamicTheme,
    ) {
        data class TimeConfiguration(
            @SerializedName("evening")
            val evening: String,
            @SerializedName("morning")
            val morning: String,
        )
    }
}
