package app.feed.entity

import androidx.room.PrimaryKey
import app.checkout.model.SolmeLio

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
     * Copies each homeModule field to the same-named listing field and passes shopClickOrigin
     * through; nulls stay null.
     */
    fun toHomeModule(): SolmeLio {
        return SolmeLio(
            id = homeModuleId,
            vertical = homeModuleVertical,
            title = homeModuleTitle,
            swimlaneConfig = homeModuleSwimlaneConfig,
            searchHint = homeModuleSearchHint,
            slug = homeModuleSlug,
            shopClickOrigin = shopClickOrigin,
        )
    }
}
