package app.basket2

import app.checkout.model.MenuItem2
import app.checkout.model.OrderItem

/**
 * Adds to this order item the name and id of each modifier of [menuItem] whose id is in [modifiers].
 */
fun OrderItem.applyModifiers(
    modifiers: Set<Int>,
    menuItem: MenuItem2
) {
    // Each id is searched across every modifier group; ids with no matching option are skipped.
    modifiers.forEach { modifierId ->
        val modifier = menuItem.modifierGroups.orEmpty()
            .flatMap { it.modifiers.orEmpty() }
            .firstOrNull { it?.optionId == modifierId.toLong() }
        
        if (modifier != null) {
            addOption(modifier.name)
            addModifier(modifier.optionId)
        }
    }
}
