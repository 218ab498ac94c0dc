/*
 * Builds the intent that opens NeedHelpActivity, with the order id, the chat converted to JSON and
 * the shop type as extras. The chat and shop type may be null.
 */
package needhelp

import android.content.Context
import android.content.Intent
import app.chat4.LegacySupportDhChat
import com.velrerex.android.web.v6.screens.needhelp.view.NeedHelpActivity
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull

object NeedHelpIntentFactory {

    fun createIntent(
        context: Context,
        orderId: Int,
        dhChat: LegacySupportDhChat?,
        gtmShopType: String?
    ): Intent {
        return Intent(context, NeedHelpActivity::class.java)
            .putExtra("order_id", orderId)
            .putExtra("chat", dhChat.toJsonOrNull())
            .putExtra("GTM_SHOP_TYPE", gtmShopType)
    }
}
