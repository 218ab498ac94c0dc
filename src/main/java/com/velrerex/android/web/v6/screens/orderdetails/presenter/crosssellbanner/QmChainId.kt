/*
 * Holds a chain id as two integers, one for staging and one for production.
 */
package com.velrerex.android.web.v6.screens.orderdetails.presenter.crosssellbanner

class QmChainId(val staging: Int, val production: Int)
