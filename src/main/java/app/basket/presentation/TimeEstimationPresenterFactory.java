/*
 * Builds TimeEstimationPresenter objects for dependency injection, keeping one javax.inject
 * Provider per presenter dependency and no other state. Callers get the factory from the public
 * constructor or from the static create, which only forwards its arguments. get() pulls one value
 * from each provider and hands them to the static newInstance. In this class newInstance is the
 * only caller of the presenter constructor, so a change to that constructor needs matching changes
 * to newInstance, get and the provider fields.
 */
package app.basket.presentation;

import dagger.internal.Factory;
import javax.inject.Provider;
import address.SelectedAddressComponent;

import app.basket5.DeliveryStore;
import app.flags.RemoteFlags;
import app.timeestimation.TimeEstimationSource;

import errors.ErrorReporter;

import app.logging.Logger;



/**
 * Supplies a TimeEstimationPresenter from six providers; each get() resolves all six again and
 * returns a new instance.
 */
public final class TimeEstimationPresenterFactory implements Factory<TimeEstimationPresenter> {
    /**
     * Read on every get(), and the factory caches nothing, so whether successive presenters share
     * one source is decided by this provider, not by the factory.
     */
    private final Provider<TimeEstimationSource> timeEstimationSourceProvider;

    private final Provider<DeliveryStore> deliveryStoreProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<SelectedAddressComponent> selectedAddressComponentProvider;

    private final Provider<ErrorReporter> errorReporterProvider;

    private final Provider<RemoteFlags> remoteFlagsProvider;

    /**
     * All six parameter types differ, so a misordered argument fails to compile.
     */
    public TimeEstimationPresenterFactory(Provider<TimeEstimationSource> timeEstimationSourceProvider, Provider<DeliveryStore> deliveryStoreProvider, Provider<Logger> loggerProvider, Provider<SelectedAddressComponent> selectedAddressComponentProvider, Provider<ErrorReporter> errorReporterProvider, Provider<RemoteFlags> remoteFlagsProvider) {
        this.timeEstimationSourceProvider = timeEstimationSourceProvider;
        this.deliveryStoreProvider = deliveryStoreProvider;
        this.loggerProvider = loggerProvider;
        this.selectedAddressComponentProvider = selectedAddressComponentProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.remoteFlagsProvider = remoteFlagsProvider;
    }

    /**
     * Same as the constructor and adds no checks: a null provider is accepted here and only fails
     * when get() calls it.
     */
    public static TimeEstimationPresenterFactory create(Provider<TimeEstimationSource> timeEstimationSourceProvider, Provider<DeliveryStore> deliveryStoreProvider, Provider<Logger> loggerProvider, Provider<SelectedAddressComponent> selectedAddressComponentProvider, Provider<ErrorReporter> errorReporterProvider, Provider<RemoteFlags> remoteFlagsProvider) {
        return new TimeEstimationPresenterFactory(timeEstimationSourceProvider, deliveryStoreProvider, loggerProvider, selectedAddressComponentProvider, errorReporterProvider, remoteFlagsProvider);
    }

    /**
     * Use when instances are already resolved; the argument order is the TimeEstimationPresenter
     * constructor's.
     */
    public static TimeEstimationPresenter newInstance(TimeEstimationSource timeEstimationSource, DeliveryStore deliveryStore, Logger logger, SelectedAddressComponent selectedAddressComponent, ErrorReporter errorReporter, RemoteFlags remoteFlags) {
        // No argument is checked for null; each is passed through exactly as given.
        return new TimeEstimationPresenter(timeEstimationSource, deliveryStore, logger, selectedAddressComponent, errorReporter, remoteFlags);
    }

    @Override
    public TimeEstimationPresenter get() {
        // Providers are queried left to right in field order on every call.
        return newInstance(this.timeEstimationSourceProvider.get(), this.deliveryStoreProvider.get(), this.loggerProvider.get(), this.selectedAddressComponentProvider.get(), this.errorReporterProvider.get(), this.remoteFlagsProvider.get());
    }
}
