package garvevo.data

import com.taltedex.adtechsdk.data.model.CreativesResponse
import com.taltedex.adtechsdk.data.model.GetCreativesRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The decision endpoint of the ad server. The full URL is passed per call, since the host depends
 * on the request's global entity id.
 */
internal interface CreativesRemoteDataSource {
    @POST
    suspend fun getCreatives(
        @Url url: String,
        @Body request: GetCreativesRequest,
    ): CreativesResponse
}
