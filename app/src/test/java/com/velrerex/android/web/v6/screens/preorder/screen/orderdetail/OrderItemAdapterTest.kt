/*
 * Robolectric test of OrderItemAdapter reusing one view holder. Two OrderItems named "Soup" are
 * built, the first unavailable and the second available. Both are bound in turn into a single
 * holder created by the adapter. The name's text colour must then equal the colour the holder had
 * before any bind, and the price view's alpha must be 1.
 */
package com.velrerex.android.web.v6.screens.preorder.screen.orderdetail

import android.widget.FrameLayout
import app.checkout.model.MenuItem2
import app.checkout.model.OrderItem
import app.factory2.OrderItemUiModelMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pricing.ItemPriceUiModelMapper
import storage.CountryPrefProvider

@RunWith(RobolectricTestRunner::class)
class OrderItemAdapterTest {

    /** A row that showed an unavailable item shows the next, available item in the row's own colours. */
    @Test
    fun aRowReboundForAnAvailableItemLosesTheUnavailableStyling() {
        val context = RuntimeEnvironment.getApplication()
        // mapIndexed gives menu item ids 0 and 1, with availability false and then true, so
        // position 0 is the unavailable item.
        val items = listOf(false, true).mapIndexed { id, available ->
            OrderItem().apply { setMenuItemId(id); setCount(1); setMenuItem(MenuItem2().apply { setName("Soup"); setAvailable(available) }) }
        }
        // A fixed price setting that answers KWD and KW for every country id, so the price mapper
        // needs no stored preferences.
        val prices = ItemPriceUiModelMapper(object : CountryPrefProvider {
            override fun getSelectedCurrency() = "KWD"
            override fun getSelectedCountryCode() = "KW"
            override fun getCurrency(countryId: Int) = "KWD"
        })
        val adapter = OrderItemAdapter(context, items, false, true, true, null, OrderItemUiModelMapper(prices))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        // Read before any bind, this is the colour the row's layout gives the name, which the
        // later assertion compares against.
        val ownColor = holder.name.currentTextColor
        adapter.onBindViewHolder(holder, 0)
        // Rebinding the holder that just showed the unavailable item is the reuse a scrolling list
        // performs.
        adapter.onBindViewHolder(holder, 1)
        assertEquals(ownColor, holder.name.currentTextColor)
        assertEquals(1f, holder.itemPriceView.alpha)
    }
}
