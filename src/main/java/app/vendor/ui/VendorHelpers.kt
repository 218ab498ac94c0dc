package app.vendor.ui

/**
 * Joins the entries with non-empty values as "key:value" pairs separated by ";",
 * or returns an empty string if that fails.
 */
fun HashMap<String, String>.encodeNonEmpty(): String {
    return Result.runCatching {
        filterValues { it.isNotEmpty() }.map { "${it.key}:${it.value}" }.joinToString(";")
    }.getOrDefault("")
}

/**
 * Vendors with a null or empty tracking token are skipped, so the result has no empty entries. An
 * empty list gives "".
 */
fun List<VendorUiData>.joinNames(): String =
    this.filter { !it.trackingToken.isNullOrEmpty() }.joinToString(",") { it.trackingToken!! }

fun VendorUiData.showsRewardBadge(showHRewards: Boolean) =
    vendorSubscription != null || topTag.isNullOrEmpty().not() ||
            (showHRewards && vendorRewards?.cardIconUrl.isNullOrEmpty().not())

/**
 * A vendor without a new tag always shows its rating. A new-tagged one shows it only with a rating
 * other than "0.0" and at least one rating.
 */
fun VendorUiData.shouldShowRating() =
    newTag.isNullOrEmpty() || (rating != "0.0" && rateCount >= 1)
