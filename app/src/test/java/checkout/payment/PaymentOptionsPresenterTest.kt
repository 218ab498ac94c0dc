package checkout.payment

import android.app.Activity
import android.content.Intent
import app.views.ScreenView
import constants.PaymentConstants
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The presenter of the dialog shown after a failed payment, attached to an opener whose order did not parse. */
@RunWith(RobolectricTestRunner::class)
class PaymentOptionsPresenterTest {

    @Test
    fun anOrderThatDidNotParseIsChangedAndCancelledAsNotCancellable() {
        val activity = Robolectric.buildActivity(Activity::class.java, Intent().putExtra("ORDER", "{\"id\": ")).setup().get()
        val started = mutableListOf<Intent>()
        val loading = mutableListOf<Boolean>()
        val view = Proxy.newProxyInstance(ScreenView::class.java.classLoader, arrayOf(ScreenView::class.java)) { _, m, args ->
            if (m.name == "startActivityForResult2") started += args!![0] as Intent
            if (m.name == "showLoading") loading += args!![0] as Boolean; null
        } as ScreenView
        val presenter = PaymentOptionsPresenter(null, null, null)
        presenter.attach(activity, view)

        // the change-payment button, then the cancel-payment button
        presenter.onDestroy()
        assertEquals("late_payment", started.single().getStringExtra("payment_scenario"))
        assertEquals(PaymentConstants.NON_CANCELLABLE_ORDER, presenter.requestCode)
        // cancelling an order that did not parse requests nothing and leaves no spinner on
        presenter.release()
        assertEquals(emptyList<Boolean>(), loading)
    }
}
