/*
 * Runs order submission in two network steps and reports every outcome through
 * OrderSubmitterCallbacks. verifyAndSubmit first checks the provider flag, then asks the
 * repository whether ordering is allowed, and only then calls createOrder. createOrder pulls the
 * request and config from the callbacks at that point, sends them, and turns server errors into an
 * existing-order path, a text message or a generic error resource. All subscriptions go into the
 * caller's CompositeDisposable, so the owner controls cancellation.
 */
package app.checkout

import io.reactivex.disposables.CompositeDisposable
import app.dallevia.featureconfig.FeatureConfig
import com.velrerex.dallevia.R
import com.velrerex.dallevia.common.model.DalleviaOrderItem
import com.velrerex.dallevia.net.ApiErrorException
import dallevia.di.DalleviaDependencyProvider
import dallevia.order.AnythingOrderArgs
import dallevia.order.DalleviaOrderRepository
import dallevia.order.OrderSubArgs
import org.json.JSONException
import org.json.JSONObject

class OrderSubmitter(
  private val callbacks: OrderSubmitterCallbacks,
  private val dalleviaHsApi: DalleviaOrderRepository,
  private val dalleviaDependencyProvider: DalleviaDependencyProvider,
  private val dalleviaFeatureConfig: FeatureConfig,
  private val compositeDisposable: CompositeDisposable
) {

  interface OrderSubmitterCallbacks {
    fun setLoading(isLoading: Boolean)
    fun hideLoading()
    fun onErrorResource(error: Int)
    fun onErrorMessage(error: String)
    fun onOrderCreated(orderId: String)
    fun onExistingOrderFound(orderId: String)
    fun onLoginRequired()
    fun onOrderPlaced(orderId: String, items: List<DalleviaOrderItem>)
    fun buildOrderRequest(): AnythingOrderArgs
    fun getOrderConfig(): OrderSubArgs
  }

  fun verifyAndSubmit() {
    // When the provider flag is off, no request is made and loading is never switched on; the
    // caller gets onLoginRequired only.
    if (dalleviaDependencyProvider.isFeatureEnabled()) {
      callbacks.setLoading(true)

      compositeDisposable.add(
        dalleviaHsApi.isOrderAllowed().subscribe(
          { isAllowed ->
            if (isAllowed) {
              // Loading stays on through createOrder and is only switched off when that request
              // finishes.
              createOrder()
            } else {
              callbacks.setLoading(false)
              callbacks.hideLoading()
            }
          },
          {
            callbacks.setLoading(false)
            callbacks.onErrorResource(R.string.general_error)
          }
        )
      )
    } else {
      callbacks.onLoginRequired()
    }
  }

  private fun createOrder() {
    // Both values are read only now, after the allowed check, so they reflect the caller's state
    // at submit time.
    val anythingCartArgs = callbacks.buildOrderRequest()
    val subArgs = callbacks.getOrderConfig()
    val orderItems = subArgs.orderItems

    compositeDisposable.add(
      dalleviaHsApi.createAnythingOrder(anythingCartArgs, subArgs)
        .subscribe(
          { order ->
            callbacks.setLoading(false)
            // Success runs in a fixed order: loading off, profile stored, onOrderPlaced, then the
            // done string resource, then onOrderCreated.
            dalleviaDependencyProvider.setUserProfile(order)
            callbacks.onOrderPlaced(order.id, orderItems)
            callbacks.onErrorResource(R.string.done)
            callbacks.onOrderCreated(order.id)
          },
          { throwable ->
            when (throwable) {
              is ApiErrorException -> {
                callbacks.setLoading(false)
                // The error code and message are stored for every API error, with a null message
                // stored as "".
                dalleviaDependencyProvider.setResultStatus(throwable.errorCode, throwable.errorMessage.orEmpty())
                val errorMessage = throwable.errorMessage

                // A null message fails this check and is then skipped by the let, so the user sees
                // only loading turned off.
                if (hasExistingOrderId(errorMessage)) {
                  handleExistingOrder(errorMessage!!)
                } else errorMessage?.let { callbacks.onErrorMessage(it) }
              }
              else -> {
                callbacks.setLoading(false)
                callbacks.onErrorResource(R.string.general_error)
              }
            }
          }
        )
    )
  }

  /**
   * Only a substring test: a message that mentions the key without being valid JSON still gets
   * here and falls to the catch in handleExistingOrder.
   */
  private fun hasExistingOrderId(errorMessage: String?): Boolean =
    errorMessage?.contains("existing_order_id") ?: false

  private fun handleExistingOrder(errorMessage: String) {
    try {
      // The whole error message must parse as a JSON object; for example
      // {"existing_order_id":"42"} gives existingOrderId "42", while a missing key throws
      // JSONException from getString.
      val errorJson = JSONObject(errorMessage)
      val existingOrderId = errorJson.getString("existing_order_id")

      // With the popup flag off, the existing order is handled exactly as a newly created one.
      if (dalleviaFeatureConfig.featureFlags.showDuplicateOrderPopup) {
        callbacks.onExistingOrderFound(existingOrderId)
      } else {
        callbacks.onOrderCreated(existingOrderId)
      }
    } catch (e: JSONException) {
      e.printStackTrace()
      // If parsing fails, the raw error message is shown unchanged.
      callbacks.onErrorMessage(errorMessage)
    }
  }
}
