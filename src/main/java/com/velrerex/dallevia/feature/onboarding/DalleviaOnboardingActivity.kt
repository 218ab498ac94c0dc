/*
 * Shows a fixed onboarding screen with two illustrated items and a close button. onCreate injects
 * its dependencies, hands the activity to the dependency provider, and sets a light status bar. It
 * then fills both items from drawable and string resources. Finally it logs the screen as shown,
 * tagged with the activity's event origin, and stores the onboarding-shown flag. Launcher.start
 * opens the screen and attaches the caller's event origin to the new intent.
 */
package com.velrerex.dallevia.feature.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import com.velrerex.dallevia.R
import dallevia.di.DalleviaDependencyProvider
import dallevia.di.dalleviaIntermediateComponent
import drawable.DrawableLoader
import javax.inject.Inject
import preferences.FazaaPreferences
import app.pickup.tracking.EventOriginHelper
import app.pickup.tracking.OnboardingScreenTracker
import app.ui.util.UiUtils
import app.viewbinding.ActivityDalleviaOnboardingBinding

class DalleviaOnboardingActivity : AppCompatActivity() {

    @Inject
    lateinit var dalleviaPrefs: FazaaPreferences

    @Inject
    lateinit var analyticsHelper: OnboardingScreenTracker

    @Inject
    lateinit var dalleviaDependencyProvider: DalleviaDependencyProvider

    private lateinit var binding: ActivityDalleviaOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run first because the next line uses the lateinit
        // dalleviaDependencyProvider.
        dalleviaIntermediateComponent(this).injectOnboarding(this)
        dalleviaDependencyProvider.openOnboarding(this)
        super.onCreate(savedInstanceState)
        UiUtils.setLightStatusBar(this)
        binding = ActivityDalleviaOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both items have the same structure and differ only in the resource IDs they get.
        binding.item1.let {
            it.image.setItemImage(R.drawable.ic_dallevia_onboarding_item1)
            it.title.setText(R.string.dallevia_onboarding_item1_title)
            it.description.setText(R.string.dallevia_onboarding_item1_description)
        }

        binding.item2.let {
            it.image.setItemImage(R.drawable.ic_dallevia_onboarding_item2)
            it.title.setText(R.string.dallevia_onboarding_item2_title)
            it.description.setText(R.string.dallevia_onboarding_item2_description)
        }

        // Closing only finishes the activity and does not change the preference written below.
        binding.closeButton.setOnClickListener { finish() }

        analyticsHelper.trackOnboardingShown(with(EventOriginHelper) { activityEventOrigin() })
        // The flag is written on every onCreate, including when the activity is recreated, after
        // the shown event has been logged.
        dalleviaPrefs.setOnboardingShown(true)
    }

    private fun ImageView.setItemImage(@DrawableRes drawableId: Int) {
        // The drawable is loaded through DrawableLoader with the activity as context, not the
        // ImageView's own context.
        setImageDrawable(DrawableLoader.getDrawable(this@DalleviaOnboardingActivity, drawableId))
    }

    companion object Launcher {
        /**
         * The new intent carries the calling activity's event origin, which is passed into
         * EventOriginHelper.withEventOrigin.
         */
        fun start (activity: Activity) {
            activity.startActivity(
                EventOriginHelper.withEventOrigin(
                    Intent(activity, DalleviaOnboardingActivity::class.java),
                    with(EventOriginHelper) { activity.activityEventOrigin() }
                )
            )
        }
    }
}
