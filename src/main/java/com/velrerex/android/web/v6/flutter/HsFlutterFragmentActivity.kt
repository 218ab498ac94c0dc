package com.velrerex.android.web.v6.flutter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.flutter.bridge.FlutterEngineHost
import com.google.gson.Gson
import dagger.android.AndroidInjection
import io.flutter.embedding.android.FlutterView
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformViewFactory
import java.io.Serializable
import javax.inject.Inject

/**
 * An AndroidX activity showing one Flutter route ([EXTRA_INITIAL_PATH]) on its own engine, with
 * the native channels of [FlutterFacade] and the platform views listed in the intent
 * ([EXTRA_PLATFORM_VIEWS]) registered. Subclasses may inject themselves before super.onCreate;
 * otherwise this class injects itself.
 */
open class HsFlutterFragmentActivity : AppCompatActivity() {

    @Inject
    lateinit var flutterFacadeFactory: FlutterFacade.FlutterFacadeFactory

    @Inject
    lateinit var gson: Gson

    private var engineHost: FlutterEngineHost? = null
    private var flutterView: FlutterView? = null

    /** A native view Flutter may embed: the view type name and the factory that builds it. */
    data class PlatformViewConfig(
        val name: String,
        val factoryClass: Class<out PlatformViewFactory>,
    ) : Serializable

    val initialPath: String
        get() = intent?.getStringExtra(EXTRA_INITIAL_PATH) ?: DEFAULT_PATH

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!::flutterFacadeFactory.isInitialized) {
            AndroidInjection.inject(this)
        }
        super.onCreate(savedInstanceState)
        val host = FlutterEngineHost(this, initialPath, flutterFacadeFactory.create(lifecycleScope))
        registerPlatformViews(host)
        host.registerChannels()
        engineHost = host
        val view = FlutterView(this)
        view.attachToFlutterEngine(host.engine)
        flutterView = view
        setContentView(view)
    }

    /** The method channel the engine host keeps under [name], or null before onCreate or after onDestroy. */
    fun findPlatformChannel(name: String): MethodChannel? = engineHost?.channels?.get(name)

    override fun onDestroy() {
        flutterView?.detachFromFlutterEngine()
        flutterView = null
        engineHost?.dispose()
        engineHost = null
        super.onDestroy()
    }

    private fun registerPlatformViews(host: FlutterEngineHost) {
        val registry = host.engine.platformViewsController.registry
        platformViews().forEach { config ->
            registry.registerViewFactory(config.name, createFactory(config.factoryClass))
        }
    }

    /** Builds a factory through its Gson constructor when it has one, else its no-arg one. */
    private fun createFactory(factoryClass: Class<out PlatformViewFactory>): PlatformViewFactory =
        try {
            factoryClass.getConstructor(Gson::class.java).newInstance(gson)
        } catch (e: NoSuchMethodException) {
            factoryClass.getConstructor().newInstance()
        }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun platformViews(): List<PlatformViewConfig> =
        (intent?.getSerializableExtra(EXTRA_PLATFORM_VIEWS) as? ArrayList<PlatformViewConfig>).orEmpty()

    companion object {
        const val EXTRA_INITIAL_PATH = "hsf_initial_path"
        const val EXTRA_PLATFORM_VIEWS = "hsf_platform_views"
        private const val DEFAULT_PATH = "/"

        @JvmStatic
        fun createIntent(context: Context, initialPath: String, platformViews: List<PlatformViewConfig>): Intent =
            Intent(context, HsFlutterFragmentActivity::class.java)
                .putExtra(EXTRA_INITIAL_PATH, initialPath)
                .putExtra(EXTRA_PLATFORM_VIEWS, ArrayList(platformViews))

        @JvmStatic
        @JvmOverloads
        fun intentForInitialPath(
            context: Context,
            initialPath: String,
            platformViews: List<PlatformViewConfig> = emptyList(),
        ): Intent = createIntent(context, initialPath, platformViews)
    }
}
