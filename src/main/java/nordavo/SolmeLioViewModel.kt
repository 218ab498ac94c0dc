/*
 * Routes screen arguments to one of three LiveData outputs: a vendor loaded asynchronously by
 * chain id, a campaign built from an id and a name, or home modules passed straight through.
 * handleArguments picks the first case that matches, checking chain, then campaign, then modules,
 * and returns whether any case applied. The vendor load runs on the io scheduler, is mapped using
 * the config currency, and its subscription is kept in the composite disposable held by the base
 * class. buildSearchConfigurations stands apart and wraps the given modules in fixed search
 * settings.
 */
package nordavo

import io.reactivex.rxjava3.schedulers.Schedulers
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.checkout.model.SearchFlags
import app.checkout.model.SearchScope
import app.checkout.model.ShoppingListConfig
import app.flags.RemoteFlags
import app.talnebex.VendorsRepository
import app.vendor.ui.VendorUiData
import app.vendor.ui.toVendorItem
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.qc_talnebex.repository.model.QcResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import pelravio.QcListingFlags

class SolmeLioViewModel(
    private val ixvoMexRepository: VendorsRepository,
    compositeDisposable: CompositeDisposable,
    fwfHelper: RemoteFlags,
    private val solmeLioConfig: ShoppingListConfig,
    private val qcAddress: QcAddress
) :
    QcListingFlags(
        compositeDisposable = compositeDisposable,
        fwfHelper = fwfHelper
    ) {

    /**
     * Carries the vendor load outcome as success or error; only fetchVendor writes to it.
     */
    private val _vendorResult = MutableLiveData<QcResult<VendorUiData>>()
    val vendorResult: LiveData<QcResult<VendorUiData>> get() = _vendorResult

    private val _campaignResult = MutableLiveData<QcResult<UICampaign>>()
    val campaignResult: LiveData<QcResult<UICampaign>> get() = _campaignResult

    private val _modulesResult = MutableLiveData<QcResult<Array<UIHomeModule>>>()
    val modulesResult: LiveData<QcResult<Array<UIHomeModule>>> get() = _modulesResult

    /**
     * The currency of the shopping list config is what toVendorItem receives as its name argument.
     */
    private fun getConfigName(): String {
        return solmeLioConfig.currency
    }

    private fun fetchVendor(chainId: Int) {
        val disposables = compositeDisposable
        // Single.fromPublisher expects exactly one emitted vendor; an empty or multi-item stream
        // becomes an error, which is posted to _vendorResult like any other failure.
        disposables += io.reactivex.rxjava3.core.Single.fromPublisher(ixvoMexRepository.loadChainVendor(chainId, qcAddress).toFlowable())
            .map { it.toVendorItem(getConfigName()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    _vendorResult.postValue(QcResult.Error(it))
                },
                onSuccess = {
                    _vendorResult.postValue(QcResult.Success(it))
                })
    }

    /**
     * Ignores the incoming state: suggestions and autocomplete are always on and the scope is
     * always HOME.
     */
    fun buildSearchConfigurations(uiHomeModules: Array<UIHomeModule>): SearchConfigurations {
        return SearchConfigurations(
            flags = SearchFlags(showSuggestions = true, enableAutocomplete = true),
            searchableHomeModules = uiHomeModules,
            searchEntry = SearchScope.HOME
        )
    }

    /**
     * Returns false for a null bundle or when no case matches; otherwise it starts exactly one
     * output and returns true.
     */
    fun handleArguments(arguments: Bundle?): Boolean {
        return arguments?.run {
            // Missing keys default to an empty string, which then fails the isNotEmpty checks
            // below.
            val campaignId = getString("campaign_id", "")
            val campaignName = getString("campaign_name", "")
            val chainId = getString("rest_id", "")
            // Each parcelable is cast to UIHomeModule, so an element of any other type throws a
            // ClassCastException here.
            val uiHomeModules =
                getParcelableArray("home_search_extra")?.map { it as UIHomeModule }
                    ?.toTypedArray()

            // The order of the branches decides the winner: with rest_id "42" and campaign_id "7"
            // set, only vendor 42 is loaded and no campaign is posted.
            when {
                // The digits-only check keeps signs and letters away from toInt; for example,
                // "12a" fails here and falls through to the campaign check.
                chainId.isNotEmpty() && TextUtils.isDigitsOnly(chainId) -> {
                    fetchVendor(chainId.toInt())
                }

                campaignId.isNotEmpty() && TextUtils.isDigitsOnly(campaignId) -> {
                    postCampaign(campaignId.toInt(), campaignName)
                }

                !uiHomeModules.isNullOrEmpty() -> {
                    _modulesResult.postValue(QcResult.Success(uiHomeModules))
                }

                else -> return false
            }
            true
        } ?: false
    }

    /**
     * Nothing is looked up; the campaign is built from the argument values and posted straight
     * away as a success.
     */
    private fun postCampaign(campaignId: Int, campaignName: String) {
        val uiCampaign = UICampaign(campaignId, campaignName)
        _campaignResult.postValue(QcResult.Success(uiCampaign))
    }
}
