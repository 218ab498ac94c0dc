/*
 * Declares how a product swimlane is loaded for a location and screen, looked up by id afterwards,
 * and turned into an adapter view.
 */
package app.meals2

import android.content.Context
import app.injectors2.ZenviLiaBase
import app.swimlane4.ProductSwimlane
import app.swimlane4.ProductSwimlaneResponse
import com.velrerex.vendor.GeographicLocation

interface ZenviLiaProvider {

    suspend fun fetchData(
        location: GeographicLocation?,
        placementScreen: String?,
        homeModuleId: Int? = null,
        homeModuleSlug: Int? = null
    ): ProductSwimlaneResponse

    fun findItem(id: String?): ProductSwimlane?

    fun createSwimlaneAdapter(context: Context): ZenviLiaBase

}
