/*
 * Room database base class; Room generates implementations of both abstract DAO accessors.
 */
package com.velrerex.ixsavia.data.cart

import androidx.room.RoomDatabase
import app.product.dao.ProductDao
import app.search2.RecentSearchDataSource

abstract class CartDatabase : RoomDatabase() {
    abstract fun cartItemDao(): RecentSearchDataSource
    abstract fun cartDao(): ProductDao
}
