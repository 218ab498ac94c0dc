package usecase

import app.flags.RemoteFlags

/**
 * Reads how many display ads the OTP screen may show; zero or less shows none.
 */
class GetDisplayAdsOtpCountUseCase(private val remoteFlags: RemoteFlags) {

    operator fun invoke(): Int =
        remoteFlags.garvevoDisplayAdsFwFProvider.getIntFlag(DisplayAdsOtpFlags.COUNT, 0)
}
