/*
 * Prepares a freshly loaded Menu2 for display through the prepareMenu extension. It sorts the
 * menu's lists by weight and wires parent and child references between items, categories, products
 * and modifier groups. It then marks products and items available or not from the availability
 * maps and prepends a popular category of cloned entries. The helpers share no state beyond the
 * menu object they change in place. Sorting runs first so every list the link steps build is
 * filled in weight order, and the popular group is inserted after sorting so it stays first.
 * Finally, basket order items whose menu item id is absent from the menu are passed to the basket
 * controller one by one.
 */
package menu2

import app.extensions.modifierNamesText
import basket.BasketController
import app.checkout.model.Menu2
import app.checkout.model.MenuBundle
import app.checkout.model.MenuCategory
import app.checkout.model.MenuItem2
import app.checkout.model.OrderItem
import app.checkout.model.PopularItem
import com.velrerex.android.web.v6.R
import com.velrerex.android.web.v6.application.VelreRexApp
import kotlinx.coroutines.coroutineScope

// Prepends a group holding copies of the popular items and bundles.
private fun attachPopularGroup(menu: Menu2) {
    val popularItems: List<PopularItem>? = menu.popularItems
    val menuItems: List<MenuItem2>? = menu.menuItems
    val menuGroups: MutableList<MenuCategory>? = menu.menuGroups

    // An empty or missing popular list leaves the menu untouched, so no empty popular category
    // ever appears.
    if (popularItems == null || menuItems == null || menuGroups == null || popularItems.isEmpty()) {
        return
    }

    val popularGroup = createPopularGroup(menu)
    val localMenuItems = menuItems.toMutableList()
    val localProducts = menu.products?.toMutableList()
    val localMenuGroups = menuGroups.toMutableList()

    // The outer loop runs over menu items, so copies follow menu item weight order. A popular
    // entry matching no item is dropped, and two entries for one item yield two copies.
    menuItems.forEach { menuItem ->
        popularItems
            .filter { it.menuitemId == menuItem.entryId }
            .forEach { popularItem ->
                copyPopularItem(menuItem, popularItem, popularGroup, localProducts)
            }
    }

    // Inserted at index 0 after sorting has run, so the group's own weight never moves it from
    // first place.
    localMenuGroups.add(0, popularGroup)
    menu.menuItems = localMenuItems
    menu.products = localProducts
    menu.menuGroups = localMenuGroups
}

private fun linkItemsToGroups(menu: Menu2) {
    menu.menuItems?.forEach { menuItem ->
        menu.menuGroups
            ?.filter { it.categoryId == menuItem.menuGroupId }
            ?.forEach { menuCategory ->
                menuItem.menuCategory = menuCategory
                // The list is created on first use. Because menuItems is already sorted, each
                // category's items end up in weight order.
                val items = menuCategory.items ?: ArrayList<MenuItem2>()
                items.add(menuItem)
                menuCategory.items = items
            }
    }
}

private fun linkItemsToModifierGroups(menu: Menu2) {
    val modifierGroups = menu.modifierGroups ?: return
    // Only the first modifier group with a matching id is linked. A group shared by several items
    // keeps a back-reference to the last item processed.
    menu.menuItems?.forEach { menuItem ->
        menuItem.modifierGroupIds?.forEach { modifierGroupId ->
            modifierGroups
                .firstOrNull { it.groupId == modifierGroupId }
                ?.let { selectedGroup ->
                    selectedGroup.menuItem = menuItem
                    menuItem.addModifierGroup(selectedGroup)
                }
        }
    }
}

private fun linkModifierGroupRefs(menu: Menu2) {
    // Every modifier group with a matching id gets the reference, and the reference points at the
    // last such group.
    menu.modifiers?.forEach { modifierGroupRef ->
        menu.modifierGroups
            ?.filter { it.groupId == modifierGroupRef.modifierGroupId }
            ?.forEach { modifierGroup ->
                modifierGroupRef.modifierGroup = modifierGroup
                modifierGroup.addModifier(modifierGroupRef)
            }
    }
}

private fun linkProductsToGroups(menu: Menu2) {
    menu.products?.forEach { product ->
        menu.menuGroups
            ?.filter { it.categoryId == product.menuGroupId }
            ?.forEach { menuCategory ->
                product.menuCategory = menuCategory
                // Bundles are appended in product weight order, as products were sorted before
                // this runs.
                val bundles = menuCategory.bundles ?: ArrayList<MenuBundle>()
                bundles.add(product)
                menuCategory.bundles = bundles
            }
    }
}

private fun linkItemsToProducts(menu: Menu2) {
    menu.menuItems?.forEach { menuItem ->
        menu.products
            ?.filter { it.entryId == menuItem.productId }
            ?.forEach { product ->
                menuItem.parentBundle = product
                // Ties each item to every product whose entryId equals its productId, giving the
                // product a lazily created item list.
                val items = product.items ?: ArrayList<MenuItem2>()
                items.add(menuItem)
                product.items = items
            }
    }
}

