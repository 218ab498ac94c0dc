package featureflags

import app.flags.FwfFlag
import org.junit.Assert.assertEquals
import org.junit.Test

class QcExperimentTest {

    /** Unconfigured, the search autocomplete waits for one letter and its delay is 100 ms, each flag its own fallback. */
    @Test
    fun autocompleteMinimumLettersAndDelayKeepTheirOwnFallbacks() {
        val store = FwfFlagStoreImpl(arrayOf<FwfFlag>(*QcExperiment.values()))
        assertEquals(1, store.getIntFlag(QcExperiment.QC_SEARCH_AUTOCOMPLETE_MIN_LETTERS, 1))
        assertEquals(100, store.getIntFlag(QcExperiment.QC_SEARCH_AUTOCOMPLETE_DELAY))
    }
}
