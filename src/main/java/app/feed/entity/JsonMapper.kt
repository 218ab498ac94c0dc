/*
 * Converts between Room's text columns and the list and object types the entities use, writing
 * each value as JSON with Gson and parsing it back. Every stored type has a to-JSON method and a
 * parse method, and Room picks between them by parameter and return type. Each call builds its own
 * Gson, so no state is shared between conversions. Order requests alone are parsed with a custom
 * deserializer for their items.
 */
package app.feed.entity

import androidx.room.TypeConverter
import app.checkout.model.DeliveryOptionInfo
import app.checkout.model.OrderItem
import app.checkout.model.OrderRequest
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.velrerex.hs_core.basket.OrderItemJsonDeserializer
import app.ordertracking.TimeEstimation2

/**
 * Room creates this class through its no-argument constructor, and it keeps no fields.
 */
class JsonMapper {

    // HomeModuleEntity list converters
    @TypeConverter
    fun stringListToJson(value: List<String>?): String? {
        // A null list stays null, so the column is SQL NULL; listOf("a", "b") is written as the
        // text ["a","b"].
        return value?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun parseStringList(string: String?): List<String>? {
        // A null column stays null; the token's type makes Gson build a List<String>, so ["a","b"]
        // reads back as listOf("a", "b").
        return string?.let { Gson().fromJson<List<String>>(it, StringListTypeToken().type) }
    }

    /**
     * Subclassing TypeToken keeps the List<String> type argument at runtime, which a plain class
     * literal would lose to erasure.
     */
    private class StringListTypeToken : TypeToken<List<String>>()

    @TypeConverter
    fun homePointToJson(value: HomePointEntity?): String? {
        /**
         * Unlike stringListToJson, a null point goes to Gson, which writes the text null instead
         * of leaving the column NULL, as the other converters below without ?.let do.
         */
        return Gson().toJson(value)
    }

    @TypeConverter
    fun parseHomePoint(string: String?): HomePointEntity? {
        // Gson returns null both for a null string and for the text null, so a stored null reads
        // back as null.
        return Gson().fromJson(string, HomePointEntity::class.java)
    }

    @TypeConverter
    fun homeSizeToJson(value: HomeSizeEntity?): String? {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun parseHomeSize(string: String?): HomeSizeEntity? {
        return Gson().fromJson(string, HomeSizeEntity::class.java)
    }

    @TypeConverter
    fun metadataToJson(value: RedirectionMetadataEntity?): String? {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun parseMetadata(string: String?): RedirectionMetadataEntity? {
        return Gson().fromJson(string, RedirectionMetadataEntity::class.java)
    }

    // MetaEntity converters
    @TypeConverter
    fun metaToJson(value: MetaEntity?): String? {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun parseMeta(string: String?): MetaEntity {
        return Gson().fromJson(string, MetaEntity::class.java)
    }

    @TypeConverter
    fun distanceToJson(value: DistanceEntity?): String? {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun parseDistance(string: String?): DistanceEntity {
        return Gson().fromJson(string, DistanceEntity::class.java)
    }

    @TypeConverter
    fun geographicLocationToJson(value: GeographicLocationEntity?): String? {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun parseGeographicLocation(string: String?): GeographicLocationEntity {
        return Gson().fromJson(string, GeographicLocationEntity::class.java)
    }

    @TypeConverter
    fun cornerLabelToJson(value: VendorLabelEntity?): String? {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun parseCornerLabel(string: String?): VendorLabelEntity {
        return Gson().fromJson(string, VendorLabelEntity::class.java)
    }

    @TypeConverter
    fun promotionToJson(value: VendorPromotion?): String? {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun parsePromotion(string: String?): VendorPromotion {
        return Gson().fromJson(string, VendorPromotion::class.java)
    }

    @TypeConverter
    fun deliveryOptionToJson(deliveryOption: DeliveryOptionInfo?): String? {
        // With ?.let, a null option leaves the column SQL NULL instead of the text null.
        return deliveryOption?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun parseDeliveryOption(jsonString: String?): DeliveryOptionInfo? {
        return Gson().fromJson(jsonString, DeliveryOptionInfo::class.java)
    }

    @TypeConverter
    fun timeEstimationToJson(timeEstimation: TimeEstimation2?): String? {
        return timeEstimation?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun parseTimeEstimation(jsonString: String?): TimeEstimation2? {
        return Gson().fromJson(jsonString, TimeEstimation2::class.java)
    }

    @TypeConverter
    fun parseOrderRequest(jsonString: String?): OrderRequest? {
        // A builder is used so each OrderItem inside the request is built by
        // OrderItemJsonDeserializer instead of Gson's default reflection.
        return GsonBuilder().apply {
            registerTypeAdapter(OrderItem::class.java, OrderItemJsonDeserializer())
        }.create().fromJson(jsonString, OrderRequest::class.java)
    }

    @TypeConverter
    fun orderRequestToJson(orderRequest: OrderRequest?): String? {
        // Writing uses a Gson with no adapters registered, so the JSON follows the fields of
        // OrderRequest and its items.
        return orderRequest?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun deliveryEntityToJson(value: DeliveryEntity?): String? {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun parseDeliveryEntity(string: String?): DeliveryEntity {
        return Gson().fromJson(string, DeliveryEntity::class.java)
    }

    /**
     * This pair maps TimeEstimationEntity, not the imported TimeEstimation2 handled above.
     */
    @TypeConverter
    fun parseInformation(string: String?): TimeEstimationEntity {
        return Gson().fromJson(string, TimeEstimationEntity::class.java)
    }

    @TypeConverter
    fun informationToJson(value: TimeEstimationEntity?): String? {
        return Gson().toJson(value)
    }

    /**
     * SwimlaneMeta is kept as one JSON text column, written by swimlaneMetaToJson and read back
     * here.
     */
    @TypeConverter
    fun parseSwimlaneMeta(string: String?): SwimlaneMeta {
        return Gson().fromJson(string, SwimlaneMeta::class.java)
    }

    @TypeConverter
    fun swimlaneMetaToJson(value: SwimlaneMeta?): String? {
        return Gson().toJson(value)
    }
}
