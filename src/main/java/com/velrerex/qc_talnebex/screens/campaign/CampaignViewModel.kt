/*
 * Feeds the campaign vendor list with paged vendors, a load-result stream and search settings, all
 * drawn from one data-source factory and the shopping-list config. The factory's start page is set
 * from the campaign first, then the paged list is built on that factory, and the result stream
 * follows whichever data source the factory currently exposes.
 */
package com.velrerex.qc_talnebex.screens.campaign

import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.lifecycle.switchMap
import app.addresses.VendorsDataSourceFactory
import app.addresses.VendorsPageKeyedDataSource
import app.checkout.model.SearchFlags
import app.checkout.model.SearchScope
import app.checkout.model.ShoppingListConfig
import app.flags.RemoteFlags
import app.swimlane.view.SwimlaneVendor
import app.qc.vendorslist.IxvoMexListData
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.qc_talnebex.repository.model.QcResult
import featureflags.QcExperiment
import pelravio.QcListingFlags

class CampaignViewModel(
 compositeDisposable: CompositeDisposable,
 private val fwfHelper: RemoteFlags,

 private val solmeLioConfig: ShoppingListConfig,
 private val qcCampaignDataSourceFactory: VendorsDataSourceFactory,
 private val uiCampaign: UICampaign?

) : QcListingFlags(compositeDisposable, fwfHelper) {


  init {
    // This runs before the property initializers below because Kotlin runs them in declaration
    // order, so the paged list starts from this page. A null campaign or id gives page 0.
    qcCampaignDataSourceFactory.startPage = uiCampaign?.id ?: 0
  }

  private fun getVendorsListLiveData(dataSource: VendorsPageKeyedDataSource): LiveData<QcResult<IxvoMexListData>> {
    return dataSource.resultLiveData
  }

  val channel: String?
    get() = if (solmeLioConfig.tracking.shopClickOrigin.isNullOrEmpty()) "channel" else solmeLioConfig.tracking.shopClickOrigin


  /**
   * This uses the same null-or-empty test as channel: an empty origin gives "list_campaign" and
   * any other value gives "home_campaign".
   */
  val campaignType: String
    get() = if (solmeLioConfig.tracking.shopClickOrigin.isNullOrEmpty()) "list_campaign" else "home_campaign"


  var shopsPagedList: LiveData<PagedList<SwimlaneVendor>> = createShopsPagedList()
   private set

  /**
   * switchMap drops the old data source's stream when the factory emits a new one, so results come
   * from the latest source.
   */
  val vendorsListResult: LiveData<QcResult<IxvoMexListData>> =
   qcCampaignDataSourceFactory.dataSourceLiveData.switchMap {
     getVendorsListLiveData(it)
   }


  private fun createShopsPagedList(): LiveData<PagedList<SwimlaneVendor>> {

    // With a page size of 20 the first load hints 10 items, and 21 also gives 10 because of
    // integer division.
    val pagingConfig = getSolmeLioPageSize()

    return LivePagedListBuilder(
     qcCampaignDataSourceFactory,
     PagedList.Config.Builder()
      .setPageSize(pagingConfig)
      .setEnablePlaceholders(true)
      .setInitialLoadSizeHint(pagingConfig / 2)
      .build()
    ).build()
  }


  fun isCampaignRevampV3Enabled() =
   fwfHelper.flagGroupNine.variant(QcExperiment.QC_CAMPAIGN_REVAMP_V3_AB)
    .isEnabled(fwfHelper, "shop_list", "shop_list")


  fun createSearchConfigurations(): SearchConfigurations {
    // searchEntry depends on homeModuleId rather than shopClickOrigin: null gives LISTING_CAMPAIGN
    // and anything else gives HOME_CAMPAIGN.
    return SearchConfigurations(SearchFlags(false, false),
     campaignId = uiCampaign?.id,
     searchEntry = if (solmeLioConfig.homeModuleId == null) SearchScope.LISTING_CAMPAIGN else SearchScope.HOME_CAMPAIGN
    )
  }

  fun isSearchInCampaignEnabled() =
   fwfHelper.flagGroupNine.variant(QcExperiment.QC_SEARCH_IN_CAMPAIGN_SCREEN_AB)
    .isEnabled(fwfHelper, "shop_list", "shop_list")


  interface CampaignViewModelFactory {
    fun create(uiCampaign: UICampaign): CampaignViewModel
  }

}
