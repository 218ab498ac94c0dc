/*
 * Keeps the chosen language code under the key arabic in the app's default shared preferences,
 * whatever prefsName was given, and reports whether that code is Arabic.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.config5.AppUtils;
import app.settings.LanguageProvider;

public class LanguagePreference implements LanguageProvider {

    private String prefsName;
    private Context context;

    public LanguagePreference(Context context,  String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }

    public void setLanguage(String language){
        SharedPreferences.Editor preferences = PreferenceManager.getDefaultSharedPreferences(context).edit();
        preferences.putString("arabic", language);
        preferences.apply();
    }


    @Override
    public boolean isArabic() {
        return isArabicLanguage();
    }

    /**
     * Compares exactly with "ar", so any other stored code, including one in a different letter
     * case, counts as not Arabic.
     */
    public boolean isArabicLanguage() {
        String language =  get();
        return language.equals("ar");
    }

    /**
     * When nothing is stored, the default is "ar" if AppUtils reports an Arabic locale and "en"
     * otherwise.
     */
    @Override
    public String get(){
        return PreferenceManager.getDefaultSharedPreferences(context).
                getString("arabic",  AppUtils.getInstance().isArabicLocale()
                        ? "ar" : "en");
    }
}
