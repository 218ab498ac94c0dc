/*
 * Gson-mapped configuration for a cross-sell banner, holding its chain id, its URLs per language
 * and a name.
 */
package com.velrerex.android.web.v6.screens.orderdetails.presenter.crosssellbanner

import com.google.gson.annotations.SerializedName


class CrossSellBannerConfig(
    @field:SerializedName("chain_id") val chainId: QmChainId,
    @field:SerializedName("banner_url") val bannerUrl: QmBannerUrl,
    @field:SerializedName("banner_name") val bannerName: String
)
