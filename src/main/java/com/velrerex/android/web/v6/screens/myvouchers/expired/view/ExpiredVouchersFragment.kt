/*
 * Shows expired vouchers as a paged list. Each time the view is created it makes a new
 * VouchersPresenter and an empty adapter, resets the paging state and asks for page 1. When the
 * user scrolls, the pagination listener requests the next page. The presenter answers through the
 * ExpiredVouchersView callbacks, which append items, toggle the footer and placeholder, and set
 * the loading, last-page and total-page fields that the listener reads.
 */
package com.velrerex.android.web.v6.screens.myvouchers.expired.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DividerRecyclerBinding
import app.vouchers.ExpiredVouchersAdapter
import app.vouchers.presentation.VouchersPresenter
import com.velrerex.android.web.v6.io.model.myvouchers.Coupon
import com.velrerex.android.web.v6.screens.myvouchers.BaseVouchersFragment
import expiredview.ExpiredVouchersView
import recyclerview.listeners.PaginationScrollListener

/**
 * Screen that lists expired vouchers.
 */
class ExpiredVouchersFragment : BaseVouchersFragment(), ExpiredVouchersView {

    lateinit var presenter: VouchersPresenter
    lateinit var adapter: ExpiredVouchersAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var binding: DividerRecyclerBinding

    /**
     * Paging state is shared between the scroll listener and the presenter callbacks. It starts at
     * page 1 with one total page until updateTotalPage reports the real count.
     */
    private var currentPage = PAGE_START
    private var isLastPage: Boolean = false
    private var totalPages: Int = TOTAL_PAGES
    private var isLoading: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DividerRecyclerBinding.inflate(inflater, container, false)
        initializeResources()

        return binding.root
    }

    /**
     * Every paging field is reset first because a fragment keeps its field values when only its
     * view is recreated. Without this, a second onCreateView would resume at the old page or stay
     * stuck as loading or last page.
     */
    private fun initAdapter() {
        isLoading = false
        isLastPage = false
        totalPages = TOTAL_PAGES
        currentPage = PAGE_START

        adapter = ExpiredVouchersAdapter(requireContext(), arrayListOf())
        linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.layoutManager = linearLayoutManager
        binding.recyclerview.itemAnimator = DefaultItemAnimator()
        binding.recyclerview.adapter = adapter
        binding.recyclerview.addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {

            override fun loadMore() {
                // The flag is set before the request so that isLoading() below reports true until
                // the presenter clears it through setVoucherDataLoadingStatus. The page is
                // advanced first, so from page 1 the request asks for page 2.
                this@ExpiredVouchersFragment.isLoading = true
                currentPage++

                presenter.loadVouchers(listener, false, currentPage)
            }

            // The listener gets the total page count from the last updateTotalPage call, which is
            // 1 until one arrives.
            override fun getVisibleThreshold(): Int {
                return totalPages
            }

            override fun isLoading(): Boolean = this@ExpiredVouchersFragment.isLoading

            override fun isLastPage(): Boolean = this@ExpiredVouchersFragment.isLastPage
        })

        loadFirstPage()
    }

    /**
     * The presenter made for this view is disposed here; the next onCreateView creates a new one.
     */
    override fun onDestroyView() {
        presenter.dispose()
        super.onDestroyView()
    }

    private fun initializeResources() {
        presenter = VouchersPresenter(requireActivity(), this)
        initAdapter()
    }

    private fun loadFirstPage() {
        presenter.loadVouchers(listener, true, currentPage)
    }

    override fun showToast(message: String?) {
        dialogs().showToast(message)
    }

    override fun showProgressBar(visible: Boolean) {
        binding.placeholder.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showAdapterLoadingFooter(show: Boolean) {
        if (show) adapter.showLoading() else adapter.hideLoading()
    }

    /**
     * Items are appended rather than replaced, so pages accumulate. The empty text shows only when
     * the adapter still holds nothing, for example when page 1 comes back empty.
     */
    override fun updateVouchers(response: List<Coupon>) {
        adapter.addItems(response)
        adapter.notifyDataSetChanged()
        showEmptyVoucherText(adapter.items.size == 0)
    }

    private fun showEmptyVoucherText(show: Boolean) {
        binding.title.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setLastPage(isLastPage: Boolean) {
        this.isLastPage = isLastPage
    }

    override fun setVoucherDataLoadingStatus(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    override fun updateTotalPage(totalPages: Int) {
        this.totalPages = totalPages
    }

    companion object {
        private val PAGE_START = 1
        private val TOTAL_PAGES = 1
    }
}
