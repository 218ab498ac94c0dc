package app.ixsavia.core.common.image

/**
 * Sizes that grocery images are requested at; [dimension] is the edge length in dp before
 * [app.ixsavia.ui.ProductImageSizer] scales it to pixels.
 */
enum class ImageSize(val dimension: Int) {
    SMALL(100),
    MEDIUM(200),
    LARGE(400),
}
