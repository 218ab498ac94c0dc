// Stand-in for androidx.navigation:navigation-ui: the Toolbar extension.
@file:JvmName("ToolbarKt")

package androidx.navigation.ui

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController

fun Toolbar.setupWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration = AppBarConfiguration(navController.graph),
) {
    // The stub sets each destination's label as it stands, unlike the library, which fills its
    // {argument} placeholders.
    NavigationUI.setupWithNavController(this, navController, configuration)
}
