/*
 * Dagger factory that builds a new OrderStatusMapper on every get call from three providers:
 * remote flags, language preference and a progress bar UI model mapper. create wraps the
 * providers, newInstance builds a mapper from ready values, and get resolves each provider and
 * then calls newInstance.
 */
package app.di.factories;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.prefs.LanguagePreference;


import app.flags.RemoteFlags;


public final class OrderStatusMapper_Factory implements Factory<OrderStatusMapper> {
  private final Provider<RemoteFlags> fwfHelperProvider;

  private final Provider<LanguagePreference> languagePrefProvider;

  private final Provider<ProgressBarUiModelMapper> progressBarUiModelMapperProvider;

  public OrderStatusMapper_Factory(final Provider<RemoteFlags> fwfHelperProvider,
      final Provider<LanguagePreference> languagePrefProvider,
      final Provider<ProgressBarUiModelMapper> progressBarUiModelMapperProvider) {
    this.fwfHelperProvider = fwfHelperProvider;
    this.languagePrefProvider = languagePrefProvider;
    this.progressBarUiModelMapperProvider = progressBarUiModelMapperProvider;
  }

  public static OrderStatusMapper_Factory create(final Provider<RemoteFlags> fwfHelperProvider,
      final Provider<LanguagePreference> languagePrefProvider,
      final Provider<ProgressBarUiModelMapper> progressBarUiModelMapperProvider) {
    return new OrderStatusMapper_Factory(fwfHelperProvider, languagePrefProvider, progressBarUiModelMapperProvider);
  }

  /**
   * Lets callers build the mapper from already-resolved dependencies without providers; argument
   * order matches the constructor.
   */
  public static OrderStatusMapper newInstance(final RemoteFlags fwfHelper, final LanguagePreference languagePref,
      final ProgressBarUiModelMapper progressBarUiModelMapper) {
    return new OrderStatusMapper(fwfHelper, languagePref, progressBarUiModelMapper);
  }

  @Override
  public OrderStatusMapper get() {
    // Providers are resolved in argument order on each call, and no instance is cached here.
    return newInstance(fwfHelperProvider.get(), languagePrefProvider.get(), progressBarUiModelMapperProvider.get());
  }
}
