/*
 * Reports whether an offer has a delivery fee; a null offer gives false.
 */
@file:JvmName("CrossSellOfferKt")

package com.velrerex.ixsavia.model

fun CrossSellOffer?.hasCrossSellOfferDeliveryFee() = this?.deliveryFee != null
