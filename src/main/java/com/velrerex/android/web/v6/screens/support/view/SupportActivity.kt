/*
 * Runs the support screen, mapping the rows of a shared app bar layout to actions of a
 * HelpCenterPresenter. It implements HelpCenterView, whose callbacks the presenter uses to show
 * rows, open links or intents, toggle loading and show toasts. onCreate injects, builds the
 * presenter, inflates the layout and only then starts the presenter with the intent extras, so
 * view callbacks find binding set. The privacy policy row opens a custom tab and falls back to the
 * in-app web viewer. createHelpCenterIntent builds the extras that the presenter reads on start.
 */
package com.velrerex.android.web.v6.screens.support.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import app.ui.base.BaseActivity
import app.config5.AppUtils
import app.config5.LocaleManager
import app.helpcenter2.HelpCenterPresenter
import app.helpcenter.contract.HelpCenterPresenterContract
import app.helpcenter.contract.HelpCenterView
import orderdetails.OrderDetailsNavigator
import app.payment3.PaymentComponentLookup
import app.databinding.AppBarScreenBinding
import com.velrerex.android.web.v6.application.VelreRexApp
import com.velrerex.android.web.v6.screens.webviewer.view.WebViewerActivity
import fwfd.com.fwfsdk.R
import javax.inject.Inject

// The support screen's rows under the names this screen gives them
private val AppBarScreenBinding.contactUs get() = subtitleView
private val AppBarScreenBinding.helpCenter get() = contentLayout

class SupportActivity : BaseActivity(), HelpCenterView {

    /**
     * Set in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AppBarScreenBinding
    private lateinit var presenter: HelpCenterPresenterContract

    companion object {
        @JvmStatic
        fun createHelpCenterIntent(context: Context, helpCenterCaseId: String?): Intent {
            return Intent(context, SupportActivity::class.java).apply {
                putExtra("KEY_LOAD_HELP_CENTER", true)
                if (!helpCenterCaseId.isNullOrBlank())
                    putExtra("KEY_HELP_CENTER_CASE_ID", helpCenterCaseId)
            }
        }
    }

    private fun onHelpCenterClicked(v: View) {
        presenter.onHelpCenterRequested()
    }

    private fun onFaqClicked(v: View) {
        presenter.onTermsClicked()
    }

    private fun onTicketsClicked(v: View) {
        presenter.onAboutClicked()
    }

    private fun onContactUsClicked(v: View) {
        presenter.onContactClicked()
    }

    private fun onPrivacyPolicyClicked(v: View){
        openPrivacyPolicy()
    }

    // Falls back to the in-app web viewer when a custom tab cannot be opened.
    private  fun openPrivacyPolicy() {
        // runCatching catches any Throwable from building or launching the tab, not only a missing
        // browser.
        runCatching {
            CustomTabsIntent.Builder().build()
                .launchUrl(this, Uri.parse("https://shop.example/sa-en/privacy-policy"))
        }.onFailure {
            val intent = Intent(this, WebViewerActivity::class.java)
                .putExtra("URL", "https://shop.example/sa-en/privacy-policy")
                .putExtra("TITLE", getString(R.string.app_name))
            openIntent(intent)
        }
    }

    override fun setContactUsVisible(show: Boolean) {
        with(binding) {
            if (show)
                contactUs.visibility = View.VISIBLE
            else
                contactUs.visibility = View.GONE
        }
    }

    override fun openContactUsLink(contactusURL: String) {
        val openIntent = Intent(Intent.ACTION_VIEW, Uri.parse(contactusURL))
        // When no installed app can handle the link, resolveActivity returns null and the click
        // does nothing.
        if (openIntent.resolveActivity(packageManager) != null) {
            startActivity(openIntent)
        }
    }
    override fun openIntent(intent: Intent) {
        startActivity(intent)
    }

    @Inject
    lateinit var orderDetailsNavigator: OrderDetailsNavigator

    override fun navigateToHelpCenterWebView(helpCenterUrl: String) {
        this.orderDetailsNavigator.openHelpCenter(this, helpCenterUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so orderDetailsNavigator is set for every later
        // step of creation.
        PaymentComponentLookup.getPaymentComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        // hungerEvent and appPreference are not declared in this class; they come from the base
        // class.
        presenter = HelpCenterPresenter(
            this,
            this,
            hungerEvent,
            (application as VelreRexApp).hsApi(),
            appPreference
        )

        binding = AppBarScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hungerEvent.trackScreen("support")
        setupToolbar(binding.toolbar, getString(fwfd.com.fwfsdk.R.string.support))
        // Started after setContentView so callbacks such as showHelpCenter or setContactUsVisible
        // can touch binding; it gets the extras written by createHelpCenterIntent.
        presenter.start(intent.extras)

        // Click listeners are attached after start, so rows cannot fire before the presenter is
        // running.
        with(binding) {
            helpCenter.setOnClickListener { onHelpCenterClicked(it) }
            actionText.setOnClickListener { onFaqClicked(it) }
            titleView.setOnClickListener { onTicketsClicked(it) }
            contactUs.setOnClickListener { onContactUsClicked(it) }
            emptyText.setOnClickListener{onPrivacyPolicyClicked(it)}
        }
    }

    override fun onResume() {
        super.onResume()
        // The locale is applied again on every resume, not only at creation.
        LocaleManager.getInstance().applyLocale(this)
    }

    override fun showHelpCenter() {
        binding.helpCenter.visibility = View.VISIBLE
    }

    override fun toast(message: String) {
        dialogs.showToast(message)
    }

    /**
     * Returns true until the activity is destroyed, for callers to check before touching the view.
     */
    override fun activityAlive(): Boolean {
        return !AppUtils.getInstance().isActivityDestroyed(this)
    }

    override fun hideLoading() {
        dialogs.hideLoading()
    }

    override fun showLoading() {
        dialogs.showLoading()
    }
}
