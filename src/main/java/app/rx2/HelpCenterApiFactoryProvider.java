/*
 * Turns a SchedulerTransformers provider into a Factory of HelpCenterApiFactory. The constructor
 * or create stores it; each get resolves it and passes the value to createHandler, which builds a
 * new HelpCenterApiFactory.
 */
package app.rx2;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.util3.SchedulerTransformers;



public final class HelpCenterApiFactoryProvider implements Factory<HelpCenterApiFactory> {

        private final Provider<SchedulerTransformers> dependencyProvider;

        public HelpCenterApiFactoryProvider(Provider<SchedulerTransformers> provider) {
            this.dependencyProvider = provider;
        }

        public static HelpCenterApiFactoryProvider create(Provider<SchedulerTransformers> provider) {
            return new HelpCenterApiFactoryProvider(provider);
        }

        public static HelpCenterApiFactory createHandler(SchedulerTransformers schedulerTransformers) {
            return new HelpCenterApiFactory(schedulerTransformers);
        }

        @Override
        public HelpCenterApiFactory get() {
            // Nothing is cached, so every call returns a separate factory.
            return createHandler(this.dependencyProvider.get());
        }
    }
