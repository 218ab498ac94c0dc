package app.update

import com.velrerex.net.HsApi
import com.velrerex.net.HsAppApi
import com.velrerex.net.HsUserApi
import com.velrerex.net.ServiceFeedbackV3Response
import app.util3.SchedulerTransformers
import user.profile.UserProfile
import appupdate.AppUpdateInfo
import appupdate.AppUpdateInfoRequest
import z51.w_2

class AppDataRepositoryImpl(
        private val hsApi: HsApi,
        private val hsUserApi: HsUserApi,
        private val hsAppApi: HsAppApi,
        private val subscriptionTransformer: SchedulerTransformers
) : AppDataRepository {

    /**
     * All three calls pass through the same singleTransformer, so scheduling for every endpoint is
     * changed in one place.
     */
    override fun getUpdateInfo(appUpdateInfoRequestBody: AppUpdateInfoRequest): w_2<AppUpdateInfo> {
        return hsAppApi.updateInfo(appUpdateInfoRequestBody)
                .g(subscriptionTransformer.singleTransformer())
    }

    override fun getMe(): w_2<UserProfile> {
        return hsUserApi.me()
                .g(subscriptionTransformer.singleTransformer())
    }

    override fun getServiceFeedbackList(): w_2<ServiceFeedbackV3Response> {
        return hsApi.serviceFeedbackListV3()
                .g(subscriptionTransformer.singleTransformer())
    }
}
