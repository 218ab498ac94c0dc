package com.velrerex.qc_talnebex.screens.campaign

import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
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
import paging.config.e_2
import paging.config.i_2
import pelravio.QcListingFlags

class CampaignViewModel(
 compositeDisposable: CompositeDisposable,
 private val fwfHelper: RemoteFlags,

 private val solmeLioConfig: ShoppingListConfig,
 private val qcCampaignDataSourceFactory: VendorsDataSourceFactory,
 private val uiCampaign: UICampaign?

) : QcListingFlags(compositeDisposable, fwfHelper) {


  init {
    // Kotlin initialises in declaration order, so this runs before shopsPagedList is created below
    // and the factory already has its start page. Without a campaign the page starts at 0.
    qcCampaignDataSourceFactory.startPage = uiCampaign?.id ?: 0
  }

  private fun getVendorsListLiveData(dataSource: VendorsPageKeyedDataSource): LiveData<QcResult<IxvoMexListData>> {
    return dataSource.vendorsListLiveData
  }

  val channel: String?
    get() = if (solmeLioConfig.tracking.channel.isNullOrEmpty()) "channel" else solmeLioConfig.tracking.channel


  /**
   * Keyed on the same empty-or-null channel test as channel, so a missing channel always pairs
   * "channel" with "list_campaign".
   */
  val campaignType: String
    get() = if (solmeLioConfig.tracking.channel.isNullOrEmpty()) "list_campaign" else "home_campaign"


  var shopsPagedList: LiveData<i_2<SwimlaneVendor>> = createShopsPagedList()
   private set

  val vendorsListResult: LiveData<QcResult<IxvoMexListData>> =
   Transformations.switchMap(qcCampaignDataSourceFactory.dataSourceLiveData) {
     getVendorsListLiveData(it)
   }


  private fun createShopsPagedList(): LiveData<i_2<SwimlaneVendor>> {

    // One page size feeds two settings, whole and halved with integer division: 20 gives 20 and
    // 10, 15 gives 15 and 7.
    val pagingConfig = solmeLioPageSize

    return e_2(
     qcCampaignDataSourceFactory,
     i_2.f_2.a_2()
      .e(pagingConfig)
      .b(true)
      .f(pagingConfig / 2)
      .a()
    ).a()
  }


  fun isCampaignRevampV3Enabled() =
   fwfHelper.flagGroupNine.forExperiment(QcExperiment.QC_CAMPAIGN_REVAMP_V3_AB)
    .isEnabled(fwfHelper, "shop_list", "shop_list")


  fun createSearchConfigurations(): SearchConfigurations {
    return SearchConfigurations(SearchFlags(false, false),
     campaignId = uiCampaign?.id,
     scope = if (solmeLioConfig.homeModuleId == null) SearchScope.HOME_CAMPAIGN else SearchScope.LISTING_CAMPAIGN
    )
  }

  fun isSearchInCampaignEnabled() =
   fwfHelper.flagGroupNine.forExperiment(QcExperiment.QC_SEARCH_IN_CAMPAIGN_SCREEN_AB)
    .isEnabled(fwfHelper, "shop_list", "shop_list")


  interface CampaignViewModelFactory {
    fun create(uiCampaign: UICampaign): CampaignViewModel
  }

}
