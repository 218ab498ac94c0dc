package com.velrerex.ixsavia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config5.IntentFactory
import app.synetor.SyneTorBundleFactory
import app.flags.RemoteFlags
import backend.BackendServer
import com.velrerex.android.web.v6.application.VelreRexApp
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

/** A grocery store opened through the app's groceries intent shows its name and its categories from the backend. */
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
    fun groceryHomeShowsTheStoresCategories() {
        val app = RuntimeEnvironment.getApplication() as VelreRexApp
        val vendor = app.networkComponent().vendorApi().getVendor(103, GeographicLocation(29.3388, 48.0301)).blockingGet()
        val screens = app.getComponentFactory()
        val bundle = SyneTorBundleFactory(AppPreference.getInstance(app), screens.selectedAddressComponent, RemoteFlags.getInstance())
            .createBundle(vendor, "home")
        val intent = IntentFactory.getInstance().createGroceriesIntent(app, bundle)
        val activity = Robolectric.buildActivity(IxsaviaMainActivity::class.java, intent).setup().get()

        val deadline = System.currentTimeMillis() + 10_000
        while ("Dairy" !in texts(activity.window.decorView) && System.currentTimeMillis() < deadline) {
            pump()
            Thread.sleep(50)
        }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Fruit & vegetables", "Dairy", "Green Basket Market")))
    }

    private fun pump() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(500) { if (looper.isIdle) return; looper.runOneTask() }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
