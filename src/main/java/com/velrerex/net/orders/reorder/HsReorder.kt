package com.velrerex.net.orders.reorder

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.ordersummary.CartSummary
import app.ordersummary.CartSummary.Branch2
import app.ordersummary.CartSummary.OrderItem
import app.ordersummary.CartSummary.OrderItem.ItemModifier
import app.ordersummary.CartSummary.OrderType
import com.velrerex.net.Local
import com.velrerex.net.MenuItem
import com.velrerex.net.ModifierGroup
import com.velrerex.net.ModifierGroup.Modifier
import com.velrerex.net.vendor.toDomain
import com.velrerex.net.vendor.toStoreType
import com.velrerex.vendor.Kitchen
import com.velrerex.vendor.Restaurant2

@Serializable
@TypeMarker(type = "reorderOrders")
class HsReorder(
    val availItems: List<HsReorderOrderItem>?,
    val unavailItems: List<HsReorderOrderItem>?,
    val branch: HsReorderBranch?,
    @SerialName("order_type")
    val orderType: String? = null,
    @SerialName("delivery_option")
    val deliveryOption: Int? = null
) : Identifiable()

/**
 * A null orderType stays null without calling fromValue, and a null branch gives a null branch.
 */
fun HsReorder.toDomain(): CartSummary {
    return CartSummary(
        availableOrderItems = this.availItems?.map { it.toDomain() }.orEmpty(),
        unavailableOrderItems = this.unavailItems?.map { it.toDomain() }.orEmpty(),
        branch = branch?.toDomain(),
        orderType = orderType?.let { OrderType.fromValue(it) },
        deliveryOption = deliveryOption
    )
}

/**
 * count and menuItemId become decimal strings, so a count of 3 gives "3". A null totalCost becomes
 * an empty string rather than null.
 */
fun HsReorderOrderItem.toDomain(): OrderItem {
    return OrderItem(
        menuItemId = menuItemId.toString(),
        count = count.toString(),
        totalCost = totalCost?.toString().orEmpty(),
        menuItem = menuItem.toDomain(),
        linkModifiers = this.linkModifiers.map { it.toDomain() }
    )

}


/**
 * Missing calories become -1. Missing discount fields stay null, but a missing price becomes an
 * empty string.
 */
fun HsReorderMenuItem.toDomain(): MenuItem {
    return MenuItem(
        name = name,
        price = price?.toString().orEmpty(),
        preDiscountedPrice = preDiscountedPrice?.toString(),
        discountPercentage = discountPercentage?.toString(),
        calories = calories ?: -1,
        modifierGroups = modifierGroups.map { it.toDomain() },
        modifierGroupIds = modifierGroupIds.map { it.toString() }
    )
}

fun HsReorderBranch.toDomain(): Branch2 {
    return Branch2(
        branchId = this.id(),
        pickup = pickup,
        restaurantId = restaurantId.toString(),
        enabled = enabled,
        acceptCreditCard = acceptCreditCard,
        acceptCashOnDelivery = acceptCashOnDelivery,
        fastDelivery = this.fastDelivery,
        restaurant = restaurant.toDomain(),
        local = local.toDomain()
    )
}

fun HsReorderItemModifier.toDomain() = ItemModifier(modifierId = modifierId.toString())

fun HsReorderModifierGroup.toDomain(): ModifierGroup {
    return ModifierGroup(
        id = id.toString(),
        weight = weight,
        minOption = minOption,
        maxOption = maxOption,
        name = name,
        modifierIds = modifierIds.map { it.toString() },
        modifiers = modifiers.map { it.toDomain() }
    )
}


fun HsReorderModifier.toDomain(): Modifier {
    return Modifier(
        id = id.toString(),
        modifierGroupId = modifierGroupId.toString(),
        name = name,
        price = price,
        weight = weight,
        enabled = enabled,
        calories =  calories
    )
}

/**
 * id, weight and rateCount are converted with toInt(). A null arabicName or coverUrl becomes an
 * empty string, while a null districtPromotion stays null.
 */
fun HsReorderRestaurant.toDomain(): Restaurant2 {
    // This local shadows the receiver's kitchenList property. The right side still reads the
    // property, because the local is not in scope until its declaration completes.
    val kitchenList: List<Kitchen> = kitchenList.map { it.toDomain() }

    return Restaurant2(
        id = id.toInt(),
        featured = featured,
        enabled = enabled,
        weight = weight.toInt(),
        name = name,
        englishName = englishName,
        arabicName = arabicName.orEmpty(),
        logoUrl = logoUrl,
        coverUrl = coverUrl.orEmpty(),
        rateAverage = rateAverage,
        rateCount = rateCount.toInt(),
        shareUrl = shareUrl,
        kitchenList = kitchenList,
        districtPromotion = districtPromotion?.toDomain(),
        countryId = countryId,
        storeType = storeType.toStoreType(),
        vertical = vertical
    )
}

fun HsReorderKitchen.toDomain(): Kitchen {
    return Kitchen(
        id = id.toString(),
        name = name,
        englishName = englishName,
        thumbImageUrl = thumbImageUrl,
        originalImageUrl = originalImageUrl
    )

}

/**
 * A null countryId becomes an empty string, while id and cityId are always stringified.
 */
fun HsReorderLocal.toDomain(): Local {
    return Local(
        id = id.toString(),
        cityId = cityId.toString(),
        name = name,
        englishName = englishName,
        countryId = countryId?.toString().orEmpty()
    )
}
