package com.velrerex.ixsavia

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.config5.IntentFactory
import app.synetor.SyneTorBundleFactory
import app.flags.RemoteFlags
import autocomplete3.AutocompleteResultsAdapter
import backend.BackendServer
import backend.runDueTasksUntil
import backend.shownTextView
import backend.shownTexts
import com.velrerex.android.web.v6.application.VelreRexApp
import com.velrerex.ixsavia.common.view.ProductItemView
import com.velrerex.ixsavia.feature.cartV2.NewCartFragment
import com.velrerex.ixsavia.feature.main.IxsaviaMainActivity
import com.velrerex.vendor.GeographicLocation
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreference

/**
 * A grocery store opened through the app's groceries intent shows its name and its categories from the backend; a product
 * added from the store's swimlane shows in the cart, opened from the cart bar.
 */
@RunWith(RobolectricTestRunner::class)
class IxsaviaMainActivityTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    /** The grocery home of the backend's store 103, opened as the restaurant home opens it. */
    private fun openGroceryHome(): IxsaviaMainActivity {
        val app = RuntimeEnvironment.getApplication() as VelreRexApp
        val vendor = app.networkComponent().vendorApi().getVendor(103, GeographicLocation(29.3388, 48.0301)).blockingGet()
        val screens = app.getComponentFactory()
        val bundle = SyneTorBundleFactory(AppPreference.getInstance(app), screens.selectedAddressComponent, RemoteFlags.getInstance())
            .createBundle(vendor, "home")
        val intent = IntentFactory.getInstance().createGroceriesIntent(app, bundle)
        val activity = Robolectric.buildActivity(IxsaviaMainActivity::class.java, intent).setup().get()
        return activity
    }

    @Test
    fun groceryHomeShowsTheStoresCategoriesAndTheCartTheProductAddedTo() {
        val activity = openGroceryHome()

        runDueTasksUntil { "Dairy" in shownTexts(activity.window.decorView) }
        val shown = shownTexts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Fruit & vegetables", "Dairy", "Green Basket Market")))

        val bananas: View = shownTextView(activity.window.decorView, "Bananas 1 kg")!!
        generateSequence(bananas) { it.parent as? View }.first { it is ProductItemView }.findViewById<View>(R.id.btnAdd).performClick()
        val cartBar = activity.findViewById<View>(R.id.bottom_cart_view)
        runDueTasksUntil { "See cart" in shownTexts(cartBar) }
        assertTrue(shownTexts(cartBar).toString(), "SR 0.45" in shownTexts(cartBar))
        cartBar.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val cart = { host.childFragmentManager.fragments.filterIsInstance<NewCartFragment>().firstOrNull()?.view?.let(::shownTexts).orEmpty() }
        runDueTasksUntil { "Bananas 1 kg" in cart() }
        // the minimum order is SR 3.00, so SR 2.55 is still to add
        assertTrue(cart().toString(), cart().containsAll(listOf("Bananas 1 kg", "0.45", "2.55")))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun autocompleteSuggestionWithAnHtmlEntityShowsItsTitle() {
        val adapter = AutocompleteResultsAdapter {}
        adapter.submitList(listOf(AutocompleteResultsAdapter.AutocompleteEntry("Fish &amp; chips", "fish")))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Fish & chips", holder.containerView.findViewById<TextView>(R.id.tvAutocompleteTitle).text.toString())
    }

    @Test
    fun removingTheLastProductLeavesTheEmptyCartOpen() {
        val activity = openGroceryHome()
        runDueTasksUntil { shownTextView(activity.window.decorView, "Bananas 1 kg") != null }
        val bananas: View = shownTextView(activity.window.decorView, "Bananas 1 kg")!!
        generateSequence(bananas) { it.parent as? View }.first { it is ProductItemView }.findViewById<View>(R.id.btnAdd).performClick()
        val cartBar = activity.findViewById<View>(R.id.bottom_cart_view)
        runDueTasksUntil { "See cart" in shownTexts(cartBar) }
        cartBar.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val cart = { host.childFragmentManager.fragments.filterIsInstance<NewCartFragment>().firstOrNull() }
        runDueTasksUntil { cart()?.view?.let { "Bananas 1 kg" in shownTexts(it) } == true }

        // removing the only product empties the cart; the cart screen stays open
        val row = shownTextView(cart()!!.requireView(), "Bananas 1 kg")!!
        generateSequence(row as View) { it.parent as? View }.first { it is ProductItemView }.findViewById<View>(R.id.btnRemove).performClick()
        runDueTasksUntil { cart()?.view?.findViewById<View>(R.id.cartSummaryLayout)?.isShown != true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cart()?.isVisible == true)
    }
}
