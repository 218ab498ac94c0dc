/*
 * Two checks gate grocery order features on a remote flag and on the order's store type being
 * synetor, and both must hold.
 */
package app.order.model

import app.flags.RemoteFlags
import featureflags.GroceryFlags
import featureflags.QcExperiment
import java.util.Locale

/**
 * True only when the remote flag is on and the store type is "synetor", ignoring case.
 */
fun OrderInfo.isSynetorGroceryModificationEnabled(fwfHelper: RemoteFlags): Boolean {
    val isSynetorItemModificationEnabled = fwfHelper.flagGroupEight.isEnabled(GroceryFlags.ENABLE_GROCERY_ORDER_MODIFICATION)
    // Locale.ROOT keeps the comparison the same on every device locale, so "SYNETOR" matches but
    // "synetor " with a trailing space does not.
    val isSynetor = this.storeType.lowercase(Locale.ROOT) == "synetor"
    return isSynetorItemModificationEnabled && isSynetor
}

/**
 * Uses the same store check as above, but gates it on the item replacement experiment in flag
 * group nine.
 */
fun OrderInfo.isSynetorJalveRaEnabled(fwfHelper: RemoteFlags): Boolean {
    val isSynetorJalveRaEnabled =
        fwfHelper.flagGroupNine.isEnabled(QcExperiment.QC_ENABLE_ITEM_REPLACEMENT)
    val isSynetor = this.storeType.lowercase(Locale.ROOT) == "synetor"
    return isSynetorJalveRaEnabled && isSynetor
}
