package appstartup.inject;

import com.velrerex.android.web.v6.application.appstartups.UXCamInitializer;

import app.prefs.LocationDetailsPreferences;
import app.config5.LocaleManager;
import app.config5.UxCamTracker;

/**
 * Each method writes the field in its body. For example, injectUxCamTracker sets appLanguage, not
 * uxCamManager.
 */
public final class UXCamInitializer_MembersInjector implements o41.b_2<UXCamInitializer> {

    public static void injectUxCamTracker(UXCamInitializer instance, LocaleManager appLanguage) {
        instance.appLanguage = appLanguage;
    }

    public static void injectUxCamScreenTracker(UXCamInitializer instance, UxCamTracker uxCamManager) {
        instance.uxCamManager = uxCamManager;
    }

    public static void injectUxCamConfig(UXCamInitializer instance, LocationDetailsPreferences locationDetailsPreferences) {
        instance.locationDetailsPreferences = locationDetailsPreferences;
    }
}