private fun createPopularGroup(menu: Menu2): MenuCategory {
    val popularGroup = MenuCategory()
    popularGroup.name = VelreRexApp.instance.getString(R.string.lbl_popular)
    // Takes the branch of the first group after sorting, the lowest weight, or 0 when the group
    // list is empty.
    popularGroup.branchId = menu.menuGroups?.firstOrNull()?.branchId ?: 0
    popularGroup.items = ArrayList<MenuItem2>()
    popularGroup.bundles = ArrayList<MenuBundle>()
    return popularGroup
}

// Items that belong to a product are added as a copy of that product, others as a copy of the item.
private fun copyPopularItem(
    menuItem: MenuItem2,
    popularItem: PopularItem,
    popularGroup: MenuCategory,
    products: List<MenuBundle>?
) {
    // An item with a productId whose product is not found produces no copy at all. When products
    // is null, the item itself is copied instead.
    if (menuItem.productId != null && products != null) {
        val bundle = products
            .firstOrNull { it.entryId == menuItem.productId }
            ?.clone() as? MenuBundle
            ?: return
        // The copy takes the popular entry's weight, not the product's own, so the popular
        // category can order its entries separately.
        bundle.weight = popularItem.weight
        popularGroup.addBundle(bundle)
        return
    }

    val item = menuItem.clone() as? MenuItem2 ?: return
    item.weight = popularItem.weight
    popularGroup.addItem(item)
}

private fun sortMenuGroups(menu: Menu2) {
    menu.menuGroups?.let { groups ->
        if (groups.size > 1) {
            // Null weights count as 0 and sortWith is stable. For example, weights null, 2, -1
            // become -1, null, 2, with ties keeping their input order.
            groups.sortWith { obj1, obj2 -> compareValues(obj1.weight ?: 0, obj2.weight ?: 0) }
        }
    }
}

private fun sortMenuItems(menu: Menu2) {
    menu.menuItems?.let { items ->
        if (items.size > 1) {
            items.sortWith { obj1, obj2 -> compareValues(obj1.weight ?: 0, obj2.weight ?: 0) }
        }
    }
}

private fun sortModifierGroups(menu: Menu2) {
    menu.modifierGroups?.let { groups ->
        if (groups.size > 1) {
            groups.sortWith { obj1, obj2 -> compareValues(obj1.weight ?: 0, obj2.weight ?: 0) }
        }
    }
}

private fun sortModifierGroupRefs(menu: Menu2) {
    menu.modifiers?.let { modifiers ->
        if (modifiers.size > 1) {
            modifiers.sortWith { obj1, obj2 -> compareValues(obj1.weight ?: 0, obj2.weight ?: 0) }
        }
    }
}

private fun sortProducts(menu: Menu2) {
    menu.products?.let { products ->
        if (products.size > 1) {
            products.sortWith { obj1, obj2 -> compareValues(obj1.weight ?: 0, obj2.weight ?: 0) }
        }
    }
}

private fun applyAvailability(menu: Menu2) {
    val availability = menu.availability ?: return

    // A missing map leaves the flags unchanged, but an id absent from a present map is set
    // unavailable.
    availability.productAvailability?.let { productAvailability ->
        menu.products?.forEach { bundle ->
            bundle.setAvailable(productAvailability[bundle.entryId] ?: false)
        }
    }

    availability.menuItemAvailability?.let { menuItemAvailability ->
        menu.menuItems?.forEach { item ->
            item.setAvailable(menuItemAvailability[item.entryId] ?: false)
        }
    }
}

suspend fun Menu2.prepareMenu(basketController: BasketController) {
    val menu = this

    sortMenuGroups(menu)
    sortMenuItems(menu)
    sortProducts(menu)
    sortModifierGroups(menu)
    sortModifierGroupRefs(menu)

    linkModifierGroupRefs(menu)
    linkItemsToModifierGroups(menu)
    linkItemsToProducts(menu)
    linkItemsToGroups(menu)
    linkProductsToGroups(menu)

    // Availability is applied before the popular copies are made, so the copies carry it too.
    applyAvailability(menu)
    attachPopularGroup(menu)
    removeInvalidItems(basketController, menu.menuItems)
}

// Removes basket items whose menu item is not on the menu.
suspend fun removeInvalidItems(basketController: BasketController, menuItems: List<MenuItem2>) {
    // Returns with nothing done when there is no basket, cart or order item list.
    val orderItems = basketController.getBasket()?.cart?.orderitems ?: return
    // Uses set lookup. For example, menu ids {1, 2} and order items for 1 and 3 leave only the
    // order item for 3.
    val menuItemIds = menuItems.map { it.entryId }.toSet()
    val invalidItems = orderItems.filter { it.menuItemId !in menuItemIds }
    removeItems(basketController, invalidItems)
}

private suspend fun removeItems(basketController: BasketController, orderItems: List<OrderItem>) {
    coroutineScope {
        // Each order item is checked in list order, with an empty name passed when its menu item
        // has none.
        orderItems.forEach { orderItem ->
            basketController.isItemAddable(orderItem.menuItemId.toString(), orderItem.menuItem.name ?: "", orderItem.modifierNamesText())
        }
    }
}
