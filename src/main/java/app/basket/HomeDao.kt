/*
 * Room DAO that stores home screen data: homes with their modules, swimlanes with items, vendors
 * and products, and DaldaRia banners. The insertHome and insertSwimlane helpers write a parent row
 * and then walk down its nested lists, all inside one transaction. Every insert here uses REPLACE,
 * so a row with an existing primary key overwrites the stored one. The delete helpers clear
 * several tables in a fixed order within a transaction.
 */
package app.basket

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.feed.entity.DaldaRia
import app.feed.entity.HomeEntity
import app.feed.entity.HomeModuleEntity
import app.feed.entity.HomeWithModules
import app.feed.entity.ProductEntity
import app.feed.entity.SwimlaneItemEntity
import app.feed.entity.SwimlaneWithSwimlaneItems
import app.feed.entity.Swimlane2
import app.feed.entity.VendorEntity

@Dao
interface HomeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHomeModules(homeModuleEntities: List<HomeModuleEntity>)

    @Transaction
    @Query("SELECT * FROM home_table")
    suspend fun getHomesWithModules(): List<HomeWithModules>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSwimlaneEntity(swimlane: Swimlane2)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHomeEntity(homeEntity: HomeEntity)

    @Transaction
    @Query("SELECT * FROM row_2")
    suspend fun getSwimlanesWithItems(): List<SwimlaneWithSwimlaneItems>

    @Transaction
    suspend fun insertHome(homeEntity: HomeEntity) {
        insertHomeEntity(homeEntity)
        homeEntity.modules?.let { insertHomeModules(it) }
    }

    @Transaction
    suspend fun insertSwimlane(swimlane: Swimlane2) {
        insertSwimlaneEntity(swimlane)
        swimlane.items?.let {
            insertSwimlaneItems(it)
            insertAllSwimlaneItemVendors(swimlane)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSwimlaneItems(swimlaneItemEntities: List<SwimlaneItemEntity>)

    // Only items with an id and at least one vendor are stored with their vendors and products.
    private suspend fun insertAllSwimlaneItemVendors(swimlane: Swimlane2) {
        swimlane.items?.forEach {
            // An item whose id is an empty string is skipped, even when it carries vendors.
            if (it.id.isNotEmpty()) {
                it.vendorEntities?.let { vendors ->
                    if (vendors.isNotEmpty()) {
                        insertVendors(vendors)
                        // Within each item, vendors are written before their products, so products
                        // are stored after the vendors that hold them.
                        insertAllVendorProducts(vendors)
                    }
                }
            }
        }
    }

    private suspend fun insertAllVendorProducts(vendorEntities: List<VendorEntity>) {
        // Vendors whose product list is null or empty are passed over without error.
        vendorEntities.forEach {
            it.productEntities?.let { products ->
                if (products.isNotEmpty()) {
                    insertProducts(products)
                }
            }
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVendors(vendorEntities: List<VendorEntity>)

    @Query("SELECT * FROM vendor_product_table_2")
    suspend fun getProducts(): List<ProductEntity>

    @Query("SELECT * FROM vendor_table_2")
    suspend fun getVendors(): List<VendorEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProducts(productEntities: List<ProductEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDaldaRia(daldaRiaEntity: DaldaRia)

    @Query("SELECT * FROM awareness_banner")
    suspend fun getAwarenessBanners(): List<DaldaRia>

    @Query("DELETE FROM home_module")
    suspend fun clearHomeModules()

    @Query("DELETE FROM row_2")
    suspend fun clearSwimlaneEntities()

    @Query("DELETE FROM swimlane_item_table_2")
    suspend fun clearSwimlaneItems()

    @Query("DELETE FROM vendor_table_2")
    suspend fun clearSwimlaneVendors()

    @Query("DELETE FROM awareness_banner")
    suspend fun clearAwarenessBanners()

    @Transaction
    suspend fun deleteHome() {
        clearHomeModules()
        clearHomeEntities()
    }

    @Transaction
    suspend fun deleteSwimlane() {
        clearSwimlaneVendors()
        clearSwimlaneItems()
        clearSwimlaneEntities()
    }

    @Query("SELECT * FROM swimlane_item_table_2")
    suspend fun getSwimlaneItems(): List<SwimlaneItemEntity>

    @Query("DELETE FROM home_table")
    suspend fun clearHomeEntities()

    suspend fun insertDaldaRiaEntity(daldaRiaEntity: DaldaRia) {
        insertDaldaRia(daldaRiaEntity)
    }

    suspend fun deleteAwarenessBanners() {
        clearAwarenessBanners()
    }
}
