package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts a payment screen (payment options, card adding, plans) and hands back its result code and
 * data untouched. The screens answer with the codes below; any other code means nothing was chosen.
 */
class PaymentResultContract : ActivityResultContract<Intent, ActivityResult>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
        ActivityResult(resultCode, intent)

    companion object {
        const val RESULT_OK = Activity.RESULT_OK

        /** A new card was saved; the data holds CARD_ID and the "payment_selected" bundle. */
        const val RESULT_INSERTED = 2

        /** Another saved payment method was picked; the data holds CARD_ID. */
        const val RESULT_SELECTED = 3
    }
}
