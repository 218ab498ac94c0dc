package com.velrerex.android.web.v6.screens.orderdetails.presenter.crosssellbanner

import zj.c_2

/**
 * bannerUrl holds a per-language URL and chainId a per-environment id; bannerName is a single
 * string.
 */
class CrossSellBannerConfig(
    @field:c_2("chain_id") val chainId: QmChainId,
    @field:c_2("banner_url") val bannerUrl: QmBannerUrl,
    @field:c_2("banner_name") val bannerName: String
)
