package app.cart4

import android.content.SharedPreferences
import app.config.ConfigurationParameters
import app.product.dao.ProductDao
import com.velrerex.ixsavia.data.ixsavia.model.CartResponseProduct
import com.velrerex.ixsavia.model.Product
import home.featureflags.HomeFeatureFlags
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import ixsavia.callbacks.IxsaviaCallbacks
import ixsavia.network.IxsaviaRepository
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/**
 * The local grocery cart: products and their counts live in [cartDao], the cart id in
 * [preferences], and the outcome of the last server sync in [syncStatus]. The DAO calls block, so
 * callers subscribe on a background scheduler.
 */
class CartRepository(
    private val cartDao: ProductDao,
    private val ixsaviaRepository: IxsaviaRepository,
    private val preferences: SharedPreferences,
    private val callbacks: IxsaviaCallbacks,
    val syncStatus: CartSessionHolder,
    private val flags: HomeFeatureFlags,
    private val config: ConfigurationParameters
) {
    private val pendingUpdates = AtomicInteger(0)

    /** True while a quantity update is still being written. */
    fun isLoading(): Single<Boolean> = Single.fromCallable { pendingUpdates.get() > 0 }

    /** The id of the current cart; one is made and stored on first use. */
    fun getCartId(): String =
        preferences.getString(KEY_CART_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_CART_ID, it).apply() }

    /** The vendor the cart's products were added from, or null for an empty cart. */
    fun getOriginatingShopId(): String? =
        cartDao.getAllProducts().firstOrNull { it.vendorId.isNotBlank() }?.vendorId

    /** Every stored product, re-emitted on each change. */
    fun observeProducts(): Flowable<List<Product>> = Flowable.fromPublisher(cartDao.observeAllProducts())

    /** Reads the stored products again. */
    fun refresh(): Single<List<Product>> = Single.fromCallable { cartDao.getAllProducts() }

    /**
     * Sets [product]'s count to [quantity] (0 removes it) and reports whether units were added or
     * removed through [onStatus]; added units are also passed to the host app.
     */
    fun updateProductQuantity(product: Product, quantity: Int, onStatus: (ProductStatus) -> Unit): Completable =
        Completable.fromAction {
            val previous = cartDao.getProductById(product.id)?.cartCount ?: 0
            cartDao.updateProductCount(product, quantity)
            if (quantity > previous) {
                callbacks.onItemAddedToCart(product.vendorId, quantity - previous)
                onStatus(ProductStatus.Added(product))
            } else if (quantity < previous) {
                onStatus(ProductStatus.Removed(product))
            }
        }
            .doOnSubscribe { pendingUpdates.incrementAndGet() }
            .doFinally { pendingUpdates.decrementAndGet() }

    /**
     * True when the products in the cart (count above 0) and the server's lines name the same
     * products with the same quantities.
     */
    fun isSynchronized(products: List<Product>, items: List<CartResponseProduct>): Boolean =
        products.filter { it.cartCount > 0 }.associate { it.id to it.cartCount } ==
            items.associate { it.productId to it.quantity }

    private companion object {
        const val KEY_CART_ID = "ixsavia_cart_id"
    }
}
