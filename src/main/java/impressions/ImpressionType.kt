package impressions

/** Whether the item at a position counts for impressions. */
enum class ImpressionType {
    IMPRESSION_CANDIDATE,
    NOT_TRACKED
}
