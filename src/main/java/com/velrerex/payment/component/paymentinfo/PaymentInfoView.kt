/*
 * Shows how an order is being paid: the payment icon and title, an optional pay-later success
 * banner and an optional missed-payment card. render is the single entry point and must run before
 * the stored model is used. The missed-payment card is a fragment placed in the layout's container
 * under a fixed tag. Later renders find it by that tag and update it in place rather than adding
 * it again.
 */
package com.velrerex.payment.component.paymentinfo

import androidx.lifecycle.Lifecycle
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.velrerex.hs_core.extensions.runOnStartOnce
import com.velrerex.payment.R
import com.velrerex.payment.screens.outstandingpayment.view.MissedPaymentCardFragment
import app.payment.binding.PaymentInfoViewBinding
import home.campaign.dpToPxInt
import app.ui.util.ImageLoader
import com.velrerex.payment.screens.outstandingpayment.view.MissedPaymentInfo
import paymentinfo.PaymentInfo
import app.ui.helpers.setCardPadding
import app.ui.helpers.setVisibleOrGone
class PaymentInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle){

    private val binding = PaymentInfoViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set on each render call; a read before the first render would throw, since lateinit has no
     * default.
     */
    private lateinit var uiModel: PaymentInfo
    var attributeSet: AttributeSet? = attributeSet

    /**
     * The image is any source the loader's requestFor accepts, so a resource id or a URL can both
     * be passed through unchanged.
     */
    private fun loadImage(image: Any){
        ImageLoader.getInstance().requestFor(context, image).into(binding.paymentIcon)
    }

    /**
     * With no fragment under the tag, the card is added only when both the lifecycle and the
     * manager are present; the transaction runs once on start. If a fragment is already there it
     * is cast and updated, so another fragment type under that tag would throw ClassCastException.
     */
    private fun showMissedPaymentCard(
        supportFragmentManager: FragmentManager?,
        lifecycle: Lifecycle?,
        usage: MissedPaymentInfo
    ){
        val fragmentTag = context.getString(R.string.missed_payment_paid_card_fragment_tag)
        val cardFragment = supportFragmentManager?.findFragmentByTag(fragmentTag)
        if (cardFragment == null) {
            if (lifecycle != null && supportFragmentManager != null) {
                supportFragmentManager.beginTransaction().replace(
                    R.id.missed_payment_paid, MissedPaymentCardFragment.createFragment(usage), fragmentTag
                ).runOnStartOnce(lifecycle)
            }
        } else {
            val fragment = cardFragment as MissedPaymentCardFragment
            // The existing card is kept; update only hides it when there is no missed payment.
            fragment.update(usage)
        }
    }

    private fun renderPayLaterSuccessCard(){
        // 16dp horizontal and 12dp vertical padding are converted to pixels for the current screen
        // density.
        val marginHorizontal = 16.dpToPxInt(context)
        val marginVertical = 12.dpToPxInt(context)

        binding.payLaterSuccessCard.apply {
            setText(context.getString(R.string.thank_you_for_your_payment))
            setTextColor(R.color.TypographyPrimary)
            setIcon(R.drawable.check_circled_filled_false)
            setColors(R.color.FeedbackSuccessBackground, null)
            setContainerPadding(left = marginHorizontal, top = marginVertical, right = marginHorizontal, bottom = marginVertical)
            setCardPadding(12)
        }
    }

    fun render(uiModel: PaymentInfo, supportFragmentManager: FragmentManager? = null, lifecycle: Lifecycle? = null){
        this.uiModel = uiModel
        loadImage(uiModel.paymentDrawable)
        binding.payingWithValue.text = uiModel.paymentTitle
        // The banner is styled on every render even when hidden, so turning showPayLaterSuccess on
        // later needs no extra setup.
        binding.payLaterSuccessCard.setVisibleOrGone(uiModel.showPayLaterSuccess)
        renderPayLaterSuccessCard()
        // Without a fragment manager and lifecycle, which both default to null, the container is
        // shown but no card is added on first render.
        if (uiModel.missedPayment == null) binding.hpayFragment.setVisibleOrGone(false)
        else {
            binding.hpayFragment.setVisibleOrGone(true)
            showMissedPaymentCard(supportFragmentManager, lifecycle, uiModel.missedPayment)
        }
    }
}
