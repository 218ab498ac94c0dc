/*
 * Reads and writes VendorV4 as a JSON object with the keys id, status and score, passing each
 * value to a delegate adapter taken from the Moshi instance at construction. fromJson gathers the
 * values into locals and records in a bit mask which optional keys appeared. It then builds the
 * object through the primary constructor, or through a cached reflective default-arguments
 * constructor when some keys were absent. toJson writes all three keys in a fixed order.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VendorV4JsonAdapter(
    moshi: Moshi
) : JsonAdapter<VendorV4>() {
    /**
     * Default-arguments constructor, looked up on the first read that lacks status or score;
     * volatile so other threads see it once it is set, and a concurrent first lookup only repeats
     * the same reflection.
     */
    @Volatile private var constructorRef: Constructor<VendorV4>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "score")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "status"
    )

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(),
        "score"
    )

    override fun fromJson(reader: JsonReader): VendorV4? {
        var id: String? = null
        var status: String? = null
        var score: Float? = null
        // All bits start set; reading status clears bit 1 and reading score clears bit 2, so a bit
        // still set tells the constructor to use that parameter's default. Id has no bit because
        // it must always be present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here, while a missing id fails only after the
                // loop; a repeated key simply overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    score = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with only id and status present, mask is 0xFFFFFFFD, which is not 0xFFFFFFF9,
        // so the else branch runs with bit 2 still set and score takes its default.
        return if (mask == 0xFFFFFFF9.toInt()) {
            // Every defaulted property was present, so the primary constructor is used.
            VendorV4(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                status = status,
                score = score
            )
        } else {
            val localConstructor: Constructor<VendorV4> = this.constructorRef ?:
                    VendorV4::class.java.getDeclaredConstructor(String::class.java, String::class.java, Float::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                status,
                score,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VendorV4?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("score")
        nullableFloatAdapter.toJson(writer, value.score)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 30 is the exact length of the resulting text.
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("VendorV4").append(')')
        }
    }
}
