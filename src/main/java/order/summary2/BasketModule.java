package order.summary2;

import factories.Factory;

import app.flags.RemoteFlags;

import country.CountryPrefProvider;
import errors.ErrorReporter;
import app.factory.TorlaVioManager;
import app.torlavio.TorlaVioPrefs;
import providers.Provider2;

/**
 * Factory for OrderStateBuilder. Each get() pulls a value from every provider and builds a new
 * instance, so nothing is cached here.
 */
public final class BasketModule implements Factory<OrderStateBuilder> {
    private final Provider2<RemoteFlags> contextProvider;
    private final Provider2<CountryPrefProvider> configProvider;
    private final Provider2<ErrorReporter> analyticsProvider;
    private final Provider2<TorlaVioManager> prefsProvider;
    private final Provider2<TorlaVioPrefs> networkProvider;

    public BasketModule(Provider2<RemoteFlags> contextProvider, Provider2<CountryPrefProvider> configProvider, Provider2<ErrorReporter> analyticsProvider, Provider2<TorlaVioManager> prefsProvider, Provider2<TorlaVioPrefs> networkProvider) {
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
    public static BasketModule create(Provider2<RemoteFlags> contextProvider, Provider2<CountryPrefProvider> configProvider, Provider2<ErrorReporter> analyticsProvider, Provider2<TorlaVioManager> prefsProvider, Provider2<TorlaVioPrefs> networkProvider) {
        return new BasketModule(contextProvider, configProvider, analyticsProvider, prefsProvider, networkProvider);
    }

    /**
     * Arguments are passed to OrderStateBuilder in this exact order. Reordering the parameters
     * here or there would silently swap values of different roles.
     */
    public static OrderStateBuilder newInstance(RemoteFlags context, CountryPrefProvider config, ErrorReporter analytics, TorlaVioManager prefs, TorlaVioPrefs network) {
        return new OrderStateBuilder(context, config, analytics, prefs, network);
    }

    @Override // providers.Provider2
    public OrderStateBuilder get() {
        return newInstance(this.contextProvider.get(), this.configProvider.get(), this.analyticsProvider.get(), this.prefsProvider.get(), this.networkProvider.get());
    }
}
