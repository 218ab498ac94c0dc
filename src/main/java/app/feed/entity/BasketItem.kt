/*
 * Room table "basketitems" holds one cart per row, keyed by a caller-supplied cartId, and links to
 * a basket through basketBranchId. The order, delivery option, time estimation and kitchen-name
 * lists are not primitive columns, so Room can store them only through type converters. Most
 * fields are var, so a loaded row can be changed in place and written back.
 */
package app.feed.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.checkout.model.OrderRequest
import app.checkout.model.DeliveryOptionInfo
import app.ordertracking.TimeEstimation2

/**
 * Only cartId, basketBranchId, the two prices and the two ids are non-null. basketBranchId has no
 * ColumnInfo, so its column takes the property name, which is what the basket relation's
 * entityColumn expects. No foreign key is declared, so Room does not check that a matching basket
 * exists.
 */
@Entity(tableName = "basketitems")
data class BasketItem(

    @PrimaryKey(autoGenerate = false)
    val cartId: String,
    val basketBranchId: Int,
    @ColumnInfo(name = "order")
    var order: OrderRequest?,
    @ColumnInfo(name = "totalPrice")
    var totalPrice: Double,
    @ColumnInfo(name = "minimumCharge")
    var minimumCharge: Double,
    @ColumnInfo(name = "restaurantId")
    var restaurantId: Int,
    @ColumnInfo(name = "deliveryId")
    var deliveryId: Int,
    @ColumnInfo(name = "restaurantName")
    val restaurantName: String?,

    @ColumnInfo(name = "restaurantNameEn")
    val restaurantNameEn: String?,
    @ColumnInfo(name = "deliveryCharge")
    var deliveryCharge: Double?,

    @ColumnInfo(name = "rate")
    var rate: Double?,
    @ColumnInfo(name = "rateCount")
    var rateCount: Int?,
    @ColumnInfo(name = "isPickUp")
    var isPickUp: Boolean?,
    @ColumnInfo(name = "isCashAccepted")
    var isCashAccepted: Boolean?,
    @ColumnInfo(name = "isFastDelivery")
    var isFastDelivery: Boolean?,
    @ColumnInfo(name = "isAcceptingCreditCard")
    var isAcceptingCreditCard: Boolean?,

    @ColumnInfo(name = "discount")
    var discount: Double?,

    @ColumnInfo(name = "status")
    var status: String?,
    @ColumnInfo(name = "kitchensString")
    var kitchensString: List<String>?,
    @ColumnInfo(name = "kitchensStringEn")
    var kitchensStringEn: List<String>?,
    @ColumnInfo(name = "deliveryTime")
    var deliveryTime: Int?,
    @ColumnInfo(name = "deliveryOption")
    var deliveryOption: DeliveryOptionInfo?,
    @ColumnInfo(name = "lastTimeEstimation")
    var lastTimeEstimation: String?,
    @ColumnInfo(name = "timeEstimationShowing")
    var timeEstimationShowing: Boolean?,
    @ColumnInfo(name = "timeEstimation")
    var timeEstimation: TimeEstimation2?,
    @ColumnInfo(name = "fenveLixAmount")
    var fenveLixAmount: Double?

)
