/*
 * Builds ZalroZaUiModel, whose show is true only when the remote flag, isActive and isHSDelivery
 * are all true; the flag is queried on every call.
 */
package app.zalroza

import app.flags.RemoteFlags
import featureflags.isZalroZaMoreEnabled

class ZalroZaUseCase(
    private val fwfHelper: RemoteFlags
) {
    fun buildUiModel(
        isActive: Boolean,
        isHSDelivery: Boolean
    ) = ZalroZaUiModel(
        show = fwfHelper.isZalroZaMoreEnabled()
                && isActive
                && isHSDelivery
    )
}
