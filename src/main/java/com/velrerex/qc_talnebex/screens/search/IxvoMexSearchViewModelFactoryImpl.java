/*
 * Adapts app.search.IxvoMexSearchViewModel_Factory to IxvoMexSearchViewModel.Factory, the type the
 * IxvoMex search fragment receives.
 */
package com.velrerex.qc_talnebex.screens.search;

import dagger.internal.InstanceFactory;
import com.velrerex.hs_core.model.SearchConfigurations;
import com.velrerex.hs_core.model.ui_model.UIHomeModule;

import app.search.IxvoMexSearchViewModel_Factory;

public final class IxvoMexSearchViewModelFactoryImpl implements IxvoMexSearchViewModel.Factory {
  private final IxvoMexSearchViewModel_Factory dependencies;

  IxvoMexSearchViewModelFactoryImpl(IxvoMexSearchViewModel_Factory dependencies) {
    this.dependencies = dependencies;
  }

  public static javax.inject.Provider<IxvoMexSearchViewModel.Factory> provideFactory(IxvoMexSearchViewModel_Factory dependencies) {
    // Each get on the returned Provider gives back the one adapter built here.
    return InstanceFactory.create(new IxvoMexSearchViewModelFactoryImpl(dependencies));
  }

  @Override
  public IxvoMexSearchViewModel create(UIHomeModule module, Boolean view,
      SearchConfigurations configurations) {
    // The Boolean parameter is named view here; because it is boxed, null passes straight to the
    // delegate, as module and configurations do.
    return dependencies.create(module, view, configurations);
  }
}
