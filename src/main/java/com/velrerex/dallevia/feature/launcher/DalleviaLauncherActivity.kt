/*
 * Routes a launch request to one of three outcomes, chosen by the state that DalleviaViewModel
 * emits. After injection, onCreate shows a progress view and observes the state. An error shows a
 * message and closes the activity. Ineligibility shows the active-order dialog, which is set to
 * finish this activity if cancelled. A loaded config marks the launch complete and starts the root
 * screen with that config.
 */
package com.velrerex.dallevia.feature.launcher

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velrerex.dallevia.R
import com.velrerex.dallevia.feature.home.view.DalleviaRootActivity
import com.velrerex.dallevia.feature.launcher.activeorder.DalleviaActiveOrderDialogFragment
import dallevia.di.DalleviaDependencyProvider
import dallevia.di.dalleviaIntermediateComponent
import dialogs.AppDialogs
import app.dallevia.featureconfig.ConfigLoadedState
import app.dallevia.featureconfig.ErrorState
import app.dallevia.featureconfig.DalleviaViewModel
import app.dallevia.featureconfig.FeatureConfig
import app.dallevia.featureconfig.NotEligibleState
import javax.inject.Inject
import app.dallevia.nav.LauncherIntent
import preferences.FazaaPreferences
import app.pickup.tracking.EventOriginHelper

/**
 * Transient Activity which fetches the config and does simple checks like eligibility checks.
 */
class DalleviaLauncherActivity : AppCompatActivity() {

    @Inject
    lateinit var dalleviaPrefs: FazaaPreferences

    @Inject
    lateinit var viewModel: DalleviaViewModel

    @Inject
    lateinit var dalleviaDependencyProvider: DalleviaDependencyProvider

    private fun showGeneralError() {
        // The message is shown through this activity, and then the activity finishes right away.
        AppDialogs.showMessage(this, getString(R.string.general_error))
        finish()
    }

    private fun openRootAndFinish(featureConfig: FeatureConfig) {
        // The launch is recorded before the root screen starts, so the flag is set even if
        // starting it fails afterwards.
        dalleviaPrefs.markLaunchComplete()
        // The new intent carries the event origin read from this launcher's own intent, so that
        // origin passes on to the root screen.
        startActivity(EventOriginHelper.withEventOrigin(DalleviaRootActivity.createIntent(this, featureConfig),
            LauncherIntent.getEventOrigin(this)))

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lateinit fields are injected first because the very next line uses
        // dalleviaDependencyProvider.
        dalleviaIntermediateComponent(this).injectLauncher(this)
        dalleviaDependencyProvider.openOnboarding(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dallevia_launcher)

        // Passing zeros removes the enter and exit animations, so this short-lived screen does not
        // visibly animate in.
        overridePendingTransition(0, 0)

        viewModel.state.observe(this) { state ->
            state?.getContentIfNotHandled()?.let {
                findViewById<View>(R.id.progress).visibility = View.GONE

                when (it) {
                    ErrorState -> showGeneralError()

                    NotEligibleState -> showActiveOrderDialog()

                    is ConfigLoadedState -> openRootAndFinish(it.featureConfig)
                }
            }
        }
    }

    private fun showActiveOrderDialog() {
        // Passing true makes cancelling the dialog finish this launcher as well, so the user is
        // not left on an empty progress screen.
        DalleviaActiveOrderDialogFragment.newInstance(true)
            .show(supportFragmentManager, null)
    }
}
