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
    private final Provider<RemoteFlags> remoteFlagsProvider;

    /** The service. */
    private final Provider<SwimlaneDataSource> swimlaneDataSourceProvider;



    /**
     * Instantiates a new injection factory.
     *
     * @param remoteFlagsProvider the remote flags provider
     * @param swimlaneDataSourceProvider the swimlane data source provider
     */
    public VendorListInjector_Factory(Provider<RemoteFlags> remoteFlagsProvider, Provider<SwimlaneDataSource> swimlaneDataSourceProvider) {
        this.remoteFlagsProvider = remoteFlagsProvider;
        this.swimlaneDataSourceProvider = swimlaneDataSourceProvider;
    }

    /**
     * Creates a new VendorListInjector_Factory object.
     *
     * @param remoteFlagsProvider the remote flags provider
     * @param swimlaneDataSourceProvider the swimlane data source provider
     * @return the injection factory
     */
    public static VendorListInjector_Factory create(Provider<RemoteFlags> remoteFlagsProvider, Provider<SwimlaneDataSource> swimlaneDataSourceProvider) {
        return new VendorListInjector_Factory(remoteFlagsProvider, swimlaneDataSourceProvider);
    }

    /**
     * Creates a new VendorListInjector object.
     *
     * @param repository the repository
     * @param service the service
     * @return the vendor list injector
     */
    public static VendorListInjector newInstance(RemoteFlags fwfHelper, SwimlaneDataSource loadable){
        // Builds the injector straight from the two values, without going through providers.
        return new VendorListInjector(fwfHelper, loadable);
    }


    @Override
    public VendorListInjector get() {
        // Each get() builds a new VendorListInjector from fresh provider values. Nothing is cached
        // here.
        return newInstance(remoteFlagsProvider.get(), swimlaneDataSourceProvider.get());
    }
}
