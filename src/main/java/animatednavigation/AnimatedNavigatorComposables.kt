package animatednavigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import ui.animation.g_2

object AnimatedNavigatorComposables {
    /**
     * Empty content, so a default destination renders nothing.
     */
    val animatedComposableLambda: @Composable g_2.(NavBackStackEntry) -> Unit =
        {
    }
}
