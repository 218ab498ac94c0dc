/*
 * Builds an address_update_clicked analytics event from the base payload, with an origin that can
 * be replaced after construction.
 */
package analytics.events

class AddressUpdateEvent(
    private var eventOrigin: String? = null
) : AnalyticsEvent(
    "shop_list", "shop_list"
) {

    fun toEvent() = "address_update_clicked" to toBundle()

    fun setEventOrigin(eventOrigin: String?) {
        this.eventOrigin = eventOrigin
    }
}
