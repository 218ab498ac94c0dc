/*
 * Loads a card authentication page from the navigation argument URL into a web view and reacts to
 * how it ends. Back presses and the toolbar navigation icon follow one rule: if isFwfEnabled is
 * true they open the CVV payment dialog, otherwise they ask the shared PaymentViewModel to cancel
 * the payment. The cancel outcome comes back through the view model's result events: an error
 * shows a popup and a success finishes with RESULT_CANCELED. The page reports its own outcome
 * through a JavaScript object registered as "app", which navigates to the payment status screen
 * with the payment id.
 */
package com.velrerex.payment.screens.cardauth.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velrerex.payment.databinding.FragmentCardAuthenticationBinding
import app.payment.di.ActivityPaymentInjector
import app.payment.di.resolvePaymentComponent
import app.payment.popup.finishWithResult
import app.payment.popup.showCvvPaymentDialog
import app.payment.popup.showThrowablePopup
import app.ui.helpers.fragmentLazy
import app.util3.Resource
import com.velrerex.payment.PaymentViewModel
import com.velrerex.payment.R
import org.json.JSONException
import org.json.JSONObject

class CardAuthenticationFragment : Fragment(R.layout.fragment_card_authentication) {

    /**
     * Filled by resolvePaymentComponent in onAttach, before any page can call the JavaScript
     * interface that uses it.
     */
    protected lateinit var dependencyProvider: ActivityPaymentInjector

    private val args: CardAuthenticationFragmentArgs by navArgs()

    private val sharedViewModel by activityViewModels<PaymentViewModel>()

    /**
     * Binds on first use through requireView(), so it must not be read before the view exists.
     */
    private val binding by fragmentLazy { FragmentCardAuthenticationBinding.bind(requireView()) }

    /**
     * Enabled from construction, so it replaces the default back behaviour whenever the dispatcher
     * considers it active.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (sharedViewModel.isFwfEnabled()) {
                requireActivity().showCvvPaymentDialog()
            } else {
                sharedViewModel.cancelPayment()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        resolvePaymentComponent(context).injectCardAuthentication(this)
        // Tied to this fragment's lifecycle, so the dispatcher uses it only while the fragment is
        // started and drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.apply {
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            settings.javaScriptEnabled = true
            // Page script can call the @JavascriptInterface methods under the name app.
            addJavascriptInterface(WebViewJavaScriptInterface(requireActivity()), "app")
            loadUrl(args.url)
        }
        binding.toolbar.setNavigationOnClickListener {
            if (sharedViewModel.isFwfEnabled()) {
                requireActivity().showCvvPaymentDialog()
            } else {
                sharedViewModel.cancelPayment()
            }
        }
        observeCancelPayment()
    }

    private fun observeCancelPayment() {
        sharedViewModel.result.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    is Resource.Loading -> {
                        // Do nothing
                    }
                    is Resource.Error -> {
                        requireActivity().showThrowablePopup(it.error)
                    }
                    is Resource.Success -> {
                        finishWithResult(Activity.RESULT_CANCELED)
                    }
                }
            }
        }
    }

    // Callbacks invoked by the JavaScript of the page loaded in the web view
    inner class WebViewJavaScriptInterface(private val hostingActivity: Activity) {

        @JavascriptInterface
        fun token_verification_completed(token: String?) {
            dependencyProvider.inject(hostingActivity)
            // WebView calls interface methods off the main thread, so navigation is posted to the
            // UI thread, and launchWhenStarted holds it until the fragment is at least started.
            hostingActivity.runOnUiThread {
                lifecycleScope.launchWhenStarted {
                    findNavController().navigate(
                        CardAuthenticationFragmentDirections
                            .actionToPaymentStatus(sharedViewModel.paymentConfig.paymentId)
                    )
                }
            }
        }

        @Throws(JSONException::class)
        @JavascriptInterface
        fun token_verification_failed(result: String?) {
            if (result != null) {
                // Only a JSON result with an "error" key navigates; a null result or one without
                // that key leaves the page as it is, and text that is not valid JSON makes the
                // constructor throw JSONException.
                if (JSONObject(result).has("error")) {
                    dependencyProvider.inject(hostingActivity)
                    hostingActivity.runOnUiThread {
                        lifecycleScope.launchWhenStarted {
                            findNavController().navigate(
                                CardAuthenticationFragmentDirections
                                    .actionToPaymentStatus(sharedViewModel.paymentConfig.paymentId)
                            )
                        }
                    }
                }
            }
        }
    }
}
