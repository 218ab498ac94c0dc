package app.core.inject;

import o70.UserPreferences;

import r41.c_2;

import v70.SelectedAddressComponent;

import y71.a_2;

/**
 * Creates a new Session on every get() from the user preferences and address component current at
 * that moment.
 */
public final class SessionFactory implements c_2<Session> {
  private final a_2<UserPreferences> userPreferencesProvider;

  private final a_2<SelectedAddressComponent> selectedAddressComponentProvider;

  public SessionFactory(a_2<UserPreferences> userPreferencesProvider,
      a_2<SelectedAddressComponent> selectedAddressComponentProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.selectedAddressComponentProvider = selectedAddressComponentProvider;
  }

  public static SessionFactory create(a_2<UserPreferences> userPreferencesProvider,
      a_2<SelectedAddressComponent> selectedAddressComponentProvider) {
    return new SessionFactory(userPreferencesProvider, selectedAddressComponentProvider);
  }

  /**
   * Provides Session as dependency.
   */
  public static Session newInstance(UserPreferences userPreferences,
      SelectedAddressComponent selectedAddressComponent) {
    // Order must follow the Session constructor; the two types differ, so a swap will not compile.
    return new Session(userPreferences, selectedAddressComponent);
  }

  @Override public Session get() {
    return newInstance(userPreferencesProvider.get(), selectedAddressComponentProvider.get());
  }
}
