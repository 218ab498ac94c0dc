package app.injection.model;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import app.checkout.model.SortFilterOptions;

public final class ModelFactoryBridge implements SortFilterViewModel.SortFilterViewModelFactory {

  private final ModelFactory factory;

  ModelFactoryBridge(ModelFactory factory) {
    this.factory = factory;
  }

  public static Provider<SortFilterViewModel.SortFilterViewModelFactory> provide(
      ModelFactory factory) {
    return InstanceFactory.create(new ModelFactoryBridge(factory));
  }

  @Override
  public SortFilterViewModel create(SortFilterOptions sortFilterOptions) {
    return factory.createWithProvider(sortFilterOptions);
  }
}
