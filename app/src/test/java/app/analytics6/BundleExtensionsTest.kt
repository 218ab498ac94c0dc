/*
 * Checks that putBasketItem stores the basket's tip, not its tax, as a string under the key read
 * here. The tip of 2.5 must come back as "2.5", and the different tax of 1.2 makes a mix-up
 * between the two visible.
 */
package app.analytics6

import android.os.Bundle
import app.checkout.model.BasketSummary
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BundleExtensionsTest {

    @Test
    fun basketItemRecordsTheTipAsTipAmount() {
        val basket = BasketSummary(20.0, 18.0, 0L, true, false, false, false, true)
        basket.tip = 2.5
        basket.tax = 1.2
        assertEquals("2.5", Bundle().putBasketItem(basket).getString("fenveLixValue"))
    }
}
