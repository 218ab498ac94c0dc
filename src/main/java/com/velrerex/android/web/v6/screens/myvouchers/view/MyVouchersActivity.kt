/*
 * Hosts the voucher tabs and the add-voucher flow, with VoucherAddPresenter driving the screen
 * through the CartView callbacks. A code typed into the add-coupon dialog goes to
 * presenter.addVoucher, and the presenter's replies rebuild the pager, show dialogs or start
 * onboarding. Deep links arrive as the KEY_DEEP_LINK extra and are read both at creation and in
 * onNewIntent. Database work for onboarding runs on one background executor that lives from
 * initViews until onDestroy.
 */
package com.velrerex.android.web.v6.screens.myvouchers.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.coupons.SearchTextListener
import app.databinding.SwipeTabsBinding
import app.feed.entity.IntValueHolder
import base.BaseActivity
import app.voucher4.VoucherAddPresenter
import app.vouchers.VouchersPagerAdapter
import sydaro.CartView
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.flutter.HsFlutterActivity
import com.velrerex.android.web.v6.preferences.instances.entities.AppDatabaseInstance
import com.velrerex.android.web.v6.screens.myvouchers.BaseVouchersFragment
import com.velrerex.android.web.v6.screens.voucheronboarding.activity.view.VoucherOnboardingActivity
import tracking.ScreenType as ScreenType2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class MyVouchersActivity : BaseActivity(), CartView, SwipeRefreshLayout.OnRefreshListener, BaseVouchersFragment.VouchersListener {

    lateinit var binding: SwipeTabsBinding

    lateinit var presenter: VoucherAddPresenter
    lateinit var pagerAdapter: VouchersPagerAdapter

    private var dialog: Dialog? = null
    private lateinit var executorService: ExecutorService
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logEvent(ScreenType2.VOUCHER_WALLET.value, ScreenType2.USER_ACCOUNT.value)
        binding = SwipeTabsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.voucher_onboarding, menu)
        val voucherOnboardingItem = menu.findItem(R.id.voucherOnboarding)
        // The onboarding menu entry appears only when the presenter reports the voucher flow as
        // enabled.
        voucherOnboardingItem?.isVisible = presenter.isVoucherFlowEnabled()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.voucherOnboarding) {
            openVoucherOnboarding()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Any open dialog is dismissed before the window goes, then the presenter is stopped. shutdown
     * lets queued database tasks finish but accepts no new ones.
     */
    override fun onDestroy() {
        dismissVoucherDialog()
        presenter.dispose()
        executorService.shutdown()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The stored intent is replaced so that handleDeepLink reads the new extras. The
        // SINGLE_TOP and CLEAR_TOP flags from createIntent route repeat launches here instead of
        // to a new instance.
        setIntent(intent)
        handleDeepLink()
    }

    override fun showMessage(successMessage: String) {
        showSuccessDialog(successMessage)
    }

    override fun showProgressBar(visible: Boolean) {
        binding.loadingProgress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Passing true hides the pager and shows contentGroup; passing false does the reverse.
     */
    override fun setViewVisible(visible: Boolean) {
        synchronized(this) {
            binding.viewPager.visibility = if (visible) View.GONE else View.VISIBLE
            binding.contentGroup.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun hideVoucherView() {
        // This runs on the executor because it queries the database. Onboarding starts only for a
        // user id that is not yet stored, with 0 used when there is no id. Once the table holds
        // exactly 100 ids it is emptied before the new id is inserted, so a user removed that way
        // would see onboarding again.
        executorService.execute {
            val dao = AppDatabaseInstance.getDatabase(this).voucherOnboardingDao()
            val userId = getAnalytics().userId ?: 0

            if (dao.findByUserId(userId) == null) {
                if (dao.count() == 100) {
                    dao.clear()
                }
                dao.insert(IntValueHolder(userId))
                startActivity(VoucherOnboardingActivity.createIntent(this, false))
            }
        }
    }

    override fun onLoadFailed() {
        presenter.onDataReady()
    }

    override fun getStringResource(stringResourceId: Int): String {
        return getString(stringResourceId)
    }

    override fun enableAddVoucherView(enabled: Boolean) {
        binding.button.isEnabled = enabled
    }

    override fun onVoucherCodeChanged(voucherCode: String) {
        setVoucherLoading(false)
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        binding.swipeRefresh.isEnabled = enabled
    }

    override fun onRefreshRequested() {
        setViewVisible(false)
    }

    override fun onRefresh() {
        setVoucherLoading(true)
    }

    /**
     * The pager is rebuilt with a new adapter so the tab fragments are recreated and load again.
     * When isLoading is true, as on a swipe refresh, the current tab is kept. When it is false, as
     * after onVoucherCodeChanged, the pager goes back to tab 0. Either way, the refresh spinner is
     * cleared at the end.
     */
    override fun setVoucherLoading(isLoading: Boolean) {
        setViewVisible(true)
        setButtonEnabled(false)

        presenter.onViewHidden()

        val currentItem = if (isLoading) binding.viewPager.currentItem else 0
        setupViewPager()
        binding.viewPager.setCurrentItem(currentItem, false)
        binding.swipeRefresh.isRefreshing = false
    }

    override fun showError(voucherAmount: String) {
        val string = getString(R.string.voucher_amount_added, voucherAmount)
        // After this dialog is dismissed, hideVoucherView decides whether onboarding should open.
        showSuccessDialog(string, DialogInterface.OnDismissListener { hideVoucherView() })
    }

    override fun showSuccessDialog(text: String, listener: DialogInterface.OnDismissListener?) {
        // Any dialog still showing is closed so the field refers to only one. The field is kept so
        // that onDestroy can dismiss it.
        dismissVoucherDialog()

        val handler = Handler(Looper.getMainLooper())
        val clickListener = View.OnClickListener { dismissVoucherDialog() }
        dialog = getRouter().showVoucherAddedDialog(handler, text, presenter.getVoucherSetting(), clickListener, listener)
        dialog?.show()
    }

    private fun dismissVoucherDialog() {
        dialog?.also { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    private fun handleDeepLink() {
        val extras = intent?.extras
        if (extras != null && extras.containsKey("KEY_DEEP_LINK")) {
            presenter.handleDeepLink(extras)
        }
    }

    override fun onBackPressed2() {
        presenter.onViewReady()
    }

    private fun setupViewPager() {
        // This runs again on every setVoucherLoading, so the old page listener is removed before a
        // new one is added; otherwise listeners would pile up. Selecting tab 0 enables swipe
        // refresh, and any other tab disables it.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        pagerAdapter = VouchersPagerAdapter(this, supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                setSubmitEnabled(position == 0)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        }.also { pageChangeListener = it })
    }

    /**
     * Overlay views consume touch events so background views don't receive clicks.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        // The executor is created first because hideVoucherView and onDestroy both use this
        // lateinit.
        executorService = Executors.newSingleThreadExecutor()

        val touchListener = View.OnTouchListener { v, event -> true }

        binding.overlayView.setOnTouchListener(touchListener)
        binding.spacerView.setOnTouchListener(touchListener)

        setupToolbarWithIcon(binding.toolbar, getString(R.string.drawer_entry_vouchers), R.drawable.ic_arrow_back, ContextCompat.getColor(this, R.color.colorPrimary))
        // The presenter must exist before handleDeepLink runs at the end, since that method calls
        // it.
        presenter = VoucherAddPresenter(this)
        setupViewPager()

        binding.swipeRefresh.setOnRefreshListener(this)
        binding.button.setOnClickListener {
            getRouter().showAddCouponDialog(object : SearchTextListener{
                override fun onTextChanged(couponCode: String) {
                    presenter.addVoucher(couponCode)
                }
            })
        }

        handleDeepLink()
    }

    override fun setButtonEnabled(enabled:Boolean) {
        // True shows errorGroup and false hides it. setVoucherLoading passes false on every
        // reload.
        binding.errorGroup.visibility = if(enabled) View.VISIBLE else View.GONE
    }

    override fun showToast(message: String) {
        getRouter().showToast(message)
    }

    private fun openVoucherOnboarding() {
        // The Flutter onboarding route opens when the voucher feature is enabled; otherwise the
        // native onboarding screen opens with false.
        startActivity(if (presenter.isVoucherFeatureEnabled()) {
            HsFlutterActivity.createIntent(this, "/more/vouchers/onboarding")
        } else {
            VoucherOnboardingActivity.createIntent(this, false)
        })
    }

    companion object {

        fun createIntent(context: Context, deepLink: Uri? = null): Intent {
            val i = Intent(context, MyVouchersActivity::class.java)
            if (deepLink != null) {
                // The link is stored in string form under KEY_DEEP_LINK. When that key is present,
                // handleDeepLink passes the whole extras bundle to the presenter.
                i.putExtra("KEY_DEEP_LINK", deepLink.toString())
            }
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return i
        }
    }
}
