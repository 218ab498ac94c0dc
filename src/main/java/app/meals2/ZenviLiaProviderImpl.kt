/*
 * Loads the product swimlane through the repository unless a remote flag turns the listing off. It
 * keeps the placement origin from the last load and builds the swimlane view with it. fetchData
 * must therefore succeed before createSwimlaneAdapter is called. findItem only searches what the
 * repository has cached.
 */
package app.meals2

import android.content.Context
import app.flags.RemoteFlags
import app.injectors2.ZenviLiaBase
import app.injectors2.ZenviLiaView
import app.swimlane4.GetZenviLiaRequest
import app.swimlane4.ProductSwimlane
import app.swimlane4.ProductSwimlaneResponse
import com.velrerex.vendor.GeographicLocation
import featureflags.MealSwimlaneFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import meals.swimlane.ZenviLiaOrigin
import swimlane.SwimlaneRepository

class ZenviLiaProviderImpl(
    private val repository: SwimlaneRepository,
    private val fwfHelper: RemoteFlags
) : ZenviLiaProvider {

    /**
     * Only a fetchData call that passes the flag check sets this; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var zenviLiaOrigin: ZenviLiaOrigin

    override suspend fun fetchData(
        location: GeographicLocation?,
        placementScreen: String?,
        homeModuleId: Int?,
        homeModuleSlug: Int?
    ): ProductSwimlaneResponse {
        if (isListingDisabled()) {
            // Returns with an empty id and no swimlanes, so neither the origin nor the repository
            // is touched.
            return ProductSwimlaneResponse("", emptyList())
        }
        // A null screen becomes "", and module id 7 becomes "7", while a null id stays null.
        zenviLiaOrigin = ZenviLiaOrigin(placementScreen.orEmpty(), homeModuleId?.toString())
        val request = GetZenviLiaRequest(
            location,
            placementScreen,
            homeModuleId
        )
        // Runs the fetch on the IO dispatcher and suspends until it returns.
        return CoroutineScope(Dispatchers.IO).async {
            repository.fetchSwimlane(request)
        }.await()
    }

    override fun findItem(id: String?): ProductSwimlane? =
        repository
            .getCachedSwimlane()
            ?.swimlanes
            ?.firstOrNull { it.id == id }

    override fun createSwimlaneAdapter(context: Context): ZenviLiaBase =
        ZenviLiaView(context, zenviLiaOrigin)

    // The swimlane is shown only when the listing flag allows it on the shop list screen
    private fun isListingDisabled(): Boolean {
        return !fwfHelper.flagGroupTwentyTwo.flag(MealSwimlaneFlags.LISTING_ALLOW).isEnabled(fwfHelper, "shop_list", "shop_list")
    }
}
