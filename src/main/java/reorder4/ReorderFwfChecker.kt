package reorder4

import app.flags.RemoteFlags
import featureflags.GroceryFlags
import featureflags.ReorderExperiment

class ReorderFwfChecker(private val fwfHelper: RemoteFlags) {

    /**
     * Reads a grocery flag and is independent of the A/B experiment check below.
     */
    fun isQcReorderEnabled(): Boolean = with(fwfHelper) {
        this.groceryFlags.isEnabled(GroceryFlags.ENABLE_QC_REORDER)
    }

    // The treatment check also receives fwfHelper, supplied here through with().
    fun isReorderFwfAbEnabled(): Boolean = with(fwfHelper) {
        // Both the experiment code and the treatment name are "reorder".
        this.experiments.experiment(ReorderExperiment.REORDER_FWF_AB).isTreatment(
            experimentCode = "reorder",
            treatmentA = "reorder",
        )
    }
}
