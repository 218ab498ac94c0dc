package com.velrerex.net.obvifen.model

import com.velrerex.vendor.GeographicLocation
import crosssell.details.QcCrossSellDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Missing data falls back to zeros, empty strings, location (0.0, 0.0) and white colors.
 * swimlaneItems reads only the first swimlane, and the string template turns a null productInfo into
 * "null".
 */
fun QcCrossSellResponse.toDomain(): QcCrossSellDetails = QcCrossSellDetails(
    expiredAt = data?.expiredAt ?: 0L,
    totalTime = data?.totalTime ?: 0f,
    isCollapsed = data?.crossSell?.isCollapsed ?: false,
    title = data?.crossSell?.title ?: "",
    subTitle = data?.crossSell?.subtitle ?: "",
    timerOffTitle = data?.crossSell?.timerOffTitle ?: "",
    timerOffSubtitle = data?.crossSell?.timerOffSubtitle ?: "",
    vendorLogoUrl = data?.crossSell?.chainLogo ?: "",
    gradientStartColor = data?.crossSell?.gradient?.startColor ?: "",
    gradientEndColor = data?.crossSell?.gradient?.endColor ?: "",
    vendorId = data?.crossSell?.vendorId ?: "",
    location = GeographicLocation(
        data?.crossSell?.latitude ?: 0.0,
        data?.crossSell?.longitude ?: 0.0
    ),
    textColor = data?.crossSell?.textColor ?: "#FFFFFF",
    buttonColor = data?.crossSell?.buttonColor ?: "#FFFFFF",
    swimlaneItems = data?.crossSell?.swimlanes?.firstOrNull()?.data?.items?.map { "${it.productInfo}" }
        ?: listOf()
)

@Serializable
data class QcCrossSellResponse(val data: ResponseData?) {

    @Serializable
    data class ResponseData(
        @SerialName("expired_at") val expiredAt: Long?,
        @SerialName("total_time") val totalTime: Float?,
        val meta: Meta?,
        @SerialName("cross_sell") val crossSell: CrossSell?,
    ) {

        /**
         * The request id stays here and is not copied into the domain model.
         */
        @Serializable
        data class Meta(
            @SerialName("request_id") val requestId: String?,
        )

        /**
         * chainLogo becomes vendorLogoUrl, and the two coordinates are joined into one
         * GeographicLocation. A missing latitude with longitude 13.4 therefore yields a location
         * of (0.0, 13.4).
         */
        @Serializable
        data class CrossSell(
            @SerialName("is_collapsed") val isCollapsed: Boolean?,
            val title: String?,
            val subtitle: String?,
            @SerialName("timeroff_title") val timerOffTitle: String?,
            @SerialName("timeroff_subtitle") val timerOffSubtitle: String?,
            @SerialName("chain_logo") val chainLogo: String?,
            val gradient: Gradient?,
            @SerialName("vendor_id") val vendorId: String?,
            val swimlanes: List<Swimlane>?,
            val latitude: Double?,
            val longitude: Double?,
            @SerialName("text_color") val textColor: String?,
            @SerialName("btn_color") val buttonColor: String?,
        ) {

            /**
             * A missing gradient leaves both gradientStartColor and gradientEndColor empty.
             */
            @Serializable
            data class Gradient(
                @SerialName("start_color") val startColor: String?,
                @SerialName("end_color") val endColor: String?,
            )

            /**
             * Only the first swimlane reaches the domain, and an empty swimlanes list gives no
             * items, the same as null.
             */
            @Serializable
            data class Swimlane(val id: String?, val tracking: Tracking?, val data: Data?) {
                @Serializable data class Tracking(@SerialName("tracking_id") val trackingId: String?)

                @Serializable
                data class Data(val items: List<QcCrossSellItem>?) {
                    @Serializable
                    data class QcCrossSellItem(@SerialName("product_info") val productInfo: JsonObject?)
                }
            }
        }
    }
}
