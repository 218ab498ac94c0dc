package domain

/**
 * The header of a payment page: its image, the image shown once scrolled, and an optional timer.
 */
data class PageHeaderModel(
    val image: String?,
    val scrolledImage: String?,
    val timer: PageTimerModel?
)

data class PageTimerModel(
    val title: String?,
    val endTime: String?,
    val expiredText: String?
)
