/*
 * Returns an OTP content card model only while the CONTENT_CARDS_OTP experiment is enabled in
 * flagGroupFourteen. Otherwise it returns null, which callers must handle.
 */
package app.contentcards

import app.content.EntryPoint
import app.flags.RemoteFlags
import featureflags.ContentCardsExperiment

class ContentCardOtpProvider(
    private val fwfHelper: RemoteFlags
) {
    fun getOtpContentCardUiModel(): OtpContentCardUiModel? {

        return if (fwfHelper.flagGroupFourteen.isEnabled(ContentCardsExperiment.CONTENT_CARDS_OTP)) {
            OtpContentCardUiModel(
                filter = EntryPoint.OTP
            )
        } else null
    }
}
