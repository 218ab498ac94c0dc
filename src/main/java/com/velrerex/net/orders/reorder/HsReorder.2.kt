package com.velrerex.net.orders.reorder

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

/**
 * Absent item lists become empty lists, so callers can iterate them without null checks. A missing
 * branch stays null.
 */
fun HsReorder.toDomain(): CartSummary {
    return CartSummary(
        availableItems = this.availItems?.map { it.toDomain() }.orEmpty(),
        unAvailableItems = this.unavailItems?.map { it.toDomain() }.orEmpty(),
        branch = branch?.toDomain(),
        orderType = OrderType.factory.fromValue(orderType),
        deliveryOption = deliveryOption
    )
}

/**
 * Ids and counts are carried as strings. A missing total cost becomes an empty string.
 */
fun HsReorderOrderItem.toDomain(): OrderItem {
    return OrderItem(
        menuItemId = menuItemId.toString(),
        qty = count.toString(),
        totalPaid = totalCost?.toString().orEmpty(),
        menuItem = menuItem.toDomain(),
        modifiers = this.linkModifiers.map { it.toDomain() }
    )

}


/**
 * Reordered items always get availability 1 and no selection or comments. Missing calories become
 * -1. Missing discount fields stay null, but a missing price becomes an empty string.
 */
fun HsReorderMenuItem.toDomain(): MenuItem {
    return MenuItem(
        isSelected = null,
        name = name,
        price = price?.toString().orEmpty(),
        preDiscountedPrice = preDiscountedPrice?.toString(),
        discountPercentage = discountPercentage?.toString(),
        calories = calories ?: -1,
        modifierGroups = modifierGroups.map { it.toDomain() },
        modifierGroupIDs = modifierGroupIds.map { it.toString() },
        availability = 1,
        comments = null
    )
}

fun HsReorderBranch.toDomain(): Branch2 {
    return Branch2(
        id = this.id(),
        isPickup = pickup,
        restaurantID = restaurantId.toString(),
        isEnabled = enabled,
        creditCardEnabled = acceptCreditCard,
        codEnabled = acceptCashOnDelivery,
        isFastDelivery = this.fastDelivery,
        restaurant = restaurant.toDomain(),
        local = local.toDomain()
    )
}

/**
 * Only the modifier id is kept from each linked modifier.
 */
fun HsReorderItemModifier.toDomain() = ItemModifier(modifierID = modifierId.toString())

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
        isEnabled = enabled,
        calories =  calories
    )
}

/**
 * Id, weight and rate count are converted to Int. A missing Arabic name or cover URL becomes an
 * empty string, and the district promotion is optional.
 */
fun HsReorderRestaurant.toDomain(): Restaurant2 {
    // Kitchens are mapped before the restaurant is built, and this local shadows the property of
    // the same name.
    val kitchenList: List<Kitchen> = kitchenList.map { it.toDomain() }

    return Restaurant2(
        id = id.toInt(),
        isFeatured = featured,
        isEnabled = enabled,
        weight = weight.toInt(),
        name = name,
        nameEn = englishName,
        arName = arabicName.orEmpty(),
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
        nameEn = englishName,
        imgUrl = thumbImageUrl,
        originalImage = originalImageUrl
    )

}

fun HsReorderLocal.toDomain(): Local {
    return Local(
        id = id.toString(),
        cityId = cityId.toString(),
        name = name,
        nameEn = englishName,
        countryId = countryId.toString()
    )
}
