/*
 * Dagger factory that assembles the AppPreference from a context and three preference stores
 * through PreferencesModule.provideAppPreference. get resolves all four providers on every call,
 * with no caching, and hands them to the static provide, which throws NullPointerException if the
 * module returns null.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import app.prefs.LocationDetailsPreferences;
import auth.AuthPreferences;
import app.prefs.UserPreferences;
import preferences.AppPreference;

public final class AppPreferenceFactory implements Factory<AppPreference> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<LocationDetailsPreferences> locationDetailsPreferencesProvider;

  private final Provider<AuthPreferences> preferencesProvider;

  public AppPreferenceFactory(PreferencesModule module, Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<LocationDetailsPreferences> locationDetailsPreferencesProvider,
      Provider<AuthPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.locationDetailsPreferencesProvider = locationDetailsPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static AppPreferenceFactory create(PreferencesModule module,
      Provider<Context> contextProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<LocationDetailsPreferences> locationDetailsPreferencesProvider,
      Provider<AuthPreferences> preferencesProvider) {
    return new AppPreferenceFactory(module, contextProvider, userPreferencesProvider, locationDetailsPreferencesProvider, preferencesProvider);
  }

  public static AppPreference provide(PreferencesModule module, Context context,
      UserPreferences sessionSource, LocationDetailsPreferences event,
      AuthPreferences preferences) {
    // Callers that already hold resolved values can call the module through this method without
    // going through providers.
    return Preconditions.checkNotNullFromProvides(module.provideAppPreference(context, sessionSource, event, preferences));
  }

  @Override
  public AppPreference get() {
    // The providers map by type onto provide's parameters: user preferences go in as
    // sessionSource, location details as event and auth preferences as preferences.
    return provide(module, contextProvider.get(), userPreferencesProvider.get(), locationDetailsPreferencesProvider.get(), preferencesProvider.get());
  }
}
