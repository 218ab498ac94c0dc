/*
 * Builds a ViewHierarchyExtractor, using AppConfig's default view filter and rect mapper when the
 * caller passes none.
 */
package screenshot

import app.attachment3.AppConfig

internal object HierarchyExtractorFactory {
    fun create(
        viewsFilter: MapCameraMode = AppConfig.defaultViewsFilter(),
        viewToRectMapper: MenuModifier = AppConfig.defaultRectMapper()
    ): FeeDisplayStyle = ViewHierarchyExtractor(viewsFilter, viewToRectMapper)
}
