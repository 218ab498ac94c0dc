/*
 * Checks that FlagStore returns a variation name it does not recognise unchanged, even after
 * AbTestGroup.fromName has already been called with that same name.
 */
package app.flags

import fwfd.com.fwfsdk.model.db.FWFResult
import org.junit.Assert.assertEquals
import org.junit.Test

class FlagStoreTest {
    @Test
    fun unknownNameStaysRawAfterItWasResolvedToOther() {
        AbTestGroup.fromName("v7")
        assertEquals("v7", FlagStore(hashMapOf("k" to FWFResult("v7"))).getVariation("k"))
    }
}
