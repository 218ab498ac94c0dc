/*
 * Shows the user's available vouchers as a paged list, where a voucher can be redeemed or a new
 * code entered. onCreateView inflates the binding, builds the presenter, adapter and scroll
 * listener, then requests page one. The presenter answers through the VoucherView methods:
 * updateVouchers feeds the adapter, the paging setters steer the scroll listener, and
 * showAdapterLoadingFooter toggles the footer. Codes and messages go to the host via listener,
 * which onAttach sets before this view is created.
 */
package com.velrerex.android.web.v6.screens.myvouchers.current.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemDetailsBinding

import app.coupons.CouponRedeemListener

import com.velrerex.android.web.v6.io.model.myvouchers.Coupon
import com.velrerex.android.web.v6.screens.myvouchers.BaseVouchersFragment

import recyclerview.listeners.PaginationScrollListener

import vouchers.view.VoucherView

import app.voucher3.VoucherPresenter

import app.vouchers.CurrentVouchersAdapter

import app.config5.LocaleManager

class AvailableVouchersFragment : BaseVouchersFragment(), VoucherView, CouponRedeemListener {

    /**
     * currentPage starts at PAGE_START and only grows in loadMore; the scroll listener reads
     * isLastPage and isLoading before asking for more.
     */
    private val PAGE_START = 1
    private var isLastPage = false
    private lateinit var binding: ItemDetailsBinding
    private var dialog: Dialog? = null
    private var isLoading = false
    private var TOTAL_PAGES = 1
    private var currentPage = PAGE_START
    lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var addVoucherClickListener: View.OnClickListener
    lateinit var adapter: CurrentVouchersAdapter

    lateinit var presenter: VoucherPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ItemDetailsBinding.inflate(inflater, container, false)

        initializeResources()
        return binding.root
    }

    private fun initializeResources() {
        presenter = VoucherPresenter(requireActivity(), this)
        val isArabic = LocaleManager.getInstance().isArabic
        // A scaleX of -1 mirrors a view horizontally; Arabic mirrors the background and keeps the
        // overlay, other locales do the reverse.
        if(isArabic) {
            binding.overlay.scaleX = 1F
            binding.background.scaleX = -1F
        } else {
            binding.overlay.scaleX = -1F
            binding.background.scaleX = 1F
        }

        initAdapter()
        // The same listener serves imageCard, which is always clickable, and tableRow, which
        // enableAddVoucherView attaches or removes.
        addVoucherClickListener = View.OnClickListener { dialogs().showVoucherCodeDialog(RedeemVoucherCallback(this)) }
        binding.imageCard.setOnClickListener(addVoucherClickListener)
    }

    override fun onDestroyView() {
        // Presenter work is disposed and any showing dialog dismissed before super tears the view
        // down, while binding still exists.
        presenter.disposeAll()
        dismissDialog()
        super.onDestroyView()
    }

    override fun reloadVouchers(voucherCode: String, message: String) {
        // The new code and the message both go to the host; this fragment does not reload its own
        // list here.
        listener.onVoucherCodeChanged(voucherCode)
        listener.showMessage(message)
    }

    override fun enableAddVoucherView(enabled: Boolean) {
        if (enabled) {
            binding.tableRow.setOnClickListener(addVoucherClickListener)
        } else {
            binding.tableRow.setOnClickListener(null)
        }
    }

    override fun showToast(message: String) = dialogs().showToast(message)

    override fun showProgressBar(show: Boolean) {
        binding.placeholder.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onRedeemClicked(coupon: Coupon) {
        Toast.makeText(activity, adapter.items.indexOf(coupon).toString(), Toast.LENGTH_SHORT).show()
        presenter.redeemVoucher(coupon)
    }

    /**
     * Uses currentPage, which initAdapter has just reset to PAGE_START, and passes true where
     * loadMore passes false.
     */
    private fun loadFirstPage() = presenter.loadVouchers(listener, true, currentPage)

    override fun setLastPage(isLastPage: Boolean) {
        this@AvailableVouchersFragment.isLastPage = isLastPage
    }

    override fun setVoucherDataLoadingStatus(isLoading: Boolean) {
        this@AvailableVouchersFragment.isLoading = isLoading
    }

    private fun resetCurrentPage() {
        currentPage = PAGE_START
    }

    override fun updateTotalPage(pages: Int) {
        TOTAL_PAGES = pages
    }

    override fun showAdapterLoadingFooter(show: Boolean) {
        if (show) {
            adapter.showLoading()
        } else {
            adapter.hideLoading()
        }
    }

    override fun onRedeemSuccess(coupon: Coupon, message: String?) {
        // A null message is shown as an empty string, then the redeemed coupon is updated through
        // the adapter.
        listener.showMessage(message.orEmpty())
        updateRedeemVoucherStatus(coupon)
    }

    private fun updateRedeemVoucherStatus(coupon: Coupon) {
        adapter.redeemCoupon(coupon)
    }

    override fun updateVouchers(response: List<Coupon>) {
        adapter.addItems(response)
        adapter.notifyDataSetChanged()
    }


    private fun initAdapter() {
        // State is reset before the adapter and scroll listener exist, so a recreated view starts
        // again from page 1 with paging allowed.
        setVoucherDataLoadingStatus(false)
        setLastPage(false)
        updateTotalPage(1)

        resetCurrentPage()

        adapter = CurrentVouchersAdapter(this, requireContext(), arrayListOf())

        // set up recyclerview
        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerview.layoutManager = linearLayoutManager
        binding.recyclerview.itemAnimator = DefaultItemAnimator()
        binding.recyclerview.isNestedScrollingEnabled = false
        binding.recyclerview.adapter = adapter
        binding.recyclerview.addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
            override fun getVisibleThreshold() = TOTAL_PAGES

            override fun isLastPage() = this@AvailableVouchersFragment.isLastPage

            override fun isLoading() = this@AvailableVouchersFragment.isLoading

            // isLoading is set first, so further scrolls are ignored until
            // setVoucherDataLoadingStatus(false) arrives; the page then advances, e.g. from 1 to 2
            // on the first call.
            override fun loadMore() {
                setVoucherDataLoadingStatus(true)
                currentPage++
                presenter.loadVouchers(listener, false, currentPage)
            }

        })

        // Requested last, once the adapter and scroll listener are in place for the results.
        loadFirstPage()
    }

    private fun dismissDialog() {
        dialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
    }
}
