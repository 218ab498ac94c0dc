/*
 * Builds the share-referral UI model from the referral in the current app settings, copying its
 * title, description and code and choosing a visibility state.
 */
package app.referral4

import android.text.TextUtils
import app.referral3.ReferralState
import app.referral3.ShareReferralUiModel
import com.velrerex.android.web.v6.io.model.Referral
import session.Credentials

class ReferralDisplayMapper {

    fun createDisplayModel(): ShareReferralUiModel {
        val shareReferral = Credentials.instance.appSettingsStore.appSettings?.referral
        val visibility = resolveVisibility(shareReferral)
        return app.referral3.ShareReferralUiModel(
            title = shareReferral?.title,
            description = shareReferral?.description,
            referralCode = shareReferral?.referralCode,
            state = visibility
        )
    }

    private fun resolveVisibility(referral: Referral?): ReferralState {
        // VISIBLE only when the referral exists, is enabled and has a non-empty code; a null
        // referral gives HIDDEN.
        return if (referral?.isEnabled == true && !TextUtils.isEmpty(referral.referralCode)) {
            ReferralState.VISIBLE
        } else {
            ReferralState.HIDDEN
        }
    }
}
