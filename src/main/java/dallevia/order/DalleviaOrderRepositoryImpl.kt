/*
 * Implements DalleviaOrderRepository on top of three API interfaces. Each public method builds its
 * request, applies the injected scheduler transformer, and then sends any failure through
 * ErrorMapper. createAnythingOrder assembles a CreateAnythingOrder from both argument objects,
 * using the extension helpers and toCreateType. isOrderAllowed reads the retry count, user id and
 * API key from the dependency provider at call time. The Context is used only by ErrorMapper,
 * which passes it to ApiErrorMapping.
 */
package dallevia.order

import io.reactivex.Single
import android.content.Context
import apierror.ApiErrorMapping
import app.util3.SchedulerTransformers
import checkout.replacement.OrderDetails
import com.velrerex.dallevia.common.model.DalleviaOrderItem
import com.velrerex.dallevia.net.ApiErrorException
import com.velrerex.net.CreateAnythingOrder
import com.velrerex.net.CreateOrder
import com.velrerex.net.CreateOrderItem
import com.velrerex.net.DeliveryInfo
import com.velrerex.net.GetDeliveryInfo
import com.velrerex.net.HsApi
import com.velrerex.net.HsOrderApi
import com.velrerex.net.MenuItem
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.HsVendorApi
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorPresenceResult
import io.reactivex.functions.Function
import dallevia.di.DalleviaDependencyProvider

class DalleviaOrderRepositoryImpl(
    private val context: Context,
    private val hsApi: HsApi,
    private val hsOrderApi: HsOrderApi,
    private val hsVendorApi: HsVendorApi,
    private val dalleviaDependencyProvider: DalleviaDependencyProvider,
    private val subscriptionTransformer: SchedulerTransformers
) : DalleviaOrderRepository {

    /**
     * Builds one CreateOrderItem per DalleviaOrderItem, keeping their order, so an empty list sends
     * no items.
     */
    private fun List<DalleviaOrderItem>.toCreateOrderItems(): List<CreateOrderItem> {
        return map {
            CreateOrderItem(
                menuItem = MenuItem(name = it.text),
                count = it.number
            )
        }
    }

    /**
     * Copies the argument fields into the request, and the two pickup coordinates become a single
     * GeographicLocation with latitude first.
     */
    private fun AnythingOrderArgs.buildCreateAnythingOrder(subArgs: OrderSubArgs): CreateAnythingOrder {
        val orderDescription = description
        val orderEstimatedValue = estimatedValue
        val orderPickupName = pickupName
        val orderPickupLocation = GeographicLocation(pickupLatitude, pickupLongitude)

        // Both ids are sent as decimal strings, so addressId 7 becomes "7".
        val createOrder = CreateOrder(
            addressId = subArgs.addressId.toString(),
            branchId = subArgs.branchId.toString(),
            orderItems = subArgs.orderItems.toCreateOrderItems()
        )
        return CreateAnythingOrder(
            order = createOrder,
            description = orderDescription,
            pickupLocationName = orderPickupName,
            pickupLocation = orderPickupLocation,
            estimatedValue = orderEstimatedValue,
            orderType = deliveryType.toCreateType()
        )
    }

    override fun createAnythingOrder(
        orderArgs: AnythingOrderArgs,
        subArgs: OrderSubArgs
    ): Single<OrderDetails> {
        // The request body is built as soon as this method runs, before anything subscribes.
        // onErrorResumeNext sits after compose, so errors that surface through the transformer
        // also reach ErrorMapper.
        return hsOrderApi.createAnythingOrder(orderArgs.buildCreateAnythingOrder(subArgs))
            .compose(subscriptionTransformer.singleTransformer())
            .onErrorResumeNext(ErrorMapper())
    }

    override fun isOrderAllowed(): Single<Boolean> {
        // The provider values are read once per call, so a changed key only takes effect on the
        // next call. A null user id or API key is sent as an empty string rather than failing, and
        // a retry count of 3 goes out as "3".
        val retryCount = dalleviaDependencyProvider.getRetryCount()
        val userId = dalleviaDependencyProvider.getUserId().orEmpty()
        val apiKey = dalleviaDependencyProvider.getApiKey().orEmpty()
        return hsOrderApi.allowOrder(retryCount.toString(), userId, apiKey)
            .compose(subscriptionTransformer.singleTransformer())
            .onErrorResumeNext(ErrorMapper())
    }

    override fun getDeliveryInfo(pickUp: GeographicLocation, dropOff: GeographicLocation): Single<DeliveryInfo> {
        // Wraps both points into one GetDeliveryInfo body, with the pickup point first.
        return hsApi.orderAnythingDeliveryInfo(GetDeliveryInfo(pickUp, dropOff))
            .compose(subscriptionTransformer.singleTransformer())
            .onErrorResumeNext(ErrorMapper())
    }

    override fun checkVendorPresence(name: String, location: GeographicLocation): Single<VendorPresenceResult> {
        // Passes the name and location through unchanged, so this layer adds only threading and
        // error mapping.
        return hsVendorApi.presence(name, location)
            .compose(subscriptionTransformer.singleTransformer())
            .onErrorResumeNext(ErrorMapper())
    }

    override fun getVendor(id: Int, location: GeographicLocation): Single<Vendor2> {
        return hsVendorApi.getVendor(id, location)
            .compose(subscriptionTransformer.singleTransformer())
            .onErrorResumeNext(ErrorMapper())
    }

    // Turns HTTP errors into ApiErrorException; other errors pass through unchanged.
    private inner class ErrorMapper<T> : Function<Throwable, Single<T>> {

        override fun apply(throwable: Throwable): Single<T> {
            return if (throwable is retrofit2.HttpException) {
                val code = throwable.code()
                // A missing response or error body becomes an empty string before mapping.
                // string() consumes the OkHttp body, so it can be read only once.
                val body = throwable.response()?.errorBody()?.string().orEmpty()
                val apiError = ApiErrorMapping(code, body).map(context)
                // Only the mapped code and message reach subscribers, because the original
                // HttpException is not passed into ApiErrorException.
                Single.error(ApiErrorException(apiError.code, apiError.message))
            } else {
                Single.error(throwable)
            }
        }
    }
}
