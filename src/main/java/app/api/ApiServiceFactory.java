package app.api;

import com.velrerex.net.HsApi;

import app.swimlane2.SwimlaneRepository;
import app.util3.SchedulerTransformers;
import di.internal.Factory;
import di.internal.Providers;
import di.provider.Provider2;

/**
 * Supplies the SwimlaneRepository that SubscriptionModule.createSubscriptionService builds from
 * the API and scheduler transformers.
 */
public final class ApiServiceFactory implements Factory<SwimlaneRepository> {

    private final SubscriptionModule module;

    private final Provider2<HsApi> api;

    private final Provider2<SchedulerTransformers> repository;

    public ApiServiceFactory(SubscriptionModule module, Provider2<HsApi> api, Provider2<SchedulerTransformers> repository) {
        this.module = module;
        this.api = api;
        this.repository = repository;
    }

    public static ApiServiceFactory create(SubscriptionModule module, Provider2<HsApi> api, Provider2<SchedulerTransformers> repository) {
        return new ApiServiceFactory(module, api, repository);
    }

    /**
     * Static form for building the service from already-resolved instances, without going through
     * providers.
     */
    public static SwimlaneRepository provide(SubscriptionModule module, HsApi api, SchedulerTransformers repository) {
        return Providers.checkNotNull(module.createSubscriptionService(api, repository));
    }

    /**
     * Each get resolves both providers and asks the module for the service again.
     */
    @Override public SwimlaneRepository get() {
        return provide(module, api.get(), repository.get());
    }
}
