/*
 * Runs a paged voucher onboarding tutorial and, when it closes, can open MyVouchersActivity.
 * onCreate logs a screen event, inflates the pager layout and calls initViews, which sets up the
 * toolbar, creates the presenter, fills the pager from the presenter's pages and wires the action
 * button. The action button and the back press both end in closeOnboarding. There the presenter
 * reads the launching intent to decide whether MyVouchersActivity starts before this screen
 * finishes. createIntent is how callers set that choice.
 */
package com.velrerex.android.web.v6.screens.voucheronboarding.activity.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.myvouchers.view.MyVouchersActivity
import app.databinding.ToolbarPagerBinding
import voucher.onboarding.VoucherOnboardingAdapter
import storage.KeyValueStore
import tracking.ScreenType
import app.voucher.VoucherOnboardingPresenter

internal class VoucherOnboardingActivity : BaseActivity(), KeyValueStore {

    lateinit var binding: ToolbarPagerBinding
    lateinit var presenter: VoucherOnboardingPresenter
    lateinit var pagerAdapter: VoucherOnboardingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(ScreenType.VOUCHER_WALLET_ONBOARDING.value, ScreenType.USER_ACCOUNT.value)
        binding = ToolbarPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun setupToolbar() {
        setupToolbarWithIcon(binding.toolbar, getString(R.string.onboarding_how_it_works),
            R.drawable.ic_close, ContextCompat.getColor(this, R.color.black))
    }

    private fun setupViewPager() {
        // The adapter must already be on the ViewPager when setViewPager links the page indicator
        // to it.
        initPagerAdapter()

        binding.pageIndicator.setViewPager(binding.viewPager)
    }

    private fun initPagerAdapter() {
        val pages = presenter.getOnboardingPages()
        pagerAdapter = VoucherOnboardingAdapter(this, pages, supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
    }

    private fun initViews() {
        setupToolbar()
        // Must be created before setupViewPager, because initPagerAdapter reads its pages; the
        // activity itself, a KeyValueStore, is passed in.
        presenter = VoucherOnboardingPresenter(this)
        setupViewPager()
        binding.actionButton.setOnClickListener { closeOnboarding() }
    }

    /**
     * Looks up a string resource by its name in this package and returns its text.
     */
    override fun get2(key: String): String? {
        return resources.getText(resources.getIdentifier(key, "string", packageName)) as String
    }

    /**
     * Returns the id of the drawable resource with this name, or 0 when no such drawable exists.
     */
    override fun getInt(key: String): Int {
        return resources.getIdentifier(key, "drawable", packageName)
    }

    fun closeOnboarding() {
        if (presenter.shouldShowVouchersAtEnd(intent)) openMyVouchers()
        // finish runs in both cases, so closing always removes the onboarding screen, whether or
        // not MyVouchersActivity was started.
        finish()
    }

    private fun openMyVouchers() {
        startActivity(MyVouchersActivity.createIntent(this))
    }

    override fun onBackPressed() {
        closeOnboarding()
    }

    companion object {
        private const val KEY_SHOW_MY_VOUCHERS_AT_THE_END_OF_TUTORIAL = "KEY_SHOW_MY_VOUCHERS_AT_THE_END_OF_TUTORIAL"
        /**
         * Stores the flag in the extras; closeOnboarding later passes this intent to the presenter
         * to decide whether to open MyVouchersActivity.
         */
        fun createIntent(context: Context, startMyVouchersAtTheEndOfTutorial: Boolean): Intent {
            val bundle = Bundle()
            bundle.putBoolean(KEY_SHOW_MY_VOUCHERS_AT_THE_END_OF_TUTORIAL, startMyVouchersAtTheEndOfTutorial)
            return Intent(context, VoucherOnboardingActivity::class.java).apply {
                this.putExtras(bundle)
            }
        }
    }
}
