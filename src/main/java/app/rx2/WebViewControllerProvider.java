package app.rx2;

import app.util3.SchedulerTransformers;

import r41.c_2;

import y71.a_2;

public final class WebViewControllerProvider implements c_2<ApiClientFactory> {

        private final a_2<SchedulerTransformers> dependencyProvider;

        public WebViewControllerProvider(a_2<SchedulerTransformers> provider) {
            this.dependencyProvider = provider;
        }

        public static WebViewControllerProvider create(a_2<SchedulerTransformers> provider) {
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
