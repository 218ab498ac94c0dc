package app.di.factories;

import preferences.LanguagePreference;

import r41.c_2;

import app.flags.RemoteFlags;

import y71.a_2;

/**
 * Every get() builds a new OrderStatusMapper, so nothing is cached between calls.
 */
public final class TripleDependencyFactory implements c_2<OrderStatusMapper> {
  private final a_2<RemoteFlags> firstProvider;

  private final a_2<LanguagePreference> secondProvider;

  private final a_2<ProgressBarUiModelMapper> thirdProvider;

  public TripleDependencyFactory(final a_2<RemoteFlags> fwfHelperProvider,
      final a_2<LanguagePreference> languagePrefProvider,
      final a_2<ProgressBarUiModelMapper> progressBarUiModelMapperProvider) {
    firstProvider = fwfHelperProvider;
    secondProvider = languagePrefProvider;
    thirdProvider = progressBarUiModelMapperProvider;
  }

  /**
   * Only stores the providers; none of them is resolved until get() is called.
   */
  public static TripleDependencyFactory create(final a_2<RemoteFlags> fwfHelperProvider,
      final a_2<LanguagePreference> languagePrefProvider,
      final a_2<ProgressBarUiModelMapper> progressBarUiModelMapperProvider) {
    return new TripleDependencyFactory(fwfHelperProvider, languagePrefProvider, progressBarUiModelMapperProvider);
  }

  /**
   * Arguments are passed in constructor order: flags, language preference, progress bar mapper.
   */
  public static OrderStatusMapper newInstance(final RemoteFlags fwfHelper, final LanguagePreference languagePref,
      final ProgressBarUiModelMapper progressBarUiModelMapper) {
    return new OrderStatusMapper(fwfHelper, languagePref, progressBarUiModelMapper);
  }

  @Override
  public OrderStatusMapper get() {
    // All three providers are queried again on each call, so their current values are used.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
