package cuisine

import io.reactivex.Single
import app.home2.CuisineList

/**
 * Interface for a repository that provides access to cuisine data.
 */
interface CuisineRepository {

    /**
     * Fetches a list of cuisines based on the provided `latitude` and `longitude`.
     *
     * @param latitude The latitude of the user's location.
     * @param longitude The longitude of the user's location.
     * @return A single that emits a [CuisineList] containing the available cuisines.
     */
    fun fetchCuisines(latitude: Double, longitude: Double): Single<CuisineList>
}
