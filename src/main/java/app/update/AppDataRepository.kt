package app.update

import com.velrerex.net.ServiceFeedbackV3Response
import user.profile.UserProfile
import appupdate.AppUpdateInfo
import appupdate.AppUpdateInfoRequest
import z51.w_2

/**
 * Each method wraps one remote call and returns it as a w_2 value.
 */
interface AppDataRepository {

    fun getUpdateInfo(appUpdateInfoRequestBody: AppUpdateInfoRequest): w_2<AppUpdateInfo>

    fun getMe(): w_2<UserProfile>

    fun getServiceFeedbackList(): w_2<ServiceFeedbackV3Response>
}
