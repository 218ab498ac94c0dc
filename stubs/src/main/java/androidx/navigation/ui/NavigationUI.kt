// Stand-in for androidx.navigation:navigation-ui: NavigationUI (action bar and Toolbar follow the NavController).
package androidx.navigation.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDestination

object NavigationUI {

    /** Up pops the back stack; with nothing to pop, the configuration's fallback decides. */
    @JvmStatic
    fun navigateUp(navController: NavController, configuration: AppBarConfiguration): Boolean {
        val openable = configuration.openableLayout
        val current = navController.currentDestination
        if (openable != null && current != null && configuration.isTopLevelDestination(current)) {
            openable.open()
            return true
        }
        if (navController.navigateUp()) return true
        return configuration.fallbackOnNavigateUpListener?.onNavigateUp() ?: false
    }

    /** The action bar shows each destination's label, and the Up arrow below top level. */
    @JvmStatic
    fun setupActionBarWithNavController(
        activity: AppCompatActivity,
        navController: NavController,
        configuration: AppBarConfiguration,
    ) {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val actionBar = activity.supportActionBar
                ?: throw IllegalStateException("Activity $activity does not have an ActionBar set via setSupportActionBar()")
            destination.label?.let { actionBar.title = it }
            actionBar.setDisplayHomeAsUpEnabled(!configuration.isTopLevelDestination(destination))
        }
    }

    /** The toolbar shows each destination's label, and an Up arrow below top level that navigates up. */
    @JvmStatic
    fun setupWithNavController(toolbar: Toolbar, navController: NavController, configuration: AppBarConfiguration) {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            onDestinationChanged(toolbar, destination, configuration)
        }
        toolbar.setNavigationOnClickListener { navigateUp(navController, configuration) }
    }

    private fun onDestinationChanged(toolbar: Toolbar, destination: NavDestination, configuration: AppBarConfiguration) {
        destination.label?.let { toolbar.title = it }
        if (configuration.isTopLevelDestination(destination)) {
            toolbar.navigationIcon = null
        } else {
            toolbar.navigationIcon = DrawerArrowDrawable(toolbar.context).apply { progress = 1f }
        }
    }
}
