package app.rx2;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.util3.SchedulerTransformers;



public final class ApiClientFactoryProvider implements Factory<ApiClientFactory> {

        private final Provider<SchedulerTransformers> dependencyProvider;

        public ApiClientFactoryProvider(Provider<SchedulerTransformers> provider) {
            this.dependencyProvider = provider;
        }

        public static ApiClientFactoryProvider create(Provider<SchedulerTransformers> provider) {
            return new ApiClientFactoryProvider(provider);
        }

        public static ApiClientFactory createHandler(SchedulerTransformers schedulerTransformers) {
            return new ApiClientFactory(schedulerTransformers);
        }

        @Override
        public ApiClientFactory get() {
            return createHandler(this.dependencyProvider.get());
        }
    }
