package app.product.dao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import androidx.room.TypeConverter
import com.velrerex.ixsavia.model.Campaign
import com.velrerex.ixsavia.model.ProductCharacteristics
import com.velrerex.ixsavia.model.ProductTracking

/**
 * Room type converters of the Product table's JSON columns: tags, characteristics, active
 * campaigns and tracking. A NULL or unreadable column reads back as the field's empty value.
 */
class ProductConverters {
    private val moshi: Moshi = Moshi.Builder().build()

    private val tagsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))
    private val campaignsAdapter: JsonAdapter<List<Campaign>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Campaign::class.java))
    private val characteristicsAdapter: JsonAdapter<ProductCharacteristics> =
        moshi.adapter(ProductCharacteristics::class.java)
    private val trackingAdapter: JsonAdapter<ProductTracking> = moshi.adapter(ProductTracking::class.java)

    /** Active campaigns to JSON. */
    @TypeConverter
    fun campaignsToJson(campaigns: List<Campaign>?): String? = campaigns?.let { campaignsAdapter.toJson(it) }

    /** JSON to active campaigns. */
    @TypeConverter
    fun jsonToCampaigns(json: String?): List<Campaign> = read(json) { campaignsAdapter.fromJson(it) } ?: emptyList()

    /** JSON to characteristics. */
    @TypeConverter
    fun jsonToCharacteristics(json: String?): ProductCharacteristics? = read(json) { characteristicsAdapter.fromJson(it) }

    /** JSON to tracking. */
    @TypeConverter
    fun jsonToTracking(json: String?): ProductTracking = read(json) { trackingAdapter.fromJson(it) } ?: ProductTracking()

    /** Tags to JSON. */
    @TypeConverter
    fun tagsToJson(tags: List<String>?): String? = tags?.let { tagsAdapter.toJson(it) }

    /** Characteristics to JSON. */
    @TypeConverter
    fun characteristicsToJson(characteristics: ProductCharacteristics?): String? =
        characteristics?.let { characteristicsAdapter.toJson(it) }

    /** Tracking to JSON. */
    @TypeConverter
    fun trackingToJson(tracking: ProductTracking?): String? = tracking?.let { trackingAdapter.toJson(it) }

    /** JSON to tags. */
    @TypeConverter
    fun jsonToTags(json: String?): List<String> = read(json) { tagsAdapter.fromJson(it) } ?: emptyList()

    private fun <T> read(json: String?, parse: (String) -> T?): T? =
        if (json.isNullOrEmpty()) null else try {
            parse(json)
        } catch (e: Exception) {
            null
        }
}
