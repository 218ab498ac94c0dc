/*
 * Shows a single Flutter route inside a plain Activity that makes itself a LifecycleOwner by
 * forwarding each of its own callbacks to a LifecycleRegistry. onCreate injects dependencies,
 * builds a FlutterEngineHost for initialPath with a facade tied to a MainScope, registers its
 * channels and sets a FlutterView attached to that engine as the content. onDestroy undoes this in
 * reverse order: it detaches the view, disposes the host, cancels the scope and completes the
 * result stream.
 */
package com.velrerex.android.web.v6.flutter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.flutter.bridge.FlutterEngineHost
import dagger.android.AndroidInjection
import io.flutter.embedding.android.FlutterView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * A plain (non-AndroidX) activity showing one Flutter route, given as [EXTRA_INITIAL_PATH], on its
 * own engine with the native channels of [FlutterFacade]. Results of activities it starts are
 * published on [activityResults] as their result codes.
 */
open class HsFlutterActivity : Activity(), LifecycleOwner {

    /**
     * Set by AndroidInjection.inject at the start of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var flutterFacadeFactory: FlutterFacade.FlutterFacadeFactory

    private val lifecycleRegistry = LifecycleRegistry(this)
    private val resultSubject = PublishSubject.create<Int>()
    /**
     * Its job is cancelled in onDestroy, which stops any coroutine the facade launched with it.
     */
    private val scope: CoroutineScope = MainScope()

    private var engineHost: FlutterEngineHost? = null
    private var flutterView: FlutterView? = null

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /** Result codes of the activities started for a result from this screen. */
    val activityResults: Observable<Int>
        get() = resultSubject

    /**
     * Falls back to "/" when there is no intent or it lacks the extra.
     */
    val initialPath: String
        get() = intent?.getStringExtra(EXTRA_INITIAL_PATH) ?: DEFAULT_PATH

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the factory is read a few lines below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        // The host receives this activity, the route and a facade built for this activity's scope.
        val host = FlutterEngineHost(this, initialPath, flutterFacadeFactory.create(scope))
        host.registerChannels()
        engineHost = host
        val view = FlutterView(this)
        view.attachToFlutterEngine(host.engine)
        flutterView = view
        setContentView(view)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    /**
     * Pause, stop and destroy events go out before the super call, while create, start and resume
     * go out after it, so observers see the registry leave a state before the activity does.
     */
    override fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is emitted whatever its request code; requestCode and data are not passed
        // on.
        resultSubject.onNext(resultCode)
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // The view is detached before the host is disposed, so the view never stays attached to a
        // disposed engine.
        flutterView?.detachFromFlutterEngine()
        flutterView = null
        engineHost?.dispose()
        engineHost = null
        scope.cancel()
        // After completion, subscribers receive onComplete, and a PublishSubject ignores any later
        // onNext.
        resultSubject.onComplete()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_INITIAL_PATH = "hsf_initial_path"
        private const val DEFAULT_PATH = "/"

        /**
         * Lets Java callers write HsFlutterActivity.createIntent without going through Companion.
         */
        @JvmStatic
        fun createIntent(context: Context, path: String): Intent =
            Intent(context, HsFlutterActivity::class.java).putExtra(EXTRA_INITIAL_PATH, path)
    }
}
