package garvevo.data

import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Fires a tracking pixel: a GET on the tracker's own URL. A status outside 2xx throws
 * retrofit2.HttpException.
 */
interface TrackingRemoteDataSource {
    @GET
    suspend fun fireTracking(@Url url: String)
}
