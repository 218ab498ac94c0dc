package animatednavigation

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import ui.animation.d_2
import ui.animation.g_2
import ui.animation.n_2
import ui.animation.p_2

/**
 * Function which will help to handle anmiation when navigating to the composable
 */
public fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: ((d_2<NavBackStackEntry>)->n_2)? = null,
    exitTransition: ((d_2<NavBackStackEntry>)->p_2)? = null,
    popEnterTransition: ((d_2<NavBackStackEntry>)->n_2)? = enterTransition,
    popExitTransition: ((d_2<NavBackStackEntry>)->p_2)? = exitTransition,
    content: @Composable g_2.(NavBackStackEntry) -> Unit
) {
    // Needs an AnimatedComposeNavigator already added to the provider, or getNavigator throws.
    val destination = AnimatedComposeNavigator.AnimatedDestination(
        this.provider.getNavigator(AnimatedComposeNavigator::class.java),
        content
    ).apply {
        this.route = route
        arguments.forEach { (argumentName, argument) ->
            addArgument(argumentName, argument)
        }
        deepLinks.forEach { deepLink ->
            addDeepLink(deepLink)
        }
    }
    // Transitions are keyed by route, so a later destination with the same route overwrites these.
    // A null transition leaves any existing entry untouched. Pop transitions default to the enter
    // and exit ones.
    enterTransition?.let { enterTransitions.put(route, it) }
    exitTransition?.let { exitTransitions.put(route, it)  }
    popEnterTransition?.let { popEnterTransitions.put(route, it) }
    popExitTransition?.let { popExitTransitions.put(route, it) }

    this.addDestination(destination)
}
