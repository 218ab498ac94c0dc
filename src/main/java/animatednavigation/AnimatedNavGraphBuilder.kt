/*
 * Adds a route to a navigation graph as an AnimatedDestination that holds the caller's composable.
 * It then stores the enter, exit, pop-enter and pop-exit transition lambdas in maps keyed by the
 * route. The pop transitions default to the forward ones, so passing only enter and exit also
 * animates back navigation the same way.
 */
package animatednavigation

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/**
 * Function which will help to handle anmiation when navigating to the composable
 */
public fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>)->EnterTransition)? = null,
    exitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>)->ExitTransition)? = null,
    popEnterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>)->EnterTransition)? = enterTransition,
    popExitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>)->ExitTransition)? = exitTransition,
    content: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
) {
    // getNavigator throws if the provider has no AnimatedComposeNavigator, so the controller must
    // be created with rememberAnimatedNavController.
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
    // Each map is keyed by the route string, so a later call with the same route overwrites the
    // lambda, and a null lambda leaves any earlier one in place.
    enterTransition?.let { enterTransitions.put(route, it) }
    exitTransition?.let { exitTransitions.put(route, it)  }
    popEnterTransition?.let { popEnterTransitions.put(route, it) }
    popExitTransition?.let { popExitTransitions.put(route, it) }

    // The destination is added only after its route, arguments and deep links are all set.
    this.addDestination(destination)
}
