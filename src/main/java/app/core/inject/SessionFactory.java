/*
 * Supplies Session objects. The constructor or create stores two providers, and each get() calls
 * both and hands the results to newInstance, which constructs a fresh Session. A caller that
 * already has both values can call newInstance directly and skip the providers.
 */
package app.core.inject;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.prefs.UserPreferences;


import address.SelectedAddressComponent;


public final class SessionFactory implements Factory<Session> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<SelectedAddressComponent> selectedAddressComponentProvider;

  public SessionFactory(Provider<UserPreferences> userPreferencesProvider,
      Provider<SelectedAddressComponent> selectedAddressComponentProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.selectedAddressComponentProvider = selectedAddressComponentProvider;
  }

  public static SessionFactory create(Provider<UserPreferences> userPreferencesProvider,
      Provider<SelectedAddressComponent> selectedAddressComponentProvider) {
    return new SessionFactory(userPreferencesProvider, selectedAddressComponentProvider);
  }

  /**
   * Provides Session as dependency.
   */
  public static Session newInstance(UserPreferences userPreferences,
      SelectedAddressComponent selectedAddressComponent) {
    return new Session(userPreferences, selectedAddressComponent);
  }

  @Override public Session get() {
    // Both providers are queried on every call, and nothing from earlier calls is kept.
    return newInstance(userPreferencesProvider.get(), selectedAddressComponentProvider.get());
  }
}
