/*
 * Hands out a ContentCardsManager from the app module's provideBrazeLanguageManager, which takes a
 * Braze instance and a LanguagePreference. The instance form holds the module and both providers
 * and forwards their values to the static proxyProvide. There, Dagger's checkNotNull throws
 * NullPointerException if the module returns null.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.braze.Braze;
import app.contentcards2.ContentCardsManager;
import app.prefs.LanguagePreference;

/**
 * Supplies ContentCardsManager through AppModule.provideBrazeLanguageManager, combining a Braze
 * instance with a LanguagePreference.
 */
public final class ContentCardsManagerFactory implements Factory<ContentCardsManager> {
  private final AppModule module;

  private final Provider<Braze> brazeProvider;

  /**
   * Resolved after brazeProvider in each get(), so if the Braze provider throws, this one is never
   * asked.
   */
  private final Provider<LanguagePreference> languagePreferenceProvider;

  public ContentCardsManagerFactory(AppModule module, Provider<Braze> brazeProvider,
      Provider<LanguagePreference> languagePreferenceProvider) {
    this.module = module;
    this.brazeProvider = brazeProvider;
    this.languagePreferenceProvider = languagePreferenceProvider;
  }

  @Override
  public ContentCardsManager get() {
    // Each get() asks brazeProvider afresh. Nothing is cached here, so instance reuse depends on
    // that provider and the module.
    return proxyProvide(module, brazeProvider.get(), languagePreferenceProvider.get());
  }

  public static ContentCardsManagerFactory create(AppModule module, Provider<Braze> brazeProvider,
      Provider<LanguagePreference> languagePreferenceProvider) {
    return new ContentCardsManagerFactory(module, brazeProvider, languagePreferenceProvider);
  }

  /**
   * Takes already resolved values, so it can be called without building a factory.
   */
  public static ContentCardsManager proxyProvide(AppModule instance, Braze braze,
      LanguagePreference languagePreference) {
    return Preconditions.checkNotNull(instance.provideBrazeLanguageManager(braze, languagePreference));
  }
}
