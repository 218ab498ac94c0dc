package app.search;

import app.flags.RemoteFlags;
import com.velrerex.hs_core.model.SearchConfigurations;
import com.velrerex.hs_core.model.ui_model.UIHomeModule;
import com.velrerex.qc_talnebex.screens.search.QcSearchViewModel;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a QcSearchViewModel for the given home modules and search configuration, taking the other
 * constructor arguments from its providers on each call.
 */
public final class QcSearchViewModelCreator {
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<RemoteFlags> remoteFlagsProvider;

  @Inject
  public QcSearchViewModelCreator(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RemoteFlags> remoteFlagsProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.remoteFlagsProvider = remoteFlagsProvider;
  }

  public QcSearchViewModel create(UIHomeModule[] modules, SearchConfigurations configurations) {
    return new QcSearchViewModel(
        compositeDisposableProvider.get(), remoteFlagsProvider.get(), modules, configurations);
  }
}
