package app.di3;

import android.content.Context;
import app.prefs.LocationDetailsPreferences;
import inject.BindingFactory;
import inject.ProvisionChecks;
import preferences.AuthPreferences;
import preferences.UserPreferences;
import provision.Provider2;
import settings.AppPreference;

/**
 * Binding for AppPreference, built from a Context plus user, location-details and auth
 * preferences. Several factories here take AppPreference as input, so this one sits beneath them.
 */
public final class CoreComponentFactory implements BindingFactory<AppPreference> {
  private final PreferencesModule module;

  private final Provider2<Context> contextProvider;

  private final Provider2<UserPreferences> sessionSourceProvider;

  private final Provider2<LocationDetailsPreferences> eventProvider;

  private final Provider2<AuthPreferences> preferencesProvider;

  /**
   * The four providers are held unresolved, and none is asked for a value until get().
   */
  public CoreComponentFactory(PreferencesModule module, Provider2<Context> contextProvider,
      Provider2<UserPreferences> sessionSourceProvider,
      Provider2<LocationDetailsPreferences> eventProvider,
      Provider2<AuthPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionSourceProvider = sessionSourceProvider;
    this.eventProvider = eventProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static CoreComponentFactory create(PreferencesModule module,
      Provider2<Context> contextProvider, Provider2<UserPreferences> sessionSourceProvider,
      Provider2<LocationDetailsPreferences> eventProvider,
      Provider2<AuthPreferences> preferencesProvider) {
    return new CoreComponentFactory(module, contextProvider, sessionSourceProvider, eventProvider, preferencesProvider);
  }

  /**
   * Arguments reach provideAppPreference in this exact order. Any change to these parameters must
   * still match the module signature.
   */
  public static AppPreference provide(PreferencesModule module, Context context,
      UserPreferences sessionSource, LocationDetailsPreferences event,
      AuthPreferences preferences) {
    return ProvisionChecks.requireNonNull(module.provideAppPreference(context, sessionSource, event, preferences));
  }

  @Override
  public AppPreference get() {
    return provide(module, contextProvider.get(), sessionSourceProvider.get(), eventProvider.get(), preferencesProvider.get());
  }
}
