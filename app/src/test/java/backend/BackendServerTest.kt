// Drives the stand-in for the app's backend (backend.BackendServer) through the app's own Retrofit services and model classes.
package backend

import app.errors2.parseErrors
import app.network.api.ApiService
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.velrerex.android.web.v6.io.model.isOrderable
import com.velrerex.net.VelrerexService
import com.velrerex.net.joker.HsJokerService
import com.velrerex.net.joker.toDomain
import com.velrerex.net.subscription.VelreRexSubscriptionService
import com.velrerex.net.subscription.toDomain
import com.velrerex.net.verification.HsVerificationId
import com.velrerex.net.verification.HsVerificationRegister
import com.velrerex.net.verification.HsVerify
import com.velrerex.net.verification.VelrerexRegistrationService
import com.velrerex.net.verification.VelrerexVerificationService
import com.velrerex.net.orders.HsCreateOrder
import com.velrerex.net.orders.HsCreateOrderItem
import com.velrerex.net.orders.HsMenuItem
import com.velrerex.net.orders.VelrerexOrderService
import com.velrerex.net.vendor.HsGetVendorsBody
import com.velrerex.net.vendor.HsLocation
import com.velrerex.net.vendor.HsPaginationRequestMetadata
import com.velrerex.net.vendor.VelrerexVendorService
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Each test gets a fresh BackendState from fromResource and a server over it, so orders, codes and
 * poll progress start anew. The tests reach the server over HTTP through Retrofit clients set up
 * like the app's. Where the app has no request for something, they read or change the state
 * directly.
 */
class BackendServerTest {

    /**
     * Kept so tests can read values that only the server holds, such as verification codes, and
     * can place or poll orders without HTTP.
     */
    private lateinit var state: BackendState
    private lateinit var server: BackendServer
    private lateinit var retrofit: Retrofit
    private lateinit var vendors: VelrerexVendorService
    private lateinit var orders: VelrerexOrderService

