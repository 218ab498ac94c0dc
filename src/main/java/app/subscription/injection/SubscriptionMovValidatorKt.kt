package app.subscription.injection

/**
 * Zero coordinates, or a vendorId of zero or below, make this return false.
 */
internal fun SubscriptionMovData.isLocationValid(): Boolean {
    return (location.latitude > 0 || location.latitude < 0) &&
        (location.longitude > 0 || location.longitude < 0) && vendorId > 0
}
