/*
 * Builds the serializable request from an aggregator banner request.
 */
@file:JvmName("HsBannerRequestKt")

package com.velrerex.net

import com.velrerex.net.aggregator.DhBannerRequest

/**
 * Arguments are positional and must match the constructor order.
 */
internal fun DhBannerRequest.toDto(): HsBannerRequest =
  HsBannerRequest(vendorId, locale, globalEntityId)
