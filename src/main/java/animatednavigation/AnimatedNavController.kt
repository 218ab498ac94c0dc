/*
 * Creates a NavHostController that always has an AnimatedComposeNavigator registered, plus any
 * other navigators passed in.
 */
package animatednavigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController

/**
 * Wrapper function to provide AnimatedComposeNavigator during initialisation to the NavController instance
 * */
@Composable
fun rememberAnimatedNavController(vararg navigators: Navigator<out NavDestination>): NavHostController {
    // remember keeps one navigator instance across recompositions, so the controller is not given
    // a new one each time.
    val animatedComposeNavigator = remember { AnimatedComposeNavigator() }
    return rememberNavController(animatedComposeNavigator, *navigators)
}
