/*
 * Creates one PostSearchViewModel per call from the caller's search args, plus a composite
 * disposable, remote flags and a vendors data source factory taken from the injected providers at
 * call time. Each create call asks every provider again, so whether two view models share those
 * objects depends on how the providers are scoped.
 */
package qc;

import app.flags.RemoteFlags;
import app.qc.QcSearchArgs;
import app.solmelio.VendorsDataSourceFactory;
import com.velrerex.qc_talnebex.screens.search.postsearch.PostSearchViewModel;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a PostSearchViewModel for one set of search args, taking the other constructor arguments
 * from its providers on each call.
 */
public final class PostSearchViewModelDelegateFactory {
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<RemoteFlags> remoteFlagsProvider;
  private final Provider<VendorsDataSourceFactory> dataSourceFactoryProvider;

  @Inject
  public PostSearchViewModelDelegateFactory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RemoteFlags> remoteFlagsProvider,
      Provider<VendorsDataSourceFactory> dataSourceFactoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.remoteFlagsProvider = remoteFlagsProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  /**
   * Keeps nothing between calls; the search args go in unchanged as the last constructor argument.
   */
  public PostSearchViewModel create(QcSearchArgs qcSearchArgs) {
    return new PostSearchViewModel(
        compositeDisposableProvider.get(),
        remoteFlagsProvider.get(),
        dataSourceFactoryProvider.get(),
        qcSearchArgs);
  }
}
