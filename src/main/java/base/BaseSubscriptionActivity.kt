package base

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.di.factory.SubscriptionSignUpViewModel
import app.factory4.ViewModelFactory
import app.injection.voucher.VoucherSummary
import app.subscription.ui.PlanCardView
import app.ui.payment.SubscriptionPaymentFlow
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrerex.subscription.R
import javax.inject.Inject
import listener.SubscriptionPlanListener
import subscription.model.Plan
import subscription.model.Subscription

/**
 * An H+ sign-up screen: keeps the plans it showed, offers them in a plans sheet and takes the chosen plan's checkout
 * through the payment screen (SubscriptionPaymentFlow), as the plans screen does. Subclasses inject [viewModelFactory]
 * in onCreate.
 */
abstract class BaseSubscriptionActivity : AppCompatActivity(), SubscriptionPlanListener,
    SubscriptionPaymentFlow.PaymentListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val signUpViewModel: SubscriptionSignUpViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SubscriptionSignUpViewModel::class.java]
    }

    private var plans: List<Plan>? = null
    private lateinit var paymentFlow: SubscriptionPaymentFlow

    init {
        // The payment flow registers its result launcher, which must happen before the screen starts, and needs the
        // view model, which the subclass's onCreate injects: ON_CREATE comes once onCreate has returned.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                paymentFlow = SubscriptionPaymentFlow(
                    this@BaseSubscriptionActivity, this@BaseSubscriptionActivity, this@BaseSubscriptionActivity,
                    signUpViewModel.screenName, signUpViewModel.isSnbFlowEnabled(), signUpViewModel.isVouchersFeatureEnabled(),
                )
            }
        })
    }

    abstract fun getRootLayout(): View

    /** The payment screen came back paid. */
    abstract fun onPaymentResult(intent: Intent?)

    /** The purchase stopped (payment cancelled): the call to action may be tapped again. */
    abstract fun resetCtaState()

    fun getViewModel(): SubscriptionSignUpViewModel = signUpViewModel

    fun getPlans(): List<Plan>? = plans

    fun onPlansLoaded(plans: List<Plan>) {
        this.plans = plans
    }

    fun findPlan(plan: PlanCardView.PlanData): Plan? = plans?.find { it.planId == plan.planId }

    /** The plans as cards in a bottom sheet; the tapped card's plan goes to onPlanSelected, the close button to onCloseClicked. */
    fun showPlansBottomSheet(plans: List<Plan>, currentPlan: Plan?) {
        val sheet = BottomSheetDialog(this)
        val content = LayoutInflater.from(this).inflate(R.layout.sheet_subscription_plans, null)
        val holder = content.findViewById<LinearLayout>(R.id.plans_sheet_holder)
        val listener = object : PlanCardView.PlanSelectionListener {
            override fun onPlanSelected(selectedPlan: PlanCardView.PlanData, previouslySelectedView: PlanCardView) {
                sheet.dismiss()
                this@BaseSubscriptionActivity.onPlanSelected(selectedPlan)
            }
        }
        plans.forEach { plan ->
            holder.addView(PlanCardView(this).apply { bindPlan(plan.toPlanData(plan.planId == currentPlan?.planId), listener) })
        }
        content.findViewById<View>(R.id.plans_sheet_close).setOnClickListener {
            sheet.dismiss()
            onCloseClicked()
        }
        sheet.setContentView(content)
        sheet.show()
    }

    fun showError(reason: String?) = paymentFlow.showErrorMessage(getRootLayout(), reason)

    fun showGenericError(container: View) = paymentFlow.showGenericError(container)

    fun onSubscriptionCreated(subscription: Subscription) = paymentFlow.showSuccessCelebration(subscription)

    /** Opens the payment of the checkout the subscription was initialized with, for the plan chosen. */
    fun openPaymentPage(subscription: Subscription, plan: Plan, screenName: String) =
        paymentFlow.preparePayment(subscription.paymentId.orEmpty(), subscription, plan, screenName, false)

    override fun onSuccessTapped() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onPaymentCancel() = resetCtaState()

    override fun onPaymentSuccess(data: Intent?) = onPaymentResult(data)

    override fun onVoucherAccepted(voucher: VoucherSummary) = signUpViewModel.trackVoucherApplied(voucher)

    /** A plan's card as the plans screen shows it (without the card-offer label). */
    private fun Plan.toPlanData(selected: Boolean) = PlanCardView.PlanData(
        planId = planId,
        title = priceDetails?.title.orEmpty(),
        price = "$planPrice $planCurrency",
        discountedPrice = planOriginalPrice?.takeIf { it.isNotEmpty() }?.let { "$it $planCurrency" }.orEmpty(),
        description = "${priceDetails?.monthly.orEmpty()}${priceDetails?.frequency.orEmpty()}",
        highlight = highlight,
        priceHighlight = signUpViewModel.applyHighlight(priceDetails?.highlight.orEmpty()),
        isSelected = selected,
        snbData = null,
        isSnbEnabled = false,
        isPriceHighlightEnabled = signUpViewModel.isPriceHighlightEnabled(),
    )
}
