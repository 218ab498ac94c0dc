package app.feed.entity

import androidx.room.PrimaryKey
import app.checkout.model.SolmeLioConfig as ListingConfig

data class SolmeLioConfig(
    @PrimaryKey(autoGenerate = false)
    val id: Int = 0,
    val homeModuleId: Int? = null,
    val homeModuleVertical: String? = null,
    val homeModuleTitle: String? = null,
    val homeModuleSwimlaneConfig: String? = null,
    val homeModuleSearchHint: String? = null,
    val homeModuleSlug: String? = null,
    val shopClickOrigin: String? = null,
) {
    /**
     * Copies each homeModule field to the same-named field of the listing config and passes
     * shopClickOrigin through; nulls stay null. The row id is not carried over.
     */
    fun toHomeModule(): ListingConfig {
        return ListingConfig(
            homeModuleId = homeModuleId,
            homeModuleVertical = homeModuleVertical,
            homeModuleTitle = homeModuleTitle,
            homeModuleSwimlaneConfig = homeModuleSwimlaneConfig,
            homeModuleSearchHint = homeModuleSearchHint,
            homeModuleSlug = homeModuleSlug,
            shopClickOrigin = shopClickOrigin,
        )
    }
}
