/*
 * Runs a start/stop lifecycle for an engine. Start builds the subclass's store, then a runner,
 * then the configured plugins, and finally calls the configure and started hooks. Stop undoes
 * these steps and puts back the empty store and the no-op runner. The started flag makes repeat
 * calls to either method return early.
 */
package engine.base

import android.content.Context
import engine.host.PluginHost
import engine.plugin.Plugin
import engine.plugin.PluginContext
import engine.presenter.EmptyStore
import engine.presenter.Presenter
import engine.resolver.DefaultResolver
import engine.resolver.Interactor
import engine.runner.DefaultRunner
import engine.runner.NoopRunner
import engine.runner.Runner
import engine.settings.ModuleSettings
import java.util.concurrent.atomic.AtomicBoolean

abstract class AbstractEngine<T, C : ModuleSettings.Configuration2> {
    /**
     * Set to true only after onConfigure has run, so onConfigure still sees isStarted() as false.
     */
    val started = AtomicBoolean(false)

    var store: Presenter<T> = EmptyStore<T>()
        private set
    /**
     * Replaced only when setupRunner picks the default runner, and stop leaves it as it is.
     */
    var resolver: Interactor = DefaultResolver()
        private set
    private var runner: Runner = NoopRunner()
    val plugins = mutableListOf<Plugin>()

    fun start(context: Context, configuration: C) {
        if (started.get()) return

        // The store has to exist before setupRunner, because the default runner reads its session.
        store = createStore(context, configuration)

        setupRunner(configuration)
        attachPlugins(
            plugins = configuration.plugins(),
            ctx = PluginContext(
                context = context,
                scope = AppDependencies.pluginScope(),
                logger = AppDependencies.pluginLogger(),
                settings = AppDependencies.pluginHost().settings()
            ),
            host = AppDependencies.pluginHost()
        )

        onConfigure(context, configuration)
        started.set(true)
        // onStarted runs after the flag is set, so it sees the engine as started.
        onStarted(context)
    }

    fun stop() {
        if (!started.get()) return
        detachPlugins()
        runner.stop()
        // Later reads of store get an empty store instead of the stopped one.
        store = EmptyStore<T>()
        runner = NoopRunner()
        onReset()
        started.set(false)
        onStopped()
    }

    private fun setupRunner(configuration: C) {
        // Only the default-runner path asks the subclass for a resolver; otherwise a no-op runner
        // is started.
        runner = if (AppDependencies.usesDefaultRunner()) {
            resolver = createResolver(configuration)
            DefaultRunner(
                session = store.session(),
                resolver = resolver,
                scope = AppDependencies.runnerScope(),
                dispatcher = AppDependencies.runnerDispatcher(),
                logger = AppDependencies.runnerLogger(),
                timeoutMs = AppDependencies.runnerTimeout()
            )
        } else {
            NoopRunner()
        }
        runner.start()
    }

    private fun attachPlugins(plugins: List<Plugin>, ctx: PluginContext, host: PluginHost) {
        plugins.forEach {
            // Each plugin is recorded before onAttach, so detachPlugins reaches it on stop.
            this.plugins.add(it)
            it.onAttach(ctx)
            host.attach(it)
        }
    }

    private fun detachPlugins() {
        plugins.forEach { it.onDetach() }
        plugins.clear()
    }

    abstract fun createStore(context: Context, configuration: C): Presenter<T>
    abstract fun createResolver(configuration: C): Interactor

    open fun onConfigure(context: Context, configuration: C) {}
    open fun onStarted(context: Context) {}
    open fun onStopped() {}
    open fun onReset() {}
    fun isStarted(): Boolean = started.get()
}
