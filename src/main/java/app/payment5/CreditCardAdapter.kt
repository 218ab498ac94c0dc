/*
 * Binds saved payment cards into PaymentMethodView rows for a list adapter built on
 * BaseListAdapter. Each bind casts the item to PaymentResult, sets enabled state, title or label,
 * a display name from the card type or stored name, the masked last four digits, an icon, an error
 * indicator and the check mark. Display strings come from the activity's resources, and the
 * English check on LocaleManager changes how the name is built.
 */
package app.payment5

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.checkout.model.PaymentResult
import app.config5.CardIconResolver
import app.config5.LocaleManager
import app.ui.base.BaseListAdapter
import app.ui.base.BaseViewHolder
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.ui.components.PaymentMethodView

class CreditCardAdapter(private val activity: Activity, creditCardOptions: List<PaymentResult?>, private val allowDisablingView: Boolean, private val appLanguage: LocaleManager) : BaseListAdapter(activity, creditCardOptions) {

    class CardViewHolder(view: View) : BaseViewHolder(view) {
        val view: PaymentMethodView = itemView as PaymentMethodView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = CardViewHolder(PaymentMethodView(parent.context))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val cardViewHolder = holder as CardViewHolder
        val view = cardViewHolder.view
        view.setIndicatorVisible(false)

        val option = this.items[position] as PaymentResult

        // Hidden only when disabling is allowed and the option is not enabled; only the unverified
        // branch uses it.
        val hidden =  allowDisablingView && !option.isEnabled
        // Verified cards follow isEnabled directly and show the message as a title; unverified
        // cards use the hidden flag, so with disabling not allowed they stay clickable even when
        // not enabled.
        if (option.isVerified) {
            view.setClickable(option.isEnabled)
            view.setFocusable(option.isEnabled)
            view.setDisabled(!option.isEnabled)
            view.setTitle(option.message)
        } else {
            view.setClickable(!hidden)
            view.setFocusable(!hidden)
            view.setDisabled(hidden)
            view.setLabelText(option.message)
        }

        // Removes "Card" case-insensitively, so "VisaCard" becomes "Visa" and "MasterCard" becomes
        // "Master", which the startsWith check then matches.
        val cardType = option.creditCardType?.replace("Card", "", true)
        var typeName = if (cardType != null) when {
            cardType.contains("visa", true) -> activity.getString(R.string.card_type_visa)
            cardType.startsWith("master", true) -> activity.getString(R.string.card_type_mastercard)
            else -> activity.getString(R.string.card)
        } else activity.getString(R.string.card)

        // A non-empty stored name always wins; otherwise, in English, the cleaned type is followed
        // by the card string.
        if (!option.name.isNullOrEmpty()) {
            typeName = option.name
        } else if (cardType != null && appLanguage.isEnglish()) {
            typeName = "${cardType} ${activity.getString(R.string.card)}"
        }
        view.setDescription(typeName)
        // Keeps the last four characters, so "4111111111111111" shows "1111"; null or shorter than
        // four shows "- - - -".
        val formatedCardNumber = option.creditCardNumber?.let { cardNumber ->
            when {
                cardNumber.length > 4 -> cardNumber.substring(cardNumber.length - 4)
                cardNumber.length == 4 -> cardNumber
                else -> "- - - -"
            }
        } ?: "- - - -"
        view.setSubtitle("${activity.getString(R.string.card_number)} $formatedCardNumber")
        // A non-empty remote icon URL is preferred; otherwise the drawable comes from
        // CardIconResolver for this card.
        view.setIcon(option.iconUrl.takeUnless(String?::isNullOrEmpty)
                ?: ContextCompat.getDrawable(activity, CardIconResolver.getInstance().getIconRes(option)))
        val hasError = (option.status != null && (option.status == "not_verified_anywhere" || option.status == "being_verified_3d")) || (option.error?.length ?: 0) > 0
        view.setIndicatorVisible(hasError)
        // True for every position except the last, with position 0 always true: three items show
        // it at 0 and 1, one item shows it at 0.
        view.setCheckVisible(position == 0 || position != itemCount - 1)
    }
}
