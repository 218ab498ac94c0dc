package com.velrerex.qc_talnebex.screens.search;

import dagger.internal.InstanceFactory;
import com.velrerex.hs_core.model.SearchConfigurations;
import com.velrerex.hs_core.model.ui_model.UIHomeModule;

import app.search.VendorLabelEntity;

public final class IxvoMexSearchViewModelFactoryImpl implements IxvoMexSearchViewModel.Factory {
  private final VendorLabelEntity dependencies;

  IxvoMexSearchViewModelFactoryImpl(VendorLabelEntity dependencies) {
    this.dependencies = dependencies;
  }

  public static javax.inject.Provider<IxvoMexSearchViewModel.Factory> provideFactory(VendorLabelEntity dependencies) {
    return InstanceFactory.create(new IxvoMexSearchViewModelFactoryImpl(dependencies));
  }

  @Override
  public IxvoMexSearchViewModel create(UIHomeModule module, Boolean view,
      SearchConfigurations configurations) {
    return dependencies.create(module, view, configurations);
  }
}
