package order.summary2;


import dagger.internal.Factory;
import javax.inject.Provider;
import app.flags.RemoteFlags;

import storage.CountryPrefProvider;
import errors.ErrorReporter;
import app.factory.TorlaVioManager;
import app.torlavio.TorlaVioPrefs;

/**
 * Factory for OrderStateBuilder. Each get() pulls a value from every provider and builds a new
 * instance, so nothing is cached here.
 */
public final class OrderStateBuilderFactory implements Factory<OrderStateBuilder> {
    private final Provider<RemoteFlags> contextProvider;
    private final Provider<CountryPrefProvider> configProvider;
    private final Provider<ErrorReporter> analyticsProvider;
    private final Provider<TorlaVioManager> prefsProvider;
    private final Provider<TorlaVioPrefs> networkProvider;

    public OrderStateBuilderFactory(Provider<RemoteFlags> contextProvider, Provider<CountryPrefProvider> configProvider, Provider<ErrorReporter> analyticsProvider, Provider<TorlaVioManager> prefsProvider, Provider<TorlaVioPrefs> networkProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.prefsProvider = prefsProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Static entry point that only wraps the constructor. The provider order must match the
     * constructor.
     */
    public static OrderStateBuilderFactory create(Provider<RemoteFlags> contextProvider, Provider<CountryPrefProvider> configProvider, Provider<ErrorReporter> analyticsProvider, Provider<TorlaVioManager> prefsProvider, Provider<TorlaVioPrefs> networkProvider) {
        return new OrderStateBuilderFactory(contextProvider, configProvider, analyticsProvider, prefsProvider, networkProvider);
    }

    /**
     * Arguments are passed to OrderStateBuilder in this exact order. Reordering the parameters
     * here or there would silently swap values of different roles.
     */
    public static OrderStateBuilder newInstance(RemoteFlags context, CountryPrefProvider config, ErrorReporter analytics, TorlaVioManager prefs, TorlaVioPrefs network) {
        return new OrderStateBuilder(context, config, analytics, prefs, network);
    }

    @Override // javax.inject.Provider
    public OrderStateBuilder get() {
        return newInstance(this.contextProvider.get(), this.configProvider.get(), this.analyticsProvider.get(), this.prefsProvider.get(), this.networkProvider.get());
    }
}
