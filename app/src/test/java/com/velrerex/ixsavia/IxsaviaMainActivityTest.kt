package com.velrerex.ixsavia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.config5.IntentFactory
import app.synetor.SyneTorBundleFactory
import app.flags.RemoteFlags
import backend.BackendServer
import com.velrerex.android.web.v6.application.VelreRexApp
import com.velrerex.ixsavia.common.view.ProductItemView
import com.velrerex.ixsavia.feature.cartV2.NewCartFragment
import com.velrerex.ixsavia.feature.main.IxsaviaMainActivity
import com.velrerex.vendor.GeographicLocation
import config.AppConfig
import org.junit.After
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

    @Test
    fun groceryHomeShowsTheStoresCategoriesAndTheCartTheProductAddedTo() {
        val app = RuntimeEnvironment.getApplication() as VelreRexApp
        val vendor = app.networkComponent().vendorApi().getVendor(103, GeographicLocation(29.3388, 48.0301)).blockingGet()
        val screens = app.getComponentFactory()
        val bundle = SyneTorBundleFactory(AppPreference.getInstance(app), screens.selectedAddressComponent, RemoteFlags.getInstance())
            .createBundle(vendor, "home")
        val intent = IntentFactory.getInstance().createGroceriesIntent(app, bundle)
        val activity = Robolectric.buildActivity(IxsaviaMainActivity::class.java, intent).setup().get()

        waitFor { "Dairy" in texts(activity.window.decorView) }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Fruit & vegetables", "Dairy", "Green Basket Market")))

        val bananas = views(activity.window.decorView).first { it is TextView && it.text.toString() == "Bananas 1 kg" }
        generateSequence(bananas) { it.parent as? View }.first { it is ProductItemView }.findViewById<View>(R.id.btnAdd).performClick()
        val cartBar = activity.findViewById<View>(R.id.bottom_cart_view)
        waitFor { "See cart" in texts(cartBar) }
        assertTrue(texts(cartBar).toString(), "SR 0.45" in texts(cartBar))
        cartBar.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val cart = { host.childFragmentManager.fragments.filterIsInstance<NewCartFragment>().firstOrNull()?.view?.let(::texts).orEmpty() }
        waitFor { "Bananas 1 kg" in cart() }
        // the minimum order is SR 3.00, so SR 2.55 is still to add
        assertTrue(cart().toString(), cart().containsAll(listOf("Bananas 1 kg", "0.45", "2.55")))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            pump()
            Thread.sleep(50)
        }
    }

    private fun pump() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(500) { if (looper.isIdle) return; looper.runOneTask() }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup && view.isShown) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
