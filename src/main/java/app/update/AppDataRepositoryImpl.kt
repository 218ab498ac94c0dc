/*
 * Implements AppDataRepository by delegating each call to one of three API clients and applying
 * the shared scheduler transformer to the Single that comes back.
 */
package app.update

import io.reactivex.Single
import com.velrerex.net.HsApi
import com.velrerex.net.HsAppApi
import com.velrerex.net.HsUserApi
import com.velrerex.net.ServiceFeedbackV3Response
import app.util3.SchedulerTransformers
import user.profile.UserProfile
import config.AppUpdateInfo
import appupdate.AppUpdateInfoRequest

/**
 * Each method composes its API Single with the same singleTransformer(), so all three calls share
 * one scheduling setup.
 */
class AppDataRepositoryImpl(
        private val hsApi: HsApi,
        private val hsUserApi: HsUserApi,
        private val hsAppApi: HsAppApi,
        private val subscriptionTransformer: SchedulerTransformers
) : AppDataRepository {

    override fun getUpdateInfo(appUpdateInfoRequestBody: AppUpdateInfoRequest): Single<AppUpdateInfo> {
        return hsAppApi.updateInfo(appUpdateInfoRequestBody)
                .compose(subscriptionTransformer.singleTransformer())
    }

    override fun getMe(): Single<UserProfile> {
        return hsUserApi.me()
                .compose(subscriptionTransformer.singleTransformer())
    }

    override fun getServiceFeedbackList(): Single<ServiceFeedbackV3Response> {
        return hsApi.serviceFeedbackListV3()
                .compose(subscriptionTransformer.singleTransformer())
    }
}
