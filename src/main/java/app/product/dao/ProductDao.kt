package app.product.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.velrerex.ixsavia.data.ixsavia.model.CartResponseProduct
import com.velrerex.ixsavia.model.Product
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Cart products kept on the device. cartCount is what the user picked, syncedCount what the
 * server last confirmed; the transaction methods combine the single-statement ones.
 */
@Dao
interface ProductDao {

    @Insert
    fun insertProduct(product: Product): Long

    @Delete
    fun deleteProduct(product: Product)

    @Query("UPDATE Product SET cartCount = :cartCount, prevCartCount = cartCount WHERE id = :productId")
    fun updateCartCount(productId: String, cartCount: Int)

    @Query("UPDATE Product SET syncedCount = :syncedCount WHERE id = :productId")
    fun updateSyncedCount(productId: String, syncedCount: Int)

    @Query("UPDATE Product SET freeCount = :freeCount, prevFreeCount = freeCount WHERE id = :productId")
    fun updateFreeCount(productId: String, freeCount: Int)

    @Query("DELETE FROM Product")
    fun deleteAll()

    @Query("UPDATE Product SET cartCount = syncedCount, prevCartCount = syncedCount ")
    fun resetCartCounts()

    @Query("DELETE FROM Product WHERE cartCount = 0")
    fun deleteEmptyCartProducts()

    @Query("SELECT * FROM Product")
    fun getAllProducts(): List<Product>

    @Query("SELECT * FROM Product")
    fun observeAllProducts(): Flowable<List<Product>>

    @Query("SELECT TOTAL(cartCount) FROM Product")
    fun observeTotalCartCount(): Single<Int>

    @Query("SELECT * FROM Product WHERE id = :id LIMIT 1")
    fun getProductById(id: String): Product?

    fun findProduct(productId: String): Product? = getProductById(productId)

    /** Drops unsynced changes: every count goes back to the server's, and emptied rows go. */
    @Transaction
    fun resetCart() {
        resetCartCounts()
        deleteEmptyCartProducts()
    }

    /** Takes the server's cart as the truth: its counts are stored, products it lacks are removed. */
    @Transaction
    fun syncCart(cartProducts: List<CartResponseProduct>) {
        val serverIds = cartProducts.map { it.productId }.toSet()
        getAllProducts().filter { it.id !in serverIds }.forEach { deleteProduct(it) }
        cartProducts.forEach {
            updateSyncedCount(it.productId, it.quantity)
            updateCartCount(it.productId, it.quantity)
            updateFreeCount(it.productId, it.freeQuantity)
        }
    }

    /** Stores the product if it is new, then sets its count; a count of 0 removes it. */
    @Transaction
    fun updateProductCount(product: Product, count: Int) {
        if (getProductById(product.id) == null) {
            insertProduct(product)
        }
        updateCartCount(product.id, count)
        if (count == 0) {
            deleteEmptyCartProducts()
        }
    }
}
