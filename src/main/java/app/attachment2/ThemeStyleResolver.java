package app.attachment2;

import com.instabug.bug.R;

import app.core.ColorTheme;
import app.state.FeatureFlags;

/**
 * this class resolves supported themes styles.
 */
public abstract class ThemeStyleResolver {

	/**
	 * resolves custom font style
	 *
	 * @param colorTheme current color theme from theme configurations
	 * @return R.style.(one of custom font styles)
	 */
	private static int resolveCustomFontStyle(final ColorTheme colorTheme) {
		// Any theme other than light, null included, falls back to the dark custom-font style.
		if (colorTheme == ColorTheme.InstabugColorThemeLight) {
			return R.style.InstabugBugReportingLight_CustomFont;
		} else {
			return R.style.InstabugBugReportingDark_CustomFont;
		}
	}

	/**
	 * resolves the style from theme configurations.
	 * if the custom font feature is not enabled, we return original default themes.
	 *
	 * @param colorTheme current color theme
	 * @return R.style.(one of themes)
	 */
	public static int resolveStyle(final ColorTheme colorTheme) {
		// With CUSTOM_FONT off, plain styles follow the same light-versus-dark rule, mapping
		// everything not light to dark.
		if (!FeatureFlags.isEnabled("CUSTOM_FONT")) {
			if (colorTheme == ColorTheme.InstabugColorThemeLight) {
				return R.style.InstabugBugReportingLight;
			} else {
				return R.style.InstabugBugReportingDark;
			}
		} else {
			return resolveCustomFontStyle(colorTheme);
		}
	}
}
