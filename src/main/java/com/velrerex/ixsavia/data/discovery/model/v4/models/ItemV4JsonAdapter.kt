/*
 * Converts ItemV4 to and from a JSON object with the keys id, payload and nmr_ad_id. fromJson
 * collects the values into locals and uses a bit mask to record whether nmr_ad_id was present. If
 * it was, fromJson calls the primary constructor. If it was missing, it calls the defaults-aware
 * constructor, which it finds by reflection once and then caches. toJson writes all three keys for
 * any non-null value.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER")
class ItemV4JsonAdapter(moshi: Moshi) : JsonAdapter<ItemV4>() {
    /**
     * selectName returns the index of the matched name in this list (0, 1 or 2), or -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "payload", "nmr_ad_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")
    private val productV4Adapter: JsonAdapter<ProductV4> = moshi.adapter(ProductV4::class.java,
            emptySet(), "productV4")
    /**
     * Volatile, so a constructor cached by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<ItemV4>? = null

    override fun fromJson(reader: JsonReader): ItemV4 {
        var localConstructor = constructorRef
        // All bits start set. Bit 2 (value 4) belongs to nmrAdId, the third constructor parameter,
        // and clearing it marks that value as supplied.
        var mask = -1
        var id: String? = null
        var productV4: ProductV4? = null
        var nmrAdId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails at once here. A missing id key is only caught after the
                    // whole object has been read.
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    productV4 = productV4Adapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("productV4", "payload", reader)
                }
                2 -> {
                    nmrAdId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("nmrAdId", "nmr_ad_id", reader)
                    // This clears bit 2: -1 and 4.inv() gives -5.
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -5 means nmr_ad_id was read, so the cast of nmrAdId cannot fail. Missing id or
        // payload still throws.
        if (mask == -5) {
            return ItemV4(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    productV4 = productV4 ?: throw Util.missingProperty("productV4", "payload", reader),
                    nmrAdId = nmrAdId as String
            )
        }
        // Reaching this point means nmr_ad_id was absent. The synthetic constructor takes the mask
        // and a marker type, and because bit 2 is still set it uses the "NA" default.
        if (localConstructor == null) {
            localConstructor = ItemV4::class.java.getDeclaredConstructor(String::class.java,
                    ProductV4::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        // nmrAdId is null here and the constructor ignores it. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                productV4 ?: throw Util.missingProperty("productV4", "payload", reader),
                nmrAdId,
                mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ItemV4?) {
        // Null values are rejected, so nullable use needs the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("payload")
        productV4Adapter.toJson(writer, value.productV4)
        writer.name("nmr_ad_id")
        stringAdapter.toJson(writer, value.nmrAdId)
        writer.endObject()
    }

    /**
     * A capacity of 28 is exactly the length of "GeneratedJsonAdapter(ItemV4)".
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("ItemV4")
                .append(')')
    }
}
