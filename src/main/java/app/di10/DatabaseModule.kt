/*
 * Builds the local storage objects: a Room CartDatabase named by the environment, two DAOs read
 * from a database passed in, and a private SharedPreferences file. The DAO methods need
 * provideCartDatabase's result first; the component caches that database so both share one
 * instance.
 */
package app.di10

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import app.config.EnvironmentConfig
import app.product.dao.ProductDao
import app.search2.RecentSearchDataSource
import com.velrerex.ixsavia.data.cart.CartDatabase

/** Local storage of the grocery graph: the cart database, its DAOs and the cart preferences. */
class DatabaseModule {

    fun provideCartDatabase(context: Context, environment: EnvironmentConfig): CartDatabase =
        Room.databaseBuilder(context, CartDatabase::class.java, environment.databaseName).build()

    fun provideProductDao(database: CartDatabase): ProductDao = database.cartDao()

    fun provideRecentSearchDataSource(database: CartDatabase): RecentSearchDataSource = database.cartItemDao()

    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    companion object {
        // Fixed file name, so every provideSharedPreferences call opens the same MODE_PRIVATE
        // file.
        const val PREFERENCES_NAME = "ixsavia_cart_preferences"
    }
}
