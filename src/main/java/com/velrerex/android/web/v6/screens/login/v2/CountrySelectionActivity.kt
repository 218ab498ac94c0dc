/*
 * Lets the user pick a country code from a searchable list and returns it to the caller as an
 * activity result. Country data flows from the view model's country-code LiveData into one
 * adapter; each change to the search field either restores that full list or filters it into a
 * second adapter, swapping which adapter the list shows. The view model's loading stream drives
 * the router's loader, and every Rx subscription is collected in one CompositeDisposable that is
 * disposed in onDestroy. A tapped item comes back with RESULT_OK; the toolbar's navigation button
 * returns RESULT_CANCELED.
 */
package com.velrerex.android.web.v6.screens.login.v2

import io.reactivex.android.schedulers.AndroidSchedulers
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.velrerex.net.CountryCodes
import app.countries.ui.CountryCodesAdapter
import app.databinding.SearchScreenBinding
import app.helpers.TextValidators
import app.feedback.ui.PositionedDataListener
import login.LoginViewModel
import app.ui.util.UiUtils

class CountrySelectionActivity : BaseActivity(), PositionedDataListener<CountryCodes> {

    private lateinit var binding: SearchScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the first access of viewModel, whose factory reads the
        // injected viewModelFactory.
        dagger.android.AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        UiUtils.setLightStatusBar(this)
        binding = SearchScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setupRecyclerView()
        observeViewModel()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Search results go to this separate adapter so countryAdapter keeps the full list to filter
     * from and to show again on an empty query.
     */
    private val searchAdapter: CountryCodesAdapter by lazy {
        CountryCodesAdapter(this).also {
            it.setListener(this)
        }
    }

    private val countryAdapter by lazy {
        CountryCodesAdapter(this).also {
            it.setListener(this)
        }
    }

    private val disposables by lazy { io.reactivex.disposables.CompositeDisposable() }

    /**
     * Created lazily on first use in observeViewModel, through ViewModelFactory, which hands
     * creation to the injected factory.
     */
    private val viewModel: LoginViewModel by viewModels {
        ViewModelFactory(this)
    }

    @javax.inject.Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private fun observeViewModel() {
        viewModel.getCountryCodes().observe(this) {
            countryAdapter.setData(it, true)
        }
        disposables.add(viewModel.getLoadingState().subscribe { showLoader ->
            if (showLoader) {
                router.showLoading()
            } else {
                router.hideLoading()
            }
        })
        // Text changes are moved to the main thread because the handler changes view visibility
        // and swaps the list's adapter.
        val searchSubscription = TextValidators.editTextChanges(binding.searchInput)
            .observeOn(AndroidSchedulers.mainThread())
        // Show the full list for an empty query, otherwise the filtered results or the empty state
        disposables.add(searchSubscription.subscribe {
            val adapter: CountryCodesAdapter =
                if (it.isEmpty()) {
                    binding.resultsList.visibility = View.VISIBLE
                    binding.errorState.root.visibility = View.GONE
                    countryAdapter
                } else {
                    // filter returns whether any country matched; a query with no matches hides
                    // the list and shows the error state instead.
                    val match = searchAdapter.filter(countryAdapter.countryData, it)
                    binding.resultsList.visibility = if (match) View.VISIBLE else View.GONE
                    binding.errorState.root.visibility = if (match) View.GONE else View.VISIBLE
                    searchAdapter
                }
            // The adapter is reassigned on every text change, even when it is the same one as
            // before.
            binding.resultsList.adapter = adapter
        })
    }

    private fun setupRecyclerView() {
        with(binding.resultsList) {
            layoutManager = LinearLayoutManager(
                this@CountrySelectionActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            addItemDecoration(
                DividerItemDecoration(
                this@CountrySelectionActivity,
                DividerItemDecoration.VERTICAL
            ))
            // The full list is attached first, so it shows before any search text arrives.
            adapter = countryAdapter
        }
    }

    override fun onItemClick(item: CountryCodes, position: Int) {
        val intent = Intent().apply {
            // The caller reads the chosen country from the RESULT_SELECTED_COUNTRY extra.
            putExtra("RESULT_SELECTED_COUNTRY", item)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
    }
}
