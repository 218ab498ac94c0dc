package garvevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.garvevo.GarvevoSettingsHolder;

import app.ads.AdLogger;



import garvevo.data.ExternalLoggingDataSource;

/**
 * Builds the AdLogger from the settings and the ExternalLoggingDataSource. In GarvevoComponents the ExternalLoggingDataSource provider
 * must already be wired, including its callback and Moshi.
 */
public final class LoggingRepositoryFactory implements Factory<AdLogger> {

    private final SdkModule module;

    private final Provider<GarvevoSettingsHolder> settingsProvider;

    private final Provider<ExternalLoggingDataSource> externalLoggingDataSourceProvider;

    public LoggingRepositoryFactory(SdkModule module, Provider<GarvevoSettingsHolder> settingsProvider,
                                Provider<ExternalLoggingDataSource> externalLoggingDataSourceProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.externalLoggingDataSourceProvider = externalLoggingDataSourceProvider;
    }

    public static LoggingRepositoryFactory create(SdkModule module, Provider<GarvevoSettingsHolder> settingsProvider,
                                              Provider<ExternalLoggingDataSource> externalLoggingDataSourceProvider) {
        return new LoggingRepositoryFactory(module, settingsProvider, externalLoggingDataSourceProvider);
    }

    public static AdLogger provide(SdkModule module, GarvevoSettingsHolder settings,
                                   ExternalLoggingDataSource externalLoggingDataSource) {
        // The module receives the settings, then the ExternalLoggingDataSource. A null result is rejected by
        // Preconditions.checkNotNull.
        return Preconditions.checkNotNull(module.provideLoggingRepository(settings, externalLoggingDataSource));
    }

    @Override
    public AdLogger get() {
        return provide(module, settingsProvider.get(), externalLoggingDataSourceProvider.get());
    }
}
