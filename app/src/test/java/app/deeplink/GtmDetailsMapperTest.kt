/*
 * Checks that joinSwimlaneVendorIds skips a swimlane item without vendors, so the result holds
 * only the second item's vertical, with no empty entry or separator in front of it.
 */
package app.deeplink

import app.swimlane.view.SwimlaneItem
import app.swimlane.view.UISwimlane
import app.vendor.ui.VendorUiData
import org.junit.Assert.assertEquals
import org.junit.Test

class GtmDetailsMapperTest {

    @Test
    fun itemWithoutVendorsAddsNoVerticals() {
        val swimlane = UISwimlane("r1", listOf(SwimlaneItem(), SwimlaneItem(vendors = listOf(VendorUiData(vertical = "restaurants")))))
        assertEquals("restaurants", GtmDetailsMapper.joinSwimlaneVendorIds(swimlane))
    }
}
