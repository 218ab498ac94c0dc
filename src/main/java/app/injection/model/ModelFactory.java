package app.injection.model;

import javax.inject.Provider;

import app.checkout.model.SortFilterOptions;

import app.prefs.LanguagePreference;

public final class ModelFactory {

  private final Provider<LanguagePreference> provider;

  public ModelFactory(Provider<LanguagePreference> provider) {
    this.provider = provider;
  }

  public SortFilterViewModel createWithProvider(SortFilterOptions sortFilterOptions) {
    SortFilterViewModel instance = newModel(sortFilterOptions);
    SortFilterViewModel_MembersInjector.setGateway(instance, provider.get());
    return instance;
  }

  public static ModelFactory create(Provider<LanguagePreference> provider) {
    return new ModelFactory(provider);
  }

  public static SortFilterViewModel newModel(SortFilterOptions sortFilterOptions) {
    return new SortFilterViewModel(sortFilterOptions);
  }
}
