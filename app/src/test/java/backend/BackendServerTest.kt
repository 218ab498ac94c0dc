// Drives the stand-in for the app's backend (backend.BackendServer) through the app's own Retrofit services and model classes.
package backend

import app.errors2.parseErrors
import com.velrerex.net.VelrerexService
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
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class BackendServerTest {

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
        retrofit = Retrofit.Builder()
            .baseUrl(server.baseUrl)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        vendors = retrofit.create(VelrerexVendorService::class.java)
        orders = retrofit.create(VelrerexOrderService::class.java)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun burger(count: Int) = HsCreateOrderItem(
        menuItemId = "3001",
        count = count,
        menuItem = HsMenuItem(productId = "4001", name = "Classic Beef Burger"),
    )

    @Test
    fun homeListsSeededVendorsNearestFirst() {
        val page = vendors.getVendors(
            HsGetVendorsBody(
                pagination = HsPaginationRequestMetadata(limit = 10, page = 1),
                location = HsLocation(latitude = 29.3339, longitude = 48.0757),
                expeditionType = "delivery",
            )
        ).blockingGet()
        assertEquals(3, page.paginationData.total)
        assertEquals(listOf("Burger Yard", "Sakura Sushi", "Green Basket Market"), page.data.map { it.chainName })
        assertEquals("0.500", page.data.first().delivery.fee)
    }

    @Test
    fun placedOrderMovesThroughStatusesAndShowsInHistory() {
        val draft = orders.postOrderDraft(
            HsCreateOrder(addressId = "9001", branchId = "1001", orderItems = listOf(burger(2)))
        ).blockingGet()
        assertEquals(3.5, draft.totalPriceWithoutFee, 0.0001)
        assertTrue(orders.listOrders(null, null).blockingGet().isEmpty())

        val placed = orders.postOrder(
            HsCreateOrder(addressId = "9001", branchId = "1001", coupon = "WELCOME10", orderItems = listOf(burger(2)))
        ).blockingGet()
        assertEquals("pending", placed.stateInfo.currentStateKey)
        assertEquals(0.35, placed.discount!!, 0.0001)
        assertEquals(0.5, placed.deliveryFee, 0.0001)
        assertEquals(2, placed.items!!.single().count)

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
        fun register(country: String) = registration.register("", HsVerificationRegister(mobile, country, 1, "device-1", "", "en")).blockingGet()
        try {
            register("2")
            fail("a Kuwaiti number accepted for Saudi Arabia")
        } catch (e: HttpException) {
            assertEquals(422, e.code())
        }
        assertEquals(true, register("1").newUser)
        val first = state.verificationCode(mobile)!!
        registration.resendSms("", HsVerificationId(1, "device-1")).blockingAwait()
        val code = state.verificationCode(mobile)!!
        assertTrue(Regex("[0-9]{6}").matches(code))

        fun verify(c: String) = verification.verify("", HsVerify(c, true, "device-1", "client", "secret", 1)).blockingGet()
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
        assertEquals(422, verify(code).code())

        val me = OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl + "users/me").header("Authorization", "${tokens.tokenType} ${tokens.accessToken}").build()
        ).execute().use { Json.parseToJsonElement(it.body!!.string()).jsonObject }
        assertEquals(mobile, me["mobile"]!!.jsonPrimitive.content)
    }
}
