/*
 * Dagger factory that builds an ij.e_2 from seven dependencies, each held as a
 * javax.inject.Provider. get() resolves every provider at call time and passes the results to
 * newInstance. newInstance calls the ij.e_2 constructor with the same seven values in the same
 * order. create is a static alias for the constructor, and each get() produces a new ij.e_2.
 */
package perf.init;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class PerfFactory implements dagger.internal.Factory<ij.e_2> {
    private final javax.inject.Provider<com.google.firebase.f_2> firebaseApp;

    /**
     * This provider and transportProvider yield zi.b_2 values rather than plain dependencies. Both
     * are passed on unchanged, with no further resolution here.
     */
    private final javax.inject.Provider<zi.b_2<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider;

    /**
     * transportFactoryProvider yields an aj.e_2 directly, unlike the two zi.b_2-wrapped providers.
     */
    private final javax.inject.Provider<aj.e_2> transportFactoryProvider;
    private final javax.inject.Provider<zi.b_2<id.g_2>> transportProvider;
    /**
     * remoteConfigManager and sessionManager carry concrete Firebase Performance types and are
     * resolved at get() time like the rest.
     */
    private final javax.inject.Provider<RemoteConfigManager> remoteConfigManager;
    private final javax.inject.Provider<com.google.firebase.perf.config.a_2> perfConfig;
    private final javax.inject.Provider<SessionManager> sessionManager;

    /**
     * The constructor only stores the providers without calling them, so building the factory
     * creates none of the dependencies.
     */
    public PerfFactory(javax.inject.Provider<com.google.firebase.f_2> firebaseApp,
                       javax.inject.Provider<zi.b_2<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider,
                        javax.inject.Provider<aj.e_2> transportFactoryProvider,
                       javax.inject.Provider<zi.b_2<id.g_2>> transportProvider,
                        javax.inject.Provider<RemoteConfigManager> remoteConfigManager,
                        javax.inject.Provider<com.google.firebase.perf.config.a_2> perfConfig,
                        javax.inject.Provider<SessionManager> sessionManager) {
        this.firebaseApp = firebaseApp;
        this.remoteConfigProvider = remoteConfigProvider;
        this.transportFactoryProvider = transportFactoryProvider;
        this.transportProvider = transportProvider;
        this.remoteConfigManager = remoteConfigManager;
        this.perfConfig = perfConfig;
        this.sessionManager = sessionManager;
    }

    public static PerfFactory create(javax.inject.Provider<com.google.firebase.f_2> firebaseApp, javax.inject.Provider<zi.b_2<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider,
                         javax.inject.Provider<aj.e_2> transportFactoryProvider, javax.inject.Provider<zi.b_2<id.g_2>> transportProvider , javax.inject.Provider<RemoteConfigManager> remoteConfigManager,
                                       javax.inject.Provider<com.google.firebase.perf.config.a_2> perfConfig,
                                       javax.inject.Provider<SessionManager> sessionManager) {
        return new PerfFactory(firebaseApp, remoteConfigProvider, transportFactoryProvider, transportProvider, remoteConfigManager,perfConfig, sessionManager);
    }

    public static ij.e_2 newInstance(com.google.firebase.f_2 firebaseApp,
                                                       zi.b_2<com.google.firebase.remoteconfig.c_2> remoteConfigProvider,
                                                        aj.e_2 transportFactoryProvider,
                                                       zi.b_2<id.g_2> transportProvider,
                                                       RemoteConfigManager remoteConfigManager,
                                                       com.google.firebase.perf.config.a_2 perfConfig,
                                                       SessionManager sessionManager) {
        // This is a positional call, so the seven values must follow the ij.e_2 constructor's
        // parameter order.
        return new ij.e_2(firebaseApp, remoteConfigProvider, transportFactoryProvider,
                transportProvider, remoteConfigManager,perfConfig, sessionManager);
    }

    @Override
    public ij.e_2 get() {
        // The seven providers are called left to right on every get(). If one throws, construction
        // stops before ij.e_2 is built.
        return newInstance(firebaseApp.get(), remoteConfigProvider.get(), transportFactoryProvider.get(), transportProvider.get(), remoteConfigManager.get(), perfConfig.get(), sessionManager.get());
    }
}
