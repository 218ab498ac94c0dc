package com.velrerex.android.web.v6.screens.abstraction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import app.analytics.ListenerBroadcaster
import core.CoreActivity
import core.Router

/**
 * Common base of the v6 screens' fragments. Each subclass injects itself in onAttach before
 * calling super.
 */
abstract class BaseFragment : Fragment() {

    private var router: Router? = null

    /** Inflates [layout] into [container] (not attached) and binds the fragment's views to it. */
    fun inflateView(inflater: LayoutInflater, container: ViewGroup?, layout: Int): View =
        inflater.inflate(layout, container, false).also { ButterKnife.bind(this, it) }

    /** Reports the screen the fragment shows to the analytics trackers. */
    fun setScreenName(screenName: String) {
        ListenerBroadcaster.getInstance().trackScreen(screenName)
    }

    /** The host screen's dialogs, toasts and progress indicator. */
    fun dialogs(): Router =
        (activity as? CoreActivity)?.dialogs() ?: router ?: Router(requireActivity()).also { router = it }
}
