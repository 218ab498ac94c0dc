/*
 * Picks the wallet screen by the H_PAY remote flag. When the flag is on, a Flutter route gets
 * origin as a query parameter; otherwise WalletActivity gets origin as the KEY_ORIGIN extra.
 */
package app.provider

import android.content.Context
import android.content.Intent
import app.flags.RemoteFlags
import com.velrerex.android.web.v6.flutter.HsFlutterActivity
import com.velrerex.android.web.v6.screens.wallet.view.WalletActivity
import featureflags.CashierFlags

class WalletIntentFactory(private val fwfHelper: RemoteFlags) {

    fun createWalletIntent(context: Context, origin: String): Intent {

        return if (fwfHelper.flagGroupTwelve.isEnabled(CashierFlags.ENABLE_H_PAY)) {
            HsFlutterActivity.createIntent(context, "/hPay?origin=$origin")
        } else {
            Intent(context, WalletActivity::class.java).apply {
                var walletOrigin = origin
                // Order_Tracking is renamed to order_details, and only on the native path.
                if (walletOrigin == "Order_Tracking"){
                    walletOrigin = "order_details"
                }
                putExtra("KEY_ORIGIN", walletOrigin)
            }
        }
    }
}
