/*
 * Hosts the Dallevia screens: builds a DI component lazily from the FeatureConfig carried in its
 * launching intent, injects itself, opens onboarding, tracks the screen with the intent's event
 * origin, then sets up a toolbar-driven navigation host. The component is exposed through
 * getDalleviaComponent, so child screens resolve their dependencies from the same instance this
 * activity uses. Injection runs before super.onCreate, so both injected fields are set before any
 * framework or fragment code runs.
 */
package com.velrerex.dallevia.feature.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.velrerex.dallevia.R
import app.dallevia.featureconfig.FeatureConfig
import dallevia.di.DalleviaComponent
import dallevia.di.DalleviaComponentProvider
import dallevia.di.DalleviaDependencyProvider
import dallevia.di.dalleviaIntermediateComponent
import com.velrerex.dallevia.feature.getFeatureConfig
import com.velrerex.dallevia.feature.putFeatureConfig
import javax.inject.Inject
import app.pickup.tracking.HomeScreenTracker
import app.pickup.tracking.EventOriginHelper.readEventOrigin
import app.ui.util.UiUtils
import app.viewbinding.ActivityDalleviaRootBinding

/**
 * Hosts the Dallevia navigation graph. Its component is built from the FeatureConfig passed through
 * createIntent.
 */
class DalleviaRootActivity : AppCompatActivity(), DalleviaComponentProvider {
    companion object {
        fun createIntent(context: Context, config: FeatureConfig) =
            Intent(context, DalleviaRootActivity::class.java).putFeatureConfig(config)
    }

    private lateinit var binding: ActivityDalleviaRootBinding

    @Inject
    lateinit var dalleviaDependencyProvider: DalleviaDependencyProvider

    @Inject
    lateinit var analyticsHelper: HomeScreenTracker

    /**
     * lazy builds the component once per activity instance, on first access from onCreate or from
     * a child via getDalleviaComponent. It reads intent, so it must not be touched before the
     * activity has its intent.
     */
    private val componentLazy = lazy {
        val featureConfig = intent.getFeatureConfig()
        dalleviaIntermediateComponent(this).getDalleviaComponentFactory().create(featureConfig)
    }
    private val componentInstance: DalleviaComponent
        get() = componentLazy.value

    override fun getDalleviaComponent() = componentInstance

    override fun onCreate(savedInstanceState: Bundle?) {
        componentInstance.injectRoot(this)
        // Because onStart calls this too, it runs on every return to the foreground, not only at
        // creation.
        dalleviaDependencyProvider.openOnboarding(this)
        analyticsHelper.trackOrderAnythingScreen(readEventOrigin(intent))

        super.onCreate(savedInstanceState)

        UiUtils.setLightStatusBar(this)
        binding = ActivityDalleviaRootBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbarLayout.toolbar)

        // The cast throws if the container with this id is not a NavHostFragment.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        // No top-level destinations and no fallback handling for up navigation
        val appBarConfiguration = AppBarConfiguration.Builder(emptySet<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
    }

    override fun onStart() {
        dalleviaDependencyProvider.openOnboarding(this)
        super.onStart()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // navigateUp returns false at the graph's start destination; back handling then takes
        // over, so Up never silently does nothing.
        if(!navController.navigateUp()) {
            onBackPressed()
        }
        return true
    }
}
