/*
 * Maps a ColorTheme to a chat style resource: the light theme gets the light style and any other
 * value gets the dark style. When the "CUSTOM_FONT" flag is on, the custom-font variants are used
 * instead.
 */
package ixlanex;

import com.instabug.chat.R;

import app.state.FeatureFlags;

import instabugcore.ColorTheme;

public abstract class InstabugChatTheme {

    private static int getCustomFontStyle(ColorTheme theme) {
        return theme == ColorTheme.InstabugColorThemeLight ? R.style.InstabugChatLight_CustomFont : R.style.InstabugChatDark_CustomFont;
    }

    public static int getChatStyle(ColorTheme theme) {
        if(FeatureFlags.isEnabled("CUSTOM_FONT")){
            return getCustomFontStyle(theme);
        }
        return theme == ColorTheme.InstabugColorThemeLight ? R.style.InstabugChatLight : R.style.InstabugChatDark;

    }

}
