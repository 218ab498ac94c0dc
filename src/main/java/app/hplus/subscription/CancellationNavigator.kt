/*
 * Opens the subscription cancellation flow in one of two ways. launchIntent reads the most recent
 * cached cancellation-saving content card, logs its impression, and opens a Flutter screen whose
 * path SubscriptionCancellationHelper builds from that card and the language. openUrl starts an
 * activity built from the selected address and a campaign id.
 */
package app.hplus.subscription

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.content.EntryPoint
import app.contentcards2.ContentCardsManager
import app.intents.ExternalNavigator
import com.velrerex.android.web.v6.flutter.HsFlutterActivity
import preferences.AppPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.prefs.LanguagePreference
import address.SelectedAddressComponent

class CancellationNavigator(
    private val selectedAddressComponent: SelectedAddressComponent,
    private val appPreference: AppPreference,
    private val contentCardsManager: ContentCardsManager,
    private val languagePreference: LanguagePreference
) : ExternalNavigator {

    override fun launchIntent(
        context: Context,
        resultLauncher: ActivityResultLauncher<Intent>,
        coroutineScope: CoroutineScope
    ) {
        // The card lookup and the launch both run inside the caller's scope, so nothing starts if
        // that scope is already cancelled.
        coroutineScope.launch {
            val cancelCard = contentCardsManager.getRecentCardFromCache(EntryPoint.CANCELATION_USER_SAVING)
            // The impression is logged only when a cached card exists; a null card still opens the
            // screen, with the bare cancellation path.
            cancelCard?.logImpression()

            resultLauncher.launch(
                HsFlutterActivity.createIntent(
                    context,
                    path = SubscriptionCancellationHelper.buildCancellationPath(
                        cancelCard, languagePreference.isArabic()
                    ),
                )
            )
        }
    }

    override fun openUrl(context: Context, campaignId: String) {
        context.startActivity(
            SubscriptionCancellationHelper.createCancellationIntent(
                context = context,
                campaignId = campaignId,
                selectedAddressComponent = selectedAddressComponent,
                appPreference = appPreference
            )
        )
    }
}
