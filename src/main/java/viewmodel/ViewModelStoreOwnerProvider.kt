/*
 * Finds the ViewModelStoreOwner for the current composition, preferring a provided local value
 * over a view-tree search.
 */
package viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

object ViewModelStoreOwnerProvider {

    /**
     * Defaults to null, so the view-tree lookup applies unless a value is provided.
     */
    private val localViewModelStoreOwner = compositionLocalOf<ViewModelStoreOwner?> { null }

    val current: ViewModelStoreOwner?
        @Composable
        get() = localViewModelStoreOwner.current ?: LocalView.current.findViewTreeViewModelStoreOwner()
}
