/*
 * Adds an extension that shows the info popup dialog through the given fragment manager with a
 * fixed tag.
 */
package zendatec.info

import androidx.fragment.app.FragmentManager
import com.velrerex.hs_core.extensions.showDialogIfNotShown
import com.velrerex.zendatec.view.infopopup.ZendaTecInfoPopupDialog

internal fun ZendaTecInfoPopupDialog.showZendaTecDialog(
    fragmentManager: FragmentManager
) {
    // The tag is the same on every call, so each call passes the helper the same key.
    this.showDialogIfNotShown(
        fragmentManager = fragmentManager,
        tag = "RIDER_TIPPING_DIALOG"
    )
}
