package cuisine

import io.reactivex.Single
import app.home2.CuisineList
import app.util3.SchedulerTransformers
import com.velrerex.net.HsApi

/**
 * Implementation of the [CuisineRepository] interface, responsible for retrieving
 * cuisine data from an API and transforming the response.
 *
 * @param hsApi The API interface for network requests.
 * @param subscriptionTransformer Transformer applied to the request.
 */
class CuisineRepositoryImpl(
    private val hsApi: HsApi,
    private val subscriptionTransformer: SchedulerTransformers
) : CuisineRepository {

    /**
     * Fetches cuisines from the API and applies the single transformer of
     * [subscriptionTransformer] to the request.
     *
     * @param latitude Latitude coordinate.
     * @param longitude Longitude coordinate.
     * @return A single emitting [CuisineList].
     */
    override fun fetchCuisines(latitude: Double, longitude: Double): Single<CuisineList> {
        // Coordinates are passed through unchanged. Each call builds a new request and fetches the
        // transformer again.
        return hsApi.homeCuisines(latitude, longitude)
            .compose(subscriptionTransformer.singleTransformer())
    }
}
