/*
 * Holds optional campaigns and whether the carousel is shown.
 */
package nordavo.di

import com.velrerex.hs_core.model.ui_model.UICampaign

data class ViewData(val campaigns : List<UICampaign>? = null, val showCarousel : Boolean = false)
