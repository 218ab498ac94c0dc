/*
 * Declares the home screen's data access contract. It has suspend calls to store a home response
 * and to save or fetch swimlanes, Single sources for the home, vendor pages and single vendors,
 * and a LiveData stream of home sections.
 */
package app.home

import io.reactivex.Single
import androidx.lifecycle.LiveData

import app.feed.entity.MetadataHolder

import com.velrerex.net.GetSwimlaneV3
import com.velrerex.net.HomeResponse
import com.velrerex.net.SwimlaneV3
import com.velrerex.net.VendorsPage
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Vendor2


interface HomeRepository {
    suspend fun storeHome(homeResponse: HomeResponse)
    /**
     * This both suspends and returns a Single, so a caller must run it in a coroutine and also
     * subscribe to get the swimlane.
     */
    suspend fun fetchSwimlane(request: GetSwimlaneV3): Single<SwimlaneV3>
    suspend fun saveSwimlane(swimlane: SwimlaneV3)
    suspend fun fetchHome(
        latitude: Double,
        longitude: Double,
        config: String,
        template: String,
        enableNewVerticalsSelector: Boolean
    ): Single<HomeResponse>

    fun fetchVendors(address: GeographicLocation): Single<VendorsPage<Vendor2>>
    fun fetchVendor(chainId: String, latitude: Double, longitude: Double): Single<Vendor2>
    fun observeHomeSections(): LiveData<List<MetadataHolder>>
}
