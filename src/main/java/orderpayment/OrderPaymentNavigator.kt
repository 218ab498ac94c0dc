/*
 * Launches the legacy payment status screen for an order. It then reacts to that screen's activity
 * result by opening either order tracking or the main activity. showPaymentStatus records the
 * order that the result handler later uses for the tracking intent. The optional callback passed
 * at registration runs on both OK and cancelled results.
 */
package orderpayment

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.basket2.BasketController
import app.menu4.MenuDtoCacheCleaner
import app.order.summary.OrderSummaryViewModel
import app.payment.legacy.PaymentStatusModelFactory
import app.performance.PerformanceTracker
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.screens.legacypaymentstatus.view.LegacyPaymentStatusActivity
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull

/**
 * A class that abstracts navigation to the order payment status and order tracking screens.
 */
class OrderPaymentNavigator(
    private val context: Context,
    private val basketController: BasketController,
    private val legacyPaymentStatusViewMapper: PaymentStatusModelFactory,
    private val perfMonManager: PerformanceTracker,
    private val menuDtoCacheDisposer: MenuDtoCacheCleaner
) {
    /**
     * The activity result carries no order, so the handler reads it from here. It stays null if
     * showPaymentStatus was never called.
     */
    private var selectedOrder: Order? = null
    private lateinit var paymentStatusLauncher: ActivityResultLauncher<Intent>

    fun showPaymentStatus(order: Order) {
        selectedOrder = order
        showLegacyPaymentStatus(order)
    }

    /**
     * The ActivityResult API requires registration before the activity reaches STARTED, so call
     * this early, for example in onCreate.
     */
    fun registerPaymentLauncher(activity: ComponentActivity, callback: (() -> Unit)?) {
        paymentStatusLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result: ActivityResult ->
                onPaymentResult(
                    activity,
                    callback,
                    result
                )
            })
    }

    private fun onPaymentResult(
        activity: ComponentActivity,
        callback: (() -> Unit)?,
        result: ActivityResult
    ) {
        // Any result code other than RESULT_OK or RESULT_CANCELED is ignored. There is no basket
        // refresh, no navigation and no callback.
        when (result.resultCode) {
            // The menu cache is cleared and the basket refetched before tracking opens. Here the
            // callback runs before navigation; on cancel it runs after.
            Activity.RESULT_OK -> {
                menuDtoCacheDisposer.dispose()
                basketController.fetchBasket()
                perfMonManager.startTrace("screen", "OrderDetailsActivity", "tracking")
                callback?.invoke()
                openOrderDetails(
                    selectedOrder, activity, result.data?.getStringExtra("PAY_LATER_NOTE_TITLE")
                )
            }

            Activity.RESULT_CANCELED -> {
                basketController.fetchBasket()
                openMainActivity(activity)
                callback?.invoke()
            }
        }
    }

    private fun openOrderDetails(order: Order?, activity: ComponentActivity, title: String?) {
        val intent = createTrackingIntent(order, activity)
        // This replaces the Int KEY_ORDER_ID already put by createTrackingIntent, because a later
        // putExtra with the same key wins.
        intent.putExtra("KEY_ORDER_ID", order?.id)
        // An empty title is stored as null, so "" and null reach the receiver alike.
        intent.putExtra("PAY_LATER_NOTE_TITLE", if (title.isNullOrEmpty()) null else title)
        activity.startActivity(intent)
    }

    private fun createTrackingIntent(order: Order?, activity: ComponentActivity): Intent {
        return Intent(activity, MainActivity::class.java).apply {
            putExtra("action", "tracking")
            // With a null order, both selected_order and the order id are left out or null.
            // MainActivity then gets only the tracking action.
            putExtra("selected_order", order?.let { it.toJsonOrNull() })

            order?.let {
                putExtra("KEY_ORDER_ID", it.id.toInt())
            }
        }
    }

    private fun showLegacyPaymentStatus(order: Order) {
        val model =
            legacyPaymentStatusViewMapper.createModel(
                order,
                OrderSummaryViewModel(order)
            )

        // The screen model travels as a JSON string extra, not as a Parcelable.
        val intent = Intent(context, LegacyPaymentStatusActivity::class.java).apply {
            putExtra("legacyPaymentStatusUIModel", model.toJsonOrNull())
        }

        // This throws if registerPaymentLauncher has not run yet, since paymentStatusLauncher is
        // lateinit.
        paymentStatusLauncher.launch(intent)
    }

    private fun openMainActivity(activity: ComponentActivity) {
        val mainActivityIntent = Intent(activity, MainActivity::class.java)
        activity.startActivity(mainActivityIntent)
    }
}
