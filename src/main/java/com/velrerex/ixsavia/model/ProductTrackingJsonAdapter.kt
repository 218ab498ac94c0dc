/*
 * Reads and writes ProductTracking as a JSON object with a single "nmr_ad_id" string member.
 * fromJson records whether that member appeared by clearing a bit in a mask. If the member
 * appeared, it calls the primary constructor directly. Otherwise it looks up a constructor taking
 * (String, Int, marker) by reflection, caches it in constructorRef and passes the mask so the
 * missing value falls back to its default. toJson writes the same member back.
 */
package com.velrerex.ixsavia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductTrackingJsonAdapter(moshi: Moshi) : JsonAdapter<ProductTracking>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nmr_ad_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nmrAdId")

    /**
     * Volatile makes a constructor cached by one thread visible to the others; two threads racing
     * here may each look it up, which only repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<ProductTracking>? = null

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("ProductTracking").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ProductTracking {
        reader.beginObject()
        var nmrAdId: String? = null
        // Starts with every bit set (-1); clearing bit 0 when nmr_ad_id is read gives -2, the
        // value checked after the loop.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for this member throws here rather than being treated as absent,
                    // so nmrAdId is non-null whenever the bit is cleared.
                    nmrAdId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nmrAdId",
                        "nmr_ad_id",
                        reader
                    )
                    // Clear bit 0 to mark nmrAdId as present
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal to -2 only if nmr_ad_id was read, so the cast below cannot see null.
        if (mask0 == -2) {
            return ProductTracking(
                nmrAdId = nmrAdId as String
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<ProductTracking> = this.constructorRef
            ?: ProductTracking::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // When the member is absent, nmrAdId is null and mask0 is still -1, so bit 0 stays set for
        // that parameter; the trailing null fills the marker slot.
        return localConstructor.newInstance(nmrAdId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ProductTracking?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nmr_ad_id")
        stringAdapter.toJson(writer, value.nmrAdId)
        writer.endObject()
    }
}
