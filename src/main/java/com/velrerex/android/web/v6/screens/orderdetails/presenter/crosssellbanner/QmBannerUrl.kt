/*
 * Holds a banner URL as two strings, one for ar and one for en.
 */
package com.velrerex.android.web.v6.screens.orderdetails.presenter.crosssellbanner

class QmBannerUrl(val ar: String, val en: String)
