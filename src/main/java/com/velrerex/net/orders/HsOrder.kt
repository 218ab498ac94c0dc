/*
 * Describes an order and its nested parts as data decoded by kotlinx.serialization, with no
 * behavior beyond holding values. HsOrder holds the top-level fields, and its nested classes model
 * the status timeline, line items with modifiers, the charge, the delivery estimate and the
 * payment breakdown. Each @Serializable class gets a generated serializer that maps input keys to
 * constructor parameters, using @SerialName where the key differs from the property name.
 * Parameters with defaults may be missing from the input and then take that default.
 */
package com.velrerex.net.orders

import com.velrerex.net.HsBranch
import com.velrerex.net.HsInvoice
import com.velrerex.net.HsPaymentProcessingStatus
import com.velrerex.net.HsStringMinMax
import com.velrerex.net.address.HsAddress
import com.velrerex.net.payment.HsBindings
import com.velrerex.net.payment.HsDisclaimer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsOrder(
    val id: String,
    @SerialName("order_code")
    val orderCode: String,
    @SerialName("cancellable")
    val cancelable: Boolean,
    val confirmable: Boolean? = null,
    @SerialName("delivery_provider")
    val deliveryProvider: String,
    @SerialName("delivery_option")
    val deliveryOption: Int,
    @SerialName("deliverydelay")
    val deliveryDelay: Long? = null,
    val reviewable: Boolean,
    @SerialName("ask_order_delivered")
    val askOrderDelivered: Boolean,
    @SerialName("address_id")
    val addressId: String = "",
    val address: HsAddress? = null,
    @SerialName("branch_id")
    val branchId: String,
    val branch: HsBranch,
    val ratable: Boolean,
    @SerialName("fee")
    val deliveryFee: Double,
    val discount: Double?,
    @SerialName("rider_tip_amount")
    val fenveLix: Double? = null,
    @SerialName("created_at")
    val createdAt: Long,
    @SerialName("action_at")
    val actionAt: Long,
    @SerialName("totalWithoutFee")
    val totalPriceWithoutFee: Double,
    @SerialName("total_without_fee_without_discount")
    val totalPriceWithoutFeeAndDiscount: Double,
    @SerialName("failure_cause_title")
    val failureCauseTitle: String,
    @SerialName("failure_cause_description")
    val failureCauseDescription: String? = null,
    @SerialName("state_info")
    val stateInfo: HsStateInfo,
    @SerialName("orderitems")
    val items: List<HsItem>?,
    @SerialName("pickup_name")
    val pickupName: String?,
    @SerialName("payment_section")
    val paymentSection: String?,
    @SerialName("payment_method")
    val paymentMethod: HsPaymentMethod,
    @SerialName("order_charge")
    val orderCharge: HsOrderCharge? = null,
    @SerialName("disclaimer_messages")
    val disclaimerMessages: List<String>? = null,
    @SerialName("vat_invoices")
    val vatInvoices: List<HsInvoice>,
    val instructions: String? = null,
    @SerialName("estimated_delivery")
    val estimatedDelivery: HsEstimatedDelivery? = null,
    @SerialName("delivery_estimation_time")
    val deliveryTimeEstimationRange: HsStringMinMax? = null,
    @SerialName("payment_processing_status")
    val paymentProcessingStatus: HsPaymentProcessingStatus? = null,
    @SerialName("order_anything_type")
    val orderAnythingType: String? = null,
    val warning: String? = null,
    @SerialName("payment_detail_items")
    val paymentDetailItems: List<HsPaymentDetailItem>? = null,
    val coupon: String? = null,
    val precision: Int? = null,
) {

    // status is required and non-null. currentStateKey, active and stateList have no defaults, so
    // their keys must be present even when null.
    @Serializable
    class HsStateInfo(
        val status: String,
        @SerialName("current_state_key")
        val currentStateKey: String?,
        @SerialName("active_status")
        val active: Boolean?,
        @SerialName("state_list")
        val stateList: List<HsState>?,
    )

    // One step in stateList, and all three strings are required.
    @Serializable
    class HsState(
        val key: String,
        val title: String,
        val description: String,
    )

    // A missing orderitem_link_modifiers decodes to an empty list, so linkModifiers is never null,
    // while totalCost may be null.
    @Serializable
    class HsItem(
        val id: String = "",
        val count: Int,
        @SerialName("total_cost")
        val totalCost: Double?,
        @SerialName("menuitem")
        val menuItem: HsMenuItem,
        @SerialName("orderitem_link_modifiers")
        val linkModifiers: List<HsItemModifier> = emptyList(),
    )

    // Keeps only the modifier's id, read from modifier_id.
    @Serializable
    class HsItemModifier(
        @SerialName("modifier_id")
        val modifierId: String,
    )

    // status and payment_icons are required, and invoiceUrl may be omitted.
    @Serializable
    class HsOrderCharge(
        @SerialName("invoice_url")
        val invoiceUrl: String? = null,
        val status: String,
        @SerialName("payment_icons")
        val paymentIconsUrls: List<String>
    )

    // Every field is optional, so an empty object decodes to an instance with all nulls.
    @Serializable
    class HsEstimatedDelivery(
        val time: String? = null,
        val eta: HsDisclaimer? = null,
        @SerialName("delay_message")
        val delayMessage: String? = null
    )

    // label, labelStyle, valueStyle and amount are required, while amountDiscounted, read from
    // discounted_amount, is null when absent.
    @Serializable
    class HsPaymentDetailItem(
        val key: String? = null,
        val label: String,
        val tag: String? = null,
        @SerialName("label_style")
        val labelStyle: String,
        @SerialName("value_style")
        val valueStyle: String,
        val amount: Double,
        @SerialName("discounted_amount")
        val amountDiscounted: Double? = null,
        val messages: List<HsMessage>? = null
    ) {
        // Both detail and type are required keys.
        @Serializable
        class HsMessage(
            val detail: HsDetail,
            val type: String
        ) {
            /**
             * Pairs content with its bindings list, and both keys are required.
             */
            @Serializable
            class HsDetail(
                val content: String,
                val bindings: List<HsBindings>
            )
        }
    }
}
