/*
 * Builds a SelectedAddressComponent from an AppPreference: the constructor or create stores the
 * module and the preference provider, and get() passes both to the static proxyProvide.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import address.SelectedAddressComponent;
import preferences.AppPreference;

/**
 * Supplies SelectedAddressComponent from an AppPreference. Each get() resolves the preference
 * provider and calls the module again, so instance sharing depends on them.
 */
public final class SelectedAddressComponentFactory implements Factory<SelectedAddressComponent> {
  private final AppModule module;

  /**
   * Stored without a null check; a null provider fails with NullPointerException only when get()
   * runs.
   */
  private final Provider<AppPreference> preferenceProvider;

  public SelectedAddressComponentFactory(AppModule module, Provider<AppPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SelectedAddressComponent get() {
    return proxyProvide(module, preferenceProvider.get());
  }

  public static SelectedAddressComponentFactory create(AppModule module, Provider<AppPreference> preferenceProvider) {
    return new SelectedAddressComponentFactory(module, preferenceProvider);
  }

  public static SelectedAddressComponent proxyProvide(AppModule instance, AppPreference preference) {
    // A null result from the module throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(instance.provideSelectedAddressComponent(preference));
  }
}
