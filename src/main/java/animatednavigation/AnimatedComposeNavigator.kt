/*
 * Defines a Navigation navigator, registered under the name animatedComposable, whose destinations
 * carry a composable content lambda run inside an AnimatedVisibilityScope. createDestination gives
 * a destination an empty placeholder lambda, while the composable graph builder creates
 * destinations directly with real content. completeTransition passes an entry to the navigator
 * state once its animation has ended.
 */
package animatednavigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.compose.animation.AnimatedVisibilityScope

/**
 * Navigator for destinations whose content is shown with animations
 */
@Navigator.Name("animatedComposable")
class AnimatedComposeNavigator : Navigator<AnimatedComposeNavigator.AnimatedDestination>() {
    val transitionComplete = mutableStateOf(false)

    /**
     * Navigator.state is only available after the navigator is attached to a NavController, so
     * calling this earlier throws.
     */
    fun completeTransition(entry: NavBackStackEntry) {
        state.markTransitionComplete(entry)
    }

    override fun createDestination(): AnimatedDestination =
        AnimatedDestination(
            this,
            AnimatedNavigatorComposables.animatedComposableLambda
        )

    companion object AnimatedComposeNavigatorCompanion

    class AnimatedDestination(
        navigator: AnimatedComposeNavigator,
        val content: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
    ) : NavDestination(navigator)

}
