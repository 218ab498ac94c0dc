/*
 * Supplies a SwimlaneRepository to the Dagger graph by handing an HsApi and a
 * SchedulerTransformers to SubscriptionModule.createSubscriptionService. get resolves both
 * providers on every call and goes through the static provide.
 */
package app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.velrerex.net.HsApi;

import app.swimlane2.SwimlaneRepository;
import app.util3.SchedulerTransformers;

public final class SubscriptionServiceFactory implements Factory<SwimlaneRepository> {

    private final SubscriptionModule module;

    private final Provider<HsApi> api;

    private final Provider<SchedulerTransformers> repository;

    public SubscriptionServiceFactory(SubscriptionModule module, Provider<HsApi> api, Provider<SchedulerTransformers> repository) {
        this.module = module;
        this.api = api;
        this.repository = repository;
    }

    public static SubscriptionServiceFactory create(SubscriptionModule module, Provider<HsApi> api, Provider<SchedulerTransformers> repository) {
        return new SubscriptionServiceFactory(module, api, repository);
    }

    public static SwimlaneRepository provide(SubscriptionModule module, HsApi api, SchedulerTransformers repository) {
        // Preconditions.checkNotNull throws a NullPointerException when the module method returns
        // null, so get never hands out a null repository.
        return Preconditions.checkNotNull(module.createSubscriptionService(api, repository));
    }

    @Override public SwimlaneRepository get() {
        return provide(module, api.get(), repository.get());
    }
}
