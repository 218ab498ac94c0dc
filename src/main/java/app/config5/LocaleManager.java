/*
 * Applies the stored language preference to the JVM default locale and to resources, and on newer
 * Android versions also to layout direction and app locales; it also reports which language is
 * active. Every answer reads the preference afresh. Only "ar" counts as Arabic, so any other
 * stored value is treated as English.
 */
package app.config5;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.velrerex.android.web.v6.application.VelreRexApp;

import java.util.Locale;

import preferences.AppPreference;

public class LocaleManager {
    /**
     * Change Locale of the App
     *
     * @param context
     */
    public void applyLocale(Context context) {
        // Any exception ends the method silently, so the steps after the failing one are not
        // applied.
        try {
            // get applied language
            final String language = AppPreference.getInstance(VelreRexApp.getInstance()).getLanguagePreference().get();

            // Init locale
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.setLocale(locale);

            //update resources
            if (context instanceof Activity) {
                ((Activity) context).getBaseContext().getResources().updateConfiguration(config,
                        ((Activity) context).getBaseContext().getResources().getDisplayMetrics());

                // From Android O onward, an activity's decor view is set right to left for Arabic
                // and left to right otherwise.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ((Activity) context).getWindow().getDecorView().setLayoutDirection(LocaleManager.getInstance().isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
                }
            } else {
                // Non-activity contexts only get their resources updated; no layout direction is
                // set for them.
                context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
            }

            // From TIRAMISU (API 33) onward the app locales are set as well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Only the language part of the locale is passed as the tag.
                LocaleListCompat localeListCompat = LocaleListCompat.forLanguageTags(locale.getLanguage());
                AppCompatDelegate.setApplicationLocales(localeListCompat);
            }
        } catch (Exception ignored) {

        }

    }

    public static LocaleManager getInstance() {
        return LocaleManagerHolder.INSTANCE;
    }

    public String getLanguage() {
        // Returns only "ar" or "en"; for example, a stored "fr" yields "en".
        return isArabic() ? "ar" : "en";
    }

    public boolean isArabic() {
        return AppPreference.getInstance(VelreRexApp.getInstance()).getLanguagePreference().get().equals("ar");
    }

    public boolean isEnglish() {
        return !isArabic();
    }

    private static class LocaleManagerHolder {

        /**
         * Created once, when getInstance first loads the holder class.
         */
        private static final LocaleManager INSTANCE = new LocaleManager();

    }
}
