/*
 * Dagger members injector that fills three fields of a UXCamInitializer: a LocaleManager, a
 * UxCamTracker and LocationDetailsPreferences. The constructor and create only store the three
 * Providers. injectMembers then calls each Provider in turn and passes the result to the static
 * setter for that field. The setters are public and static, so a field can also be set directly
 * without any Provider.
 */
package appstartup.inject;

import com.velrerex.android.web.v6.application.appstartups.UXCamInitializer;

import app.prefs.LocationDetailsPreferences;
import app.config5.LocaleManager;
import app.config5.UxCamTracker;

public final class UXCamInitializer_MembersInjector implements dagger.MembersInjector<UXCamInitializer> {
    private final javax.inject.Provider<LocaleManager> appLanguageProvider;
    private final javax.inject.Provider<UxCamTracker> uxCamManagerProvider;
    private final javax.inject.Provider<LocationDetailsPreferences> locationDetailsPreferencesProvider;

    /**
     * Stores Providers, not values, so nothing is resolved at construction time.
     */
    public UXCamInitializer_MembersInjector(javax.inject.Provider<LocaleManager> appLanguageProvider, javax.inject.Provider<UxCamTracker> uxCamManagerProvider, javax.inject.Provider<LocationDetailsPreferences> locationDetailsPreferencesProvider) {
        this.appLanguageProvider = appLanguageProvider;
        this.uxCamManagerProvider = uxCamManagerProvider;
        this.locationDetailsPreferencesProvider = locationDetailsPreferencesProvider;
    }

    public static dagger.MembersInjector<UXCamInitializer> create(javax.inject.Provider<LocaleManager> appLanguageProvider, javax.inject.Provider<UxCamTracker> uxCamManagerProvider, javax.inject.Provider<LocationDetailsPreferences> locationDetailsPreferencesProvider) {
        return new UXCamInitializer_MembersInjector(appLanguageProvider, uxCamManagerProvider, locationDetailsPreferencesProvider);
    }

    @Override
    public void injectMembers(UXCamInitializer instance) {
        // Order is language, tracker, then location preferences; an exception from one Provider
        // stops the remaining assignments.
        injectAppLanguage(instance, appLanguageProvider.get());
        injectUxCamManager(instance, uxCamManagerProvider.get());
        injectLocationDetailsPreferences(instance, locationDetailsPreferencesProvider.get());
    }

    public static void injectAppLanguage(UXCamInitializer instance, LocaleManager appLanguage) {
        instance.appLanguage = appLanguage;
    }

    public static void injectUxCamManager(UXCamInitializer instance, UxCamTracker uxCamManager) {
        instance.uxCamManager = uxCamManager;
    }

    public static void injectLocationDetailsPreferences(UXCamInitializer instance, LocationDetailsPreferences locationDetailsPreferences) {
        instance.locationDetailsPreferences = locationDetailsPreferences;
    }
}
