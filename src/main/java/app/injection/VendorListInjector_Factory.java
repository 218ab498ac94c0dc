package app.injection;

import app.flags.RemoteFlags;
import app.swimlane.view.SwimlaneDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating VendorListInjector objects.
 */
public final class VendorListInjector_Factory implements Factory<VendorListInjector> {

    /** The repository. */
    private final Provider<RemoteFlags> repositoryProvider;

    /** The service. */
    private final Provider<SwimlaneDataSource> serviceProvider;



    /**
     * Instantiates a new injection factory.
     *
     * @param repositoryProvider the repository provider
     * @param serviceProvider the service provider
     */
    public VendorListInjector_Factory(Provider<RemoteFlags> repositoryProvider, Provider<SwimlaneDataSource> serviceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Creates a new VendorListInjector_Factory object.
     *
     * @param repositoryProvider the repository provider
     * @param serviceProvider the service provider
     * @return the injection factory
     */
    public static VendorListInjector_Factory create(Provider<RemoteFlags> repositoryProvider, Provider<SwimlaneDataSource> serviceProvider) {
        return new VendorListInjector_Factory(repositoryProvider, serviceProvider);
    }

    /**
     * Creates a new VendorListInjector object.
     *
     * @param repository the repository
     * @param service the service
     * @return the vendor list injector
     */
    public static VendorListInjector newInstance(RemoteFlags repository, SwimlaneDataSource service){
        // Builds the injector straight from the two values, without going through providers.
        return new VendorListInjector(repository, service);
    }


    @Override
    public VendorListInjector get() {
        // Each get() builds a new VendorListInjector from fresh provider values. Nothing is cached
        // here.
        return newInstance(repositoryProvider.get(), serviceProvider.get());
    }
}
