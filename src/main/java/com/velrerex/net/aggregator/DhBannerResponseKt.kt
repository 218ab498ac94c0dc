/*
 * Fallback value used for Banner.nmrAdId when none is given.
 */
package com.velrerex.net.aggregator

internal const val DEFAULT_NMR_AD_ID = "NA"