    @Before
    fun setUp() {
        state = BackendState.fromResource()
        server = BackendServer(state)
        server.start(0)
        // The converter and call adapter that com.velrerex.net.NetworkModule gives its Retrofit.
        val json = Json {
            isLenient = true
            ignoreUnknownKeys = true
        }
        // With both the RxJava 2 and RxJava 3 adapters added, services returning either library's
        // types can be created; Retrofit uses the first factory that accepts a method's return
        // type.
        retrofit = Retrofit.Builder()
            .baseUrl(server.baseUrl)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
        vendors = retrofit.create(VelrerexVendorService::class.java)
        orders = retrofit.create(VelrerexOrderService::class.java)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * The draft below totals 3.5 for a count of 2, which works out to 1.75 for each burger before
     * fees and discounts.
     */
    private fun burger(count: Int) = HsCreateOrderItem(
        menuItemId = "3001",
        count = count,
        menuItem = HsMenuItem(productId = "4001", name = "Classic Beef Burger"),
    )

    @Test
    fun homeListsSeededVendorsNearestFirst() {
        // Asks from the same coordinates that the seeded home address uses. All four seeded
        // vendors fit on one page of ten, and the repeated Burger Yard shows two vendors sharing
        // one chain name.
        val page = vendors.getVendors(
            HsGetVendorsBody(
                pagination = HsPaginationRequestMetadata(limit = 10, page = 1),
                location = HsLocation(latitude = 29.3339, longitude = 48.0757),
                expeditionType = "delivery",
            )
        ).blockingGet()
        assertEquals(4, page.paginationData.total)
        assertEquals(listOf("Burger Yard", "Sakura Sushi", "Green Basket Market", "Burger Yard"), page.data.map { it.chainName })
        assertEquals("0.500", page.data.first().delivery.fee)
    }

    @Test
    fun placedOrderMovesThroughStatusesAndShowsInHistory() {
        // A draft is priced but not stored, because the order history is still empty afterwards.
        val draft = orders.postOrderDraft(
            HsCreateOrder(addressId = "9001", branchId = "1001", orderItems = listOf(burger(2)))
        ).blockingGet()
        assertEquals(3.5, draft.totalPriceWithoutFee, 0.0001)
        assertTrue(orders.listOrders(null, null).blockingGet().isEmpty())

        val placed = orders.postOrder(
            HsCreateOrder(addressId = "9001", branchId = "1001", coupon = "WELCOME10", orderItems = listOf(burger(2)))
        ).blockingGet()
        assertEquals("pending", placed.stateInfo.currentStateKey)
        // WELCOME10 takes 0.35 off the 3.5 subtotal, which is ten percent, and the 0.5 delivery
        // fee is charged on top.
        assertEquals(0.35, placed.discount!!, 0.0001)
        assertEquals(0.5, placed.deliveryFee, 0.0001)
        assertEquals(2, placed.items!!.single().count)

        // Reading an order moves it along: the first poll returns accepted, and after three more
        // polls the fifth returns delivered, which is no longer cancelable.
        val polled = orders.showOrder(placed.id, "", false).blockingGet()
        assertEquals("accepted", polled.stateInfo.currentStateKey)
        assertEquals(true, polled.stateInfo.active)
        repeat(3) { orders.showOrder(placed.id, "", false).blockingGet() }
        val done = orders.showOrder(placed.id, "", false).blockingGet()
        assertEquals("delivered", done.stateInfo.currentStateKey)
        assertFalse(done.cancelable)

        val history = orders.listOrders(null, null).blockingGet()
        assertEquals(listOf(placed.id), history.map { it.orderId })
        assertEquals("Burger Yard", history.single().branch?.restaurant?.name)
        assertNotNull(history.single().createdAt)
    }

    @Test
    fun wrongIdsAndEmptyFieldsGetErrorsTheAppParses() {
        // Failures come as HTTP errors whose bodies the app's parseErrors reads. An unknown branch
        // gives 404, an empty address gives 422 with a detail the user can read, and an unknown
        // order gives 404 without its body being checked.
        try {
            orders.postOrder(HsCreateOrder(addressId = "9001", branchId = "999", orderItems = listOf(burger(1)))).blockingGet()
            fail("unknown branch accepted")
        } catch (e: HttpException) {
            assertEquals(404, e.code())
            assertEquals(404, e.parseErrors()!!.errors.single().status)
        }
        try {
            orders.postOrder(HsCreateOrder(addressId = "", branchId = "1001", orderItems = listOf(burger(1)))).blockingGet()
            fail("empty address accepted")
        } catch (e: HttpException) {
            assertEquals(422, e.code())
            assertEquals("Choose a delivery address", e.parseErrors()!!.errors.single().details)
        }
        try {
            orders.showOrder("123", "", false).blockingGet()
            fail("unknown order found")
        } catch (e: HttpException) {
            assertEquals(404, e.code())
        }
    }

    @Test
    fun phoneLoginSendsACodeThatVerifiesOnceAndServesTheUser() {
        assertEquals(listOf("+965", "+966"), retrofit.create(VelrerexService::class.java).listCountryCodes().blockingGet().map { it.dialingCode })
        val registration = retrofit.create(VelrerexRegistrationService::class.java)
        val verification = retrofit.create(VelrerexVerificationService::class.java)
        val mobile = "+96551234567"
        // Registers the same mobile for a given country id. The number is refused with 422 for id
        // 2 and accepted as a new user for id 1.
        fun register(country: String) = registration.register("", HsVerificationRegister(mobile, country, 1, "device-1", "", "en")).blockingGet()
        try {
            register("2")
            fail("a Kuwaiti number accepted for Saudi Arabia")
        } catch (e: HttpException) {
            assertEquals(422, e.code())
        }
        assertEquals(true, register("1").newUser)
        // Codes are read straight from the server state. After resendSms the current code may or
        // may not differ from the first one, so the old-code check below runs only when they
        // differ.
        val first = state.verificationCode(mobile)!!
        registration.resendSms("", HsVerificationId(1, "device-1")).blockingAwait()
        val code = state.verificationCode(mobile)!!
        assertTrue(Regex("[0-9]{6}").matches(code))

        // verify returns a Retrofit Response instead of failing, so error statuses are read
        // through code() rather than by catching HttpException.
        fun verify(c: String) = verification.verify("", HsVerify(c, true, "device-1", "client", "secret", 1)).blockingGet()
        // Picks a six-digit code that cannot be the real one: 000000, or 111111 when 000000 is the
        // real code.
        val wrong = verify(if (code == "000000") "111111" else "000000")
        assertEquals(422, wrong.code())
        assertEquals("The verification code is not valid",
            Json.parseToJsonElement(wrong.errorBody()!!.string()).jsonObject["message"]!!.jsonPrimitive.content)
        if (first != code) assertEquals(422, verify(first).code())
        val ok = verify(code)
        assertTrue(ok.isSuccessful)
        val tokens = ok.body()!!
        assertEquals(true, tokens.newUser)
        assertEquals(3600, tokens.expiresIn)
        assertNotNull(tokens.refreshToken)
        // A code works only once, so verifying again with it is refused.
        assertEquals(422, verify(code).code())

        // users/me is called with plain OkHttp, sending the issued token type and access token as
        // the Authorization header, and it must answer with the registered mobile.
        val me = OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl + "users/me").header("Authorization", "${tokens.tokenType} ${tokens.accessToken}").build()
        ).execute().use { Json.parseToJsonElement(it.body!!.string()).jsonObject }
        assertEquals(mobile, me["mobile"]!!.jsonPrimitive.content)
    }

    @Test
    fun deliveryConditionsLinkTheMenusDeliveryToItsOpenBranch() {
        // What MenuGroupViewModel.loadDeliveryCondition asks through ApiClient (Gson, lenient).
        val api = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build().create(ApiService::class.java)
        // For restaurant 101 at the seeded coordinates exactly one delivery comes back.
        // linkEntities(false) is called before the branch's restaurant and its two kitchens are
        // read.
        val query = mapOf<String, Any>("latitude" to 29.3339, "longitude" to 48.0757, "show_no_delivery_branches" to true, "restaurant_id" to 101)
        val condition = api.getDeliveryConditions(query, listOf("restaurant")).execute().body()!!
        condition.linkEntities(false)
        val delivery = condition.deliveries.single()
        assertEquals("Burger Yard", delivery.branch.restaurant.name)
        assertTrue(delivery.isOrderable())
        assertEquals(2, delivery.branch.restaurant.kitchens.size)

        // Far from every branch: listed only when branches without delivery are asked for, then without delivery.
        val far = mapOf<String, Any>("latitude" to 24.7136, "longitude" to 46.6753, "show_no_delivery_branches" to false)
        assertTrue(api.getDeliveryConditions(far, listOf("restaurant")).execute().body()!!.deliveries.isEmpty())
        // Adding a pair to a map replaces an existing key, so this query differs from the previous
        // one only in show_no_delivery_branches. All four branches then come back, and none of
        // them has hasDelivery set to true.
        val listed = api.getDeliveryConditions(far + ("show_no_delivery_branches" to true), listOf("restaurant")).execute().body()!!
        assertEquals(4, listed.deliveries.size)
        assertTrue(listed.deliveries.none { it.hasDelivery == true })
    }

    @Test
    fun trackingFollowsTheOrderWithoutMovingIt() {
        // Through the converters the app's NetworkModule gives its Retrofit (JSON:API documents included).
        val tracking = com.velrerex.net.ordertrackingservice.RetrofitHsOrderTrackingGateway(
            com.velrerex.net.NetworkModule.createRetrofitBuilder(java.net.URL(server.baseUrl)).build()
                .create(com.velrerex.net.ordertrackingservice.HsOrderTrackingService::class.java))
        // Places the order on the state directly, without HTTP; its id is a string that the
        // tracking calls take as an Int.
        val id = state.placeOrder(JsonParser.parseString(
            """{"address_id":"9001","branch_id":"1001","orderitems":[{"menuitem_id":"3001","count":2}]}""").asJsonObject, true).id

        val pending = tracking.trackOrder(id.toInt(), emptyArray(), true).blockingGet()
        assertEquals("35 min", pending.formattedEta)
        assertEquals(null, pending.riderInfo)
        assertEquals(null, pending.delayBanner)
        // State 0 right after trackOrder shows that tracking did not advance the order, unlike
        // showOrder in the earlier test.
        assertEquals(0, state.order(id).state)

        // Three direct polls move the order far enough that tracking shows a rider, a 9 min
        // estimate and a refresh every 15,000 ms, which is 15 s.
        repeat(3) { state.pollOrder(id) }
        val onTheWay = tracking.trackOrderV2(id.toInt(), emptyArray(), true, false).blockingGet()
        assertEquals("9 min", onTheWay.formattedEta)
        assertNotNull(onTheWay.riderInfo)
        assertEquals(15_000L, onTheWay.refreshRateMillis)
    }
}
