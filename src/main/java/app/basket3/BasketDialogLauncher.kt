/*
 * Opens the basket dialog for a vendor in a container view.
 */
package app.basket3

import androidx.fragment.app.FragmentManager

interface BasketDialogLauncher {
    fun show(fragmentManager: FragmentManager, containerId: Int, vendorName: String)
}
