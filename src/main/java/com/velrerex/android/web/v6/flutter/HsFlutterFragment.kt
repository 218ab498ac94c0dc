/*
 * Embeds a Flutter route in a fragment whose engine host is created in onCreateView and disposed
 * in onDestroyView, so each new view gets a fresh host. The facade is bound to the fragment's
 * lifecycleScope rather than the view's, so coroutines it starts can outlive a destroyed view
 * until the fragment itself is destroyed.
 */
package com.velrerex.android.web.v6.flutter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.flutter.bridge.FlutterEngineHost
import dagger.android.support.AndroidSupportInjection
import io.flutter.embedding.android.FlutterView
import javax.inject.Inject

/**
 * Shows one Flutter route (argument "hsf_initial_path") on its own engine from the app's engine
 * group, with the native channels of [FlutterFacade] registered. The engine lives as long as the
 * fragment's view.
 */
open class HsFlutterFragment : Fragment() {

    @Inject
    lateinit var flutterFacadeFactory: FlutterFacade.FlutterFacadeFactory

    private var engineHost: FlutterEngineHost? = null
    private var flutterView: FlutterView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, so flutterFacadeFactory is ready before onCreateView reads
        // it.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if the fragment has no arguments bundle; when the bundle lacks
        // the key, the route is "/".
        val route = requireArguments().getString(ARG_INITIAL_PATH, "/")
        // The host gets the activity rather than the fragment as its context.
        val host = FlutterEngineHost(requireActivity(), route, flutterFacadeFactory.create(lifecycleScope))
        host.registerChannels()
        engineHost = host
        return FlutterView(requireContext()).also {
            it.attachToFlutterEngine(host.engine)
            flutterView = it
        }
    }

    override fun onDestroyView() {
        // Teardown mirrors onCreateView in reverse: the view is detached, then the host is
        // disposed.
        flutterView?.detachFromFlutterEngine()
        flutterView = null
        engineHost?.dispose()
        engineHost = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Same key string as the activities' extra.
         */
        const val ARG_INITIAL_PATH = "hsf_initial_path"

        @JvmStatic
        fun newInstance(initialPath: String): HsFlutterFragment =
            HsFlutterFragment().apply { arguments = bundleOf(ARG_INITIAL_PATH to initialPath) }
    }
}
