package perf.init;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

/**
 * Holds one provider per ij.e_2 constructor argument and builds a new ij.e_2 on every get();
 * nothing is cached here.
 */
public final class PerfFactory implements r41.c_2<ij.e_2> {
    private final y71.a_2<com.google.firebase.f_2> firebaseApp;

    private final y71.a_2<zi.b_2<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider;

    private final y71.a_2<aj.e_2> transportFactoryProvider;
    private final y71.a_2<zi.b_2<id.g_2>> transportProvider;
    private final y71.a_2<RemoteConfigManager> remoteConfigManager;
    private final y71.a_2<com.google.firebase.perf.config.a_2> perfConfig;
    private final y71.a_2<SessionManager> sessionManager;

    /**
     * Providers are only stored; none is resolved until get() runs.
     */
    public PerfFactory(y71.a_2<com.google.firebase.f_2> firebaseApp,
                       y71.a_2<zi.b_2<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider,
                        y71.a_2<aj.e_2> transportFactoryProvider,
                       y71.a_2<zi.b_2<id.g_2>> transportProvider,
                        y71.a_2<RemoteConfigManager> remoteConfigManager,
                        y71.a_2<com.google.firebase.perf.config.a_2> perfConfig,
                        y71.a_2<SessionManager> sessionManager) {
        this.firebaseApp = firebaseApp;
        this.remoteConfigProvider = remoteConfigProvider;
        this.transportFactoryProvider = transportFactoryProvider;
        this.transportProvider = transportProvider;
        this.remoteConfigManager = remoteConfigManager;
        this.perfConfig = perfConfig;
        this.sessionManager = sessionManager;
    }

    /**
     * Static equivalent of the constructor, taking the same seven providers in the same order.
     */
    public static PerfFactory create(y71.a_2<com.google.firebase.f_2> firebaseApp, y71.a_2<zi.b_2<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider,
                         y71.a_2<aj.e_2> transportFactoryProvider, y71.a_2<zi.b_2<id.g_2>> transportProvider , y71.a_2<RemoteConfigManager> remoteConfigManager,
                                       y71.a_2<com.google.firebase.perf.config.a_2> perfConfig,
                                       y71.a_2<SessionManager> sessionManager) {
        return new PerfFactory(firebaseApp, remoteConfigProvider, transportFactoryProvider, transportProvider, remoteConfigManager,perfConfig, sessionManager);
    }

    /**
     * Arguments go to the ij.e_2 constructor in this exact order, so a change on either side must
     * be matched on the other.
     */
    public static ij.e_2 newInstance(com.google.firebase.f_2 firebaseApp,
                                                       zi.b_2<com.google.firebase.remoteconfig.c_2> remoteConfigProvider,
                                                        aj.e_2 transportFactoryProvider,
                                                       zi.b_2<id.g_2> transportProvider,
                                                       RemoteConfigManager remoteConfigManager,
                                                       com.google.firebase.perf.config.a_2 perfConfig,
                                                       SessionManager sessionManager) {
        return new ij.e_2(firebaseApp, remoteConfigProvider, transportFactoryProvider,
                transportProvider, remoteConfigManager,perfConfig, sessionManager);
    }

    @Override
    public ij.e_2 get() {
        // All seven providers are resolved on each call, so each returned instance gets whatever
        // the providers hand out at that moment.
        return newInstance(firebaseApp.get(), remoteConfigProvider.get(), transportFactoryProvider.get(), transportProvider.get(), remoteConfigManager.get(), perfConfig.get(), sessionManager.get());
    }
}
