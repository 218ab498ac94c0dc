package app.update

import io.reactivex.Single
import com.velrerex.net.ServiceFeedbackV3Response
import user.profile.UserProfile
import config.AppUpdateInfo
import appupdate.AppUpdateInfoRequest

/**
 * Each method wraps one remote call and returns it as a Single value.
 */
interface AppDataRepository {

    fun getUpdateInfo(appUpdateInfoRequestBody: AppUpdateInfoRequest): Single<AppUpdateInfo>

    fun getMe(): Single<UserProfile>

    fun getServiceFeedbackList(): Single<ServiceFeedbackV3Response>
}
