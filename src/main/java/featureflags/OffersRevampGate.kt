package featureflags

import app.flags.RemoteFlags

/** Extension function to check if the offers revamp AB test is enabled.
 * The Offers Revamp AB flag is only evaluated when the Flutter flag is enabled.
 * @return true if the feature is enabled, false otherwise
 */
fun FwfFlags.isOffersRevampEnabled(
    fwfHelper: RemoteFlags,
    screenType: String,
    screenName: String
): Boolean {
    // Read first; when it is false the variant flag is never looked up and the result is false for
    // any group.
    val isFlutterEnabled = this.getBooleanFlag(OffersFlags.ENABLE_FLUTTER)
    return isFlutterEnabled && this.getVariantFlag(OffersFlags.OFFERS_REVAMP_AB).isEnabled(fwfHelper, screenName, screenType)
}
