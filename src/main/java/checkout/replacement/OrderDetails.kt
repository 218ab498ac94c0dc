/*
 * Models a placed order as a serializable tree: top-level fields carry flags, branch, address,
 * fees, totals, timing and payment, and nested classes hold state progress, items, charge,
 * estimates and payment breakdown lines. Java serialization succeeds only if every referenced
 * object, including the imported Branch, MenuItem and Invoice, is serializable too.
 */
package checkout.replacement

import app.address3.Address2
import app.payment4.ContentBindings
import app.payment4.StyledContent
import com.velrerex.net.Branch
import com.velrerex.net.Invoice
import com.velrerex.net.MenuItem
import java.io.Serializable

/**
 * Many fields, such as address, discount, paymentMethod and both delivery estimations, are
 * nullable and must be checked before use; paymentDetailItems is the only nullable list.
 */
class OrderDetails(
        val id: String,
        val code: String,
        val cancelable: Boolean,
        val confirmable: Boolean,
        val reviewable: Boolean,
        val askOrderDelivered: Boolean,
        val branchId: String,
        val branch: Branch,
        val addressId: String,
        val address: Address2?,
        val deliveryProvider: String,
        val deliveryOption: Int,
        val deliveryDelay: Long?,
        val ratable: Boolean,
        val deliveryFee: Double,
        val discount: Double?,
        val fenveLix: Double?,
        val createdAt: Long,
        val actionAt: Long,
        val totalPriceWithoutFee: Double,
        val totalPriceWithoutFeeAndDiscount: Double,
        val failureCauseTitle: String,
        val failureCauseDescription: String?,
        val stateInfo: StateInfo,
        val paymentSection: String,
        val paymentMethod: PaymentMethod?,
        val pickupName: String,
        val items: List<OrderItem>,
        val orderCharge: OrderCharge?,
        val disclaimerMessage: String,
        val invoiceList: List<Invoice>,
        val instruction: String,
        val deliveryTimeEstimation: TimeEstimation?,
        val deliveryMinMaxEstimation: MinMaxEstimation?,
        val paymentProcessingStatus: PaymentProcessingStatus?,
        private val orderAnythingType: String?,
        val warning: String?,
        val paymentDetailItems: List<PaymentDetailItem>?,
        val coupon: String?,
        val precision: Int?,
) : Serializable {
    // Min and max are kept as strings, so any numeric comparison needs parsing by the caller.
    class MinMaxEstimation(
            val min: String,
            val max: String,
    ) : Serializable

    // currentState is nullable while stateList is not, so code showing progress cannot assume a
    // current step exists.
    class StateInfo(
            val status: String,
            val active: Boolean,
            val currentState: State?,
            val stateList: List<State>,
    ) : Serializable

    class State(
            val key: String,
            val title: String,
            val description: String,
    ) : Serializable

    // totalCost is nullable, while count and menuItem are always set.
    class OrderItem(
            val count: Int,
            val totalCost: Double?,
            val menuItem: MenuItem,
            val itemLinkModifierIds: List<String>,
    ) : Serializable

    class OrderCharge(
            val invoiceUrl: String?,
            val status: String,
            val iconsUrlList: List<String>,
    ) : Serializable

    class TimeEstimation(val time: String?, val disclaimer: ContentBindings?, val delayMessage: String?) : Serializable

    // Keeps amount and amountDiscounted side by side with separate label and value style keys, and
    // tag is optional.
    class PaymentDetailItem(
            val key: String,
            val label: String,
            val labelStyle: String,
            val valueStyle: String,
            val amount: Double,
            val amountDiscounted: Double,
            val messages: List<PaymentMessage>,
            val tag: String?,
    ) : Serializable {
        /**
         * Each message pairs a type string with content text whose bindings list styled fragments.
         */
        class PaymentMessage(val detail: MessageDetail, val type: String) : Serializable {
            class MessageDetail(val content: String, val bindings: List<StyledContent>) : Serializable
        }
    }
}
