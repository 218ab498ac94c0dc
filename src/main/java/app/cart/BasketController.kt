package app.cart

import app.basket6.BasketRepository
import app.feed.entity.BasketItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The stored baskets as the basket entry point sees them: the current basket's row, and a restart
 * that drops every stored basket (after the delivery address changed).
 */
class BasketController(private val basketRepository: BasketRepository) {

    /** The selected basket's item, else the first stored one; null when nothing is stored. */
    suspend fun fetchBasketItem(): BasketItem? = withContext(Dispatchers.IO) {
        val baskets = basketRepository.getBaskets().blockingGet()
        (baskets.firstOrNull { it.basket.isSelected == true } ?: baskets.firstOrNull())?.basketItem
    }

    suspend fun restartBasket() {
        withContext(Dispatchers.IO) {
            basketRepository.getAllBaskets().blockingAwait()
        }
    }
}
