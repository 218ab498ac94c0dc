/*
 * Forwards profile update and fetch to the user API and device unregistering to the verification
 * repository. Every result passes through the shared scheduler transformers before it reaches the
 * caller.
 */
package app.user.data

import io.reactivex.Single
import com.velrerex.net.HsUserApi
import app.util3.SchedulerTransformers
import verification.VerificationRepository
import user.profile.UserProfile
import user.profile.UserUpdateResult

/**
 * User repository for managing remote user data.
 */
class UserRepositoryImpl(
    private val hsUserApi: HsUserApi,
    private val hsRegistrationApi: VerificationRepository,
    private val subscriptionTransformer: SchedulerTransformers
) : UserRepository {

    override fun unregisterDevice(deviceId: String): io.reactivex.Completable {
        // This call uses the completable transformer and the other two use the single transformer,
        // matching each return type.
        return hsRegistrationApi.unregister(deviceId).compose(subscriptionTransformer.completableTransformer())
    }

    override fun updateUser(user: UserProfile): Single<UserUpdateResult> {
        return hsUserApi.update(user).compose(subscriptionTransformer.singleTransformer())
    }

    override fun fetchCurrentUser(): Single<UserProfile> {
        return hsUserApi.me().compose(subscriptionTransformer.singleTransformer())
    }
}
