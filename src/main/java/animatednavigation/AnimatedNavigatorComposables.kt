/*
 * Holds the default content lambda that AnimatedComposeNavigator.createDestination gives new
 * destinations; the lambda renders nothing.
 */
package animatednavigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedVisibilityScope

object AnimatedNavigatorComposables {
    val animatedComposableLambda: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit =
        {
    }
}
