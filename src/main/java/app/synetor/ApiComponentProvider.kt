/*
 * Implements ApiServices by handing each API property off to NetworkComponent, while the auth
 * token interceptor is kept exactly as passed in. Every getter calls the component again on each
 * read, so whether callers share one instance is up to NetworkComponent.
 */
package app.synetor

import okhttp3.Interceptor
import app.auth3.TokenAuthenticator
import com.velrerex.net.DhApi
import com.velrerex.net.HsApi
import com.velrerex.net.HsOrderApi
import com.velrerex.net.NetworkComponent
import com.velrerex.net.aggregator.DhAggregatorApi
import com.velrerex.net.obvifen.ObviFenApi
import app.di10.ApiServices
import rewards.RewardsRepository

class ApiComponentProvider(
    private val networkComponent: NetworkComponent,
    override val authTokenInterceptor: Interceptor,
) : ApiServices {

    override val hsOrderApi: HsOrderApi
        get() = networkComponent.orderApi()

    override val dhAggregatorApi: DhAggregatorApi
        get() = networkComponent.dhAggregatorApi()

    override val authenticatorApi: TokenAuthenticator
        get() = networkComponent.authenticatorApi()

    override val hsApi: HsApi
        get() = networkComponent.hsApi()

    override val obviFenApi: ObviFenApi
        get() = networkComponent.obviFenApi()

    /**
     * The rewards property returns a RewardsRepository taken from the component's rewardsApi().
     */
    override val hsRewardsApi: RewardsRepository
        get() = networkComponent.rewardsApi()

    override val dhApi: DhApi
        get() = networkComponent.dhApi()
}
