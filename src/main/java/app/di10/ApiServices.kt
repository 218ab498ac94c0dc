package app.di10

import app.auth3.TokenAuthenticator
import com.velrerex.net.DhApi
import com.velrerex.net.HsApi
import com.velrerex.net.HsOrderApi
import com.velrerex.net.aggregator.DhAggregatorApi
import com.velrerex.net.obvifen.ObviFenApi
import okhttp3.Interceptor
import rewards.RewardsRepository

/** The app's network services that the grocery graph is built over (see [ComponentHolder]). */
interface ApiServices {
    val hsOrderApi: HsOrderApi
    val dhAggregatorApi: DhAggregatorApi
    val authenticatorApi: TokenAuthenticator
    val hsApi: HsApi
    val obviFenApi: ObviFenApi
    val hsRewardsApi: RewardsRepository
    val dhApi: DhApi
    val authTokenInterceptor: Interceptor
}
