/*
 * Checks the network mappers on their edge cases: string codes that map to a type and back,
 * unknown or null values kept rather than dropped, a tracking ETA kept when its type is new, and
 * an empty swimlane list through its string adapter. Each test calls the mappers directly. Only
 * the last builds a client, whose interceptor answers every request with 200 and "{}", so nothing
 * leaves the process.
 */
package com.velrerex.net

import app.mapper.toPaymentMethod
import checkout.replacement.PaymentMethod
import com.velrerex.net.obvifen.model.TypeAdapterList_ThemedSwimlaneResponse
import com.velrerex.net.orders.toPaymentMethodType
import com.velrerex.net.ordertrackingservice.HsNewTrackingServiceResponse
import com.velrerex.net.ordertrackingservice.HsTrackingServiceDelivery
import com.velrerex.net.ordertrackingservice.toDomain
import com.velrerex.net.paymentfraud.toStatus
import com.velrerex.net.ticket.toDto
import com.velrerex.net.ticket.toTicketActionType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import payment.OutstandingPayment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import ticketaction.TicketActionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules the networking layer's DTO mappers rest on. */
class NetMappersTest {

    @Test
    fun ticketActionTypesReadBackAsWritten() {
        // Each known code must map to a type whose toDto gives back the same string.
        listOf("create_ticket", "cancel_order", "create", "notify", "call_driver", "chat", "call_restaurant", "chat_driver")
            .forEach { assertEquals(it, it.toTicketActionType().toDto()) }
        val unknown = "open_faq".toTicketActionType()
        // An unknown code becomes Other holding the string, and toDto returns it unchanged.
        assertEquals(TicketActionType.Other("open_faq"), unknown)
        assertEquals("open_faq", unknown.toDto())
    }

    @Test
    fun outstandingPaymentStatusKeepsUnknownValues() {
        assertTrue("paid".toStatus() is OutstandingPayment.PaymentStatus.Paid)
        assertTrue("pending".toStatus() is OutstandingPayment.PaymentStatus.Pending)
        assertTrue("refunded".toStatus() is OutstandingPayment.PaymentStatus.Custom)
        // A null status falls into Custom as well, like the unknown "refunded".
        assertTrue((null as String?).toStatus() is OutstandingPayment.PaymentStatus.Custom)
    }

    @Test
    fun paymentTypesReadAsTheirNames() {
        assertEquals(PaymentMethod.PaymentType.CardType, "credit_card".toPaymentMethodType())
        assertEquals(PaymentMethod.PaymentType.CashType, "cash".toPaymentMethodType())
        assertEquals(PaymentMethod.PaymentType.WalletType, "wallet".toPaymentMethodType())
        // The payment mapper in app.mapper must agree with the orders mapper for the same codes.
        assertEquals(PaymentMethod.PaymentType.CardType, "credit_card".toPaymentMethod())
        assertEquals(PaymentMethod.PaymentType.CashType, "cash".toPaymentMethod())
    }

    @Test
    fun trackingKeepsItsEtaWhenTheEtaTypeIsNew() {
        val delivery = HsTrackingServiceDelivery(null, null, null, "12 min", "Arriving soon", "very_early")
        val tracking = HsNewTrackingServiceResponse(delivery = delivery).toDomain()
        assertEquals("12 min", tracking.formattedEta)
        // An ETA type the mapper does not know leaves no indicator but does not drop the formatted
        // ETA.
        assertNull(tracking.etaIndicator)
    }

    @Test
    fun emptyThemedSwimlaneListWritesAnEmptyDocument() {
        val adapter = TypeAdapterList_ThemedSwimlaneResponse()
        // Writes an empty list and reads it back; the result must be an empty list again.
        assertEquals(emptyList<Any>(), adapter.convertFromString(adapter.convertToString(emptyList())).toList())
    }

    @Test
    fun flutterGetRunsWithOnlyTheEndpoint() {
        // The interceptor answers without a network call: 200, "OK" and a body of "{}".
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        val service = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(VelrerexService::class.java)
        assertEquals(200, service.flutterGetRequest("flutter/ping").blockingGet().code())
    }
}
