/*
 * Copies a vendor's tracking fields from VendorGtm into the FlutterVendorDto used by checkout, one
 * source field per DTO field.
 */
package checkout

import com.velrerex.android.web.v6.screens.checkout.dto.FlutterVendorDto
import com.velrerex.hs_core.model.VendorGtm
import com.velrerex.vendor.asString

/**
 * Holds no state, so one instance can map any number of vendors.
 */
class FlutterVendorMapper {
    /**
     * Every DTO field comes straight from the given VendorGtm; nothing is defaulted or filtered.
     */
    fun toFlutterVendor(vendorGtm: VendorGtm): FlutterVendorDto {
        // Only premiumType is converted: a null type stays null, otherwise asString supplies its
        // text; isHpro feeds the DTO's isHsPro.
        return FlutterVendorDto(
            id = vendorGtm.id,
            vertical = vendorGtm.vertical,
            eventOrigin = vendorGtm.eventOrigin,
            shopClickOrigin = vendorGtm.shopClickOrigin,
            premiumType = vendorGtm.premiumType?.asString(),
            swimLaneType = vendorGtm.swimlaneType,
            vendorPromotion = vendorGtm.vendorPromotion,
            vendorLabelType = vendorGtm.vendorLabelType,
            searchRequestId = vendorGtm.searchRequestId,
            cuisines = vendorGtm.cuisines,
            channel = vendorGtm.channel,
            isHsPro = vendorGtm.isHpro,
            shopPosition = vendorGtm.shopPosition,
            ncrRequestToken = vendorGtm.ncrRequestToken,
            shopListType = vendorGtm.shopListType,
            timeEstimation = vendorGtm.timeEstimation
        )
    }
}
