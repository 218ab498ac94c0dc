/*
 * Builds SortFilterViewModel from caller-supplied SortFilterOptions and then sets its appLanguage
 * field from the LanguagePreference provider, so construction and field injection are two separate
 * steps.
 */
package app.injection.model;

import javax.inject.Provider;

import app.checkout.model.SortFilterOptions;

import app.prefs.LanguagePreference;

public final class SortFilterViewModel_Factory {

  private final Provider<LanguagePreference> provider;

  public SortFilterViewModel_Factory(Provider<LanguagePreference> provider) {
    this.provider = provider;
  }

  public SortFilterViewModel createWithProvider(SortFilterOptions sortFilterOptions) {
    SortFilterViewModel instance = newInstance(sortFilterOptions);
    SortFilterViewModel_MembersInjector.injectAppLanguage(instance, provider.get());
    return instance;
  }

  public static SortFilterViewModel_Factory create(Provider<LanguagePreference> provider) {
    return new SortFilterViewModel_Factory(provider);
  }

  /**
   * This path only calls the constructor, so the view model gets no appLanguage from this factory.
   * createWithProvider is the path that sets it.
   */
  public static SortFilterViewModel newInstance(SortFilterOptions sortFilterOptions) {
    return new SortFilterViewModel(sortFilterOptions);
  }
}
