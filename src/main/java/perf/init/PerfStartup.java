/*
 * The constructor passes the Context from firebaseApp.k() to two singletons and registers an
 * AppStateListener on appStateMonitor. It sets up the app start trace only for a non-null
 * startupRegistrar, then starts gauge collection.
 */
package perf.init;

import android.content.Context;

import com.google.firebase.o_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;

public class PerfStartup {
    public PerfStartup(com.google.firebase.f_2 firebaseApp, o_2 startupRegistrar, Executor diskExecutor) {
        final Context context = firebaseApp.k();

        com.google.firebase.perf.config.a_2.g().O(context);

        com.google.firebase.perf.application.a_2 appStateMonitor = com.google.firebase.perf.application.a_2.b();
        appStateMonitor.i(context);

        appStateMonitor.j(new AppStateListener());

        // When startupRegistrar is non-null, diskExecutor must also be non-null, because the
        // trace's c_2 task is queued on it.
        if (startupRegistrar != null) {
            AppStartTrace appStartTrace = AppStartTrace.j();
            appStartTrace.v(context);
            diskExecutor.execute(new AppStartTrace.c_2(appStartTrace));
        }

        SessionManager.getInstance().initializeGaugeCollection();

    }
}
