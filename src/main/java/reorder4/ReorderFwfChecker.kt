package reorder4

import app.flags.RemoteFlags
import featureflags.GroceryFlags
import featureflags.ReorderExperiment

class ReorderFwfChecker(private val fwfHelper: RemoteFlags) {

    /**
     * Reads a grocery flag and is independent of the A/B experiment check below.
     */
    fun isQcReorderEnabled(): Boolean = with(fwfHelper) {
        this.flagGroupEight.isEnabled(GroceryFlags.ENABLE_QC_REORDER)
    }

    // The variant is reported through fwfHelper, supplied here through with().
    fun isReorderFwfAbEnabled(): Boolean = with(fwfHelper) {
        // Reported with "reorder" as both screen name and screen type; any group but Control is
        // the treatment.
        this.flagGroupEleven.getVariantFlag(ReorderExperiment.REORDER_FWF_AB).isEnabled(
            this,
            "reorder",
            "reorder",
        )
    }
}
