package app.rx2;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.util3.SchedulerTransformers;



public final class WebViewControllerProvider implements Factory<ApiClientFactory> {

        private final Provider<SchedulerTransformers> dependencyProvider;

        public WebViewControllerProvider(Provider<SchedulerTransformers> provider) {
            this.dependencyProvider = provider;
        }

        public static WebViewControllerProvider create(Provider<SchedulerTransformers> provider) {
            return new WebViewControllerProvider(provider);
        }

        public static ApiClientFactory createHandler(SchedulerTransformers schedulerTransformers) {
            return new ApiClientFactory(schedulerTransformers);
        }

        @Override
        public ApiClientFactory get() {
            return createHandler(this.dependencyProvider.get());
        }
    }
