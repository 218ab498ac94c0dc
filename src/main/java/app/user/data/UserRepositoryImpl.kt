package app.user.data

import com.velrerex.net.HsUserApi
import app.util3.SchedulerTransformers
import verification.VerificationRepository
import user.profile.UserProfile
import user.profile.UserUpdateResult
import z51.w_2

/**
 * User repository for managing remote user data.
 */
class UserRepositoryImpl(
    private val hsUserApi: HsUserApi,
    private val hsRegistrationApi: VerificationRepository,
    private val subscriptionTransformer: SchedulerTransformers
) : UserRepository {

    /**
     * Uses the verification repository rather than the user API.
     */
    override fun unregisterDevice(deviceId: String): z51.b_2 {
        return hsRegistrationApi.unregister2(deviceId).i(subscriptionTransformer.completableTransformer)
    }

    override fun updateUser(user: UserProfile): w_2<UserUpdateResult> {
        // All three methods apply the shared scheduler transformers, so threading is decided in
        // one place.
        return hsUserApi.update(user).g(subscriptionTransformer.singleTransformer())
    }

    override fun fetchCurrentUser(): w_2<UserProfile> {
        return hsUserApi.me().g(subscriptionTransformer.singleTransformer())
    }
}
