/*
 * Runs a login flow unless the preferences already report authentication, then reports the outcome
 * through success or failure callbacks. For a FragmentActivity it adds a headless fragment whose
 * launcher starts the login intent and calls back onResult. For an HsFlutterActivity it subscribes
 * to that activity's result stream and starts the intent with a request code. Both paths end in
 * dispatchResult, which maps the code to the stored callbacks. The callbacks, the fragment and the
 * activity are mutable fields, so a new authorize call replaces the callbacks of any pending one.
 */
package com.velrerex.android.web.v6.flutter.authentication

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.constants.ErrorCodes
import com.velrerex.android.web.v6.flutter.HsFlutterActivity
import io.reactivex.disposables.CompositeDisposable
import app.config5.IntentFactory
import auth.AuthPreferences
import errors.ErrorReporter

class FlutterAuthorizationManager(
    private val authenticationPreferences: AuthPreferences,
    private val errorReporter: ErrorReporter,
) : AuthorizationHeadlessFragment.AuthorizationListener {

    private var headlessFragment: AuthorizationHeadlessFragment? = null
    private var activity: FragmentActivity? = null
    private var onSuccess: (() -> Unit)? = null
    private var onFailure: ((Throwable?) -> Unit)? = null

    private val disposables = CompositeDisposable()

    fun authorize(
        context: Context,
        onSuccess: () -> Unit,
        onFailure: (Throwable?) -> Unit
    ) {
        // The callbacks are stored before branching so that dispatchResult can reach them when a
        // result arrives later.
        this.onSuccess = onSuccess
        this.onFailure = onFailure
        when {
            authenticationPreferences.isAuthenticated() -> {
                onSuccess()
            }

            // Fragment activities go through the headless fragment's launcher, so no request code
            // is needed.
            context is FragmentActivity -> {
                attachHeadlessFragment(context as FragmentActivity)
                    .authenticationFlowLauncher
                    ?.launch(
                        createLoginIntent(context)
                    )
            }

            context is HsFlutterActivity -> {
                observeActivityResults(context)
                context.startActivityForResult(createLoginIntent(context), REQUEST_CODE_AUTHORIZATION)
            }

            else -> {
                onFailure(IllegalArgumentException("Passed context cannot start the login flow"))
            }
        }
    }

    private fun createLoginIntent(context: Context): Intent =
        IntentFactory.getInstance()
            .createLoginIntent(
                context
            )

    private fun observeActivityResults(activityWatcher: HsFlutterActivity) {
        // Any earlier subscription is cleared first, so only the latest activity's results reach
        // dispatchResult.
        disposables.clear()
        activityWatcher.bindLifecycle()
        activityWatcher.activityResults
            .subscribe {
                dispatchResult(it)
            }
            .also {
                disposables.add(it)
            }
    }

    private fun HsFlutterActivity.bindLifecycle() {
        // Clears the subscription when the activity is destroyed, so it stops delivering results
        // to this manager.
        val lifecycledObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                disposables.clear()
            }
        }
        lifecycle.addObserver(lifecycledObserver)
    }

    private fun attachHeadlessFragment(
        activity: FragmentActivity
    ): AuthorizationHeadlessFragment {
        this@FlutterAuthorizationManager.activity = activity
        val cached = headlessFragment
        // The cached fragment is reused only while it is attached to this exact activity instance.
        // Otherwise it is looked up by tag, so a fragment already in the manager is reused instead
        // of added twice.
        if (cached != null && cached.activity === activity) {
            return cached
        }

        val fragmentManager = activity.supportFragmentManager
        var fragment =
            fragmentManager.findFragmentByTag(FRAGMENT_TAG) as? AuthorizationHeadlessFragment
        if (fragment == null) {
            fragment = AuthorizationHeadlessFragment().apply {
                setAuthorizationListener(this@FlutterAuthorizationManager)
            }
            // Committed synchronously so the fragment's launcher exists before it is used
            fragmentManager
                .beginTransaction()
                .add(fragment, FRAGMENT_TAG)
                .commitNow()
        }

        // The listener is set again because a fragment found by tag may be a new instance with no
        // listener.
        fragment.setAuthorizationListener(this@FlutterAuthorizationManager)
        headlessFragment = fragment
        return fragment
    }

    override fun onResult(resultCode: Int) {
        finishAuthorization(resultCode)
    }

    /**
     * Removes the headless fragment and dispatches the result only after the removal commits. If
     * state is saved, the manager is destroyed or no fragment is cached, nothing is dispatched. If
     * the transaction throws, the error is reported and the result is dispatched directly. Both
     * references are dropped in every case.
     */
    private fun finishAuthorization(resultCode: Int) {
        try {
            val fragmentManager = activity?.supportFragmentManager
            if (fragmentManager != null && !fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
                val fragment = headlessFragment
                if (fragment != null) {
                    fragmentManager.beginTransaction()
                        .apply {
                            remove(fragment)
                            runOnCommit {
                                dispatchResult(resultCode)
                            }
                        }
                        .commitAllowingStateLoss()
                }
            }
        } catch (throwable: Throwable) {
            errorReporter.report(throwable)
            dispatchResult(resultCode)
        }
        headlessFragment = null
        activity = null
    }

    private fun dispatchResult(resultCode: Int) {
        // Any code other than ErrorCodes.SUCCESS counts as failure and is reported with a null
        // throwable.
        if (resultCode != ErrorCodes.SUCCESS) {
            onFailure?.invoke(null)
        } else {
            onSuccess?.invoke()
        }
    }

    companion object {
        private const val FRAGMENT_TAG = "AuthorizationFragment"
        private const val REQUEST_CODE_AUTHORIZATION = 10001
    }
}
