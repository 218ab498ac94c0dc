/*
 * Runs a payment flow: it injects dependencies, builds a view model from the PaymentConfig in the
 * launching intent, and sets the navigation graph using the intent extras as start arguments. A
 * positive dialog action opens the payment option screen for a result. If that result is
 * RESULT_SELECTED, the activity starts observing completion events and submits the payment with
 * the returned card id, showing a popup on error. A negative action cancels the payment, and the
 * config must sit under the "config" extra, as createIntent puts it.
 */
package com.velrerex.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.payment.di.ActivityPaymentInjector
import app.payment.di.resolvePaymentComponent
import app.payment.popup.showThrowablePopup
import listeners.CancelListener
import listeners.PositiveActionListener
import app.util3.Resource
import contract.PaymentResultContract

class PaymentActivity : AppCompatActivity(R.layout.activity_payment), PositiveActionListener, CancelListener {

    lateinit var viewModelFactory: PaymentViewModel.PaymentViewModelFactory
    lateinit var dependencyProvider: ActivityPaymentInjector

    private lateinit var viewModel: PaymentViewModel
    private lateinit var paymentOptionLauncher: ActivityResultLauncher<Intent>

    companion object {
        // Stores the config under the same "config" key that initViewModel reads back, so
        // launching this activity any other way leaves that extra missing.
        fun createIntent(context: Context, config: PaymentConfig): Intent {
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra("config", config)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both injections run before initViewModel because the factory's create reads the lateinit
        // viewModelFactory, which throws if it was never set.
        resolvePaymentComponent(this).injectPaymentActivity(this)
        dependencyProvider.inject(this)
        super.onCreate(savedInstanceState)
        initViewModel(savedInstanceState)
        setupNavGraph()
        // Registration stays in onCreate because the Activity Result API rejects registering once
        // the activity is started.
        paymentOptionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPaymentResult(it)
        }
    }

    private fun setupNavGraph() {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as? NavHostFragment

        // If the fragment is absent or not a NavHostFragment, the graph is silently left unset.
        navHostFragment?.navController?.let { navController ->
            navController.setGraph(R.xml.payment_graph, intent.extras)
        }
    }

    private fun initViewModel(savedInstanceState: Bundle?) {
        // The provider calls create only when no PaymentViewModel exists yet for this activity, so
        // a recreated activity reuses the existing one; a missing config extra fails here through
        // the not-null assertion.
        viewModel = ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this@PaymentActivity, savedInstanceState) {
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                    return viewModelFactory.create(
                        handle,
                        intent.getParcelableExtra<PaymentConfig>("config")!!
                    ) as T
                }
            })[PaymentViewModel::class.java]
    }

    private fun onPaymentResult(result: ActivityResult) {
        // result code 3 carries the picked card in CARD_ID
        if (result.resultCode == PaymentResultContract.RESULT_SELECTED) {
            // Observation begins only after a card is picked, so completion events before that
            // point reach no observer in this activity.
            observeViewModel()
            viewModel.submitPayment(
                paymentId = viewModel.paymentConfig.paymentId,
                cardId = result.data?.extras?.getString("CARD_ID")!!
            )
        }
    }

    private fun observeViewModel() {
        // Only Resource.Error results reach the user as a popup; any other completion result is
        // ignored here.
        viewModel.completion.observe(this) { event ->
            event.getContentIfNotHandled()?.let { result ->
                if (result is Resource.Error) {
                    showThrowablePopup(result.error)
                }
            }
        }
    }

    /**
     * The request code is not checked, so every positive dialog action opens the payment option screen.
     */
    override fun onPositiveDialogAction(code: Int) {
        // The click is tracked before launching, so it is recorded even if the option screen
        // returns without a selection.
        viewModel.trackEvent(eventName = "payment_option_clicked")
        paymentOptionLauncher.launch(
            PaymentIntents.paymentOptionIntent(
                paymentId = viewModel.paymentConfig.paymentId,
                screenType = viewModel.paymentConfig.screenType,
                screenName = viewModel.paymentConfig.screenName,
                eventOrigin = viewModel.paymentConfig.eventOrigin,
                packageName = packageName
            )
        )
    }

    override fun onNegativeAction(code: Int) {
        // Any negative code cancels, since the code argument is not checked.
        viewModel.cancelPayment()
    }
}
