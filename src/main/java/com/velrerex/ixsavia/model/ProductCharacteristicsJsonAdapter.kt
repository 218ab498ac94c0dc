/*
 * Converts ProductCharacteristics to and from JSON for Moshi, passing each field's value to a
 * nullable adapter obtained from the supplied Moshi instance. fromJson walks the object's names
 * and matches each one against the options table by index, so the when branches and the options
 * order must stay aligned. toJson writes the five fields in a fixed order and rejects a null
 * ProductCharacteristics.
 */
package com.velrerex.ixsavia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductCharacteristicsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductCharacteristics>() {
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("ProductCharacteristics")
        append(')')
    }

    /**
     * The position in this list is the value selectName returns, so 0 maps to maximumSalesQuantity
     * and 4 maps to originalPrice in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("maximumSalesQuantity",
        "vatRate", "pieceBarcodes",
        "freshnessGuaranteeInDays",
        "originalPrice")
    /**
     * javaObjectType requests the boxed Integer type, whose adapter can read and write JSON null
     * rather than only primitive numbers.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maximumSalesQuantity")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "vatRate")
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "originalPrice")


    override fun fromJson(reader: JsonReader): ProductCharacteristics {
        var maximumSalesQuantity: Int? = null
        var vatRate: String? = null
        var pieceBarcodes: String? = null
        var freshnessGuaranteeInDays: String? = null
        var originalPrice: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its local variable null. A repeated key overwrites the earlier
            // value, so its last occurrence wins.
            when (reader.selectName(options)) {
                0 -> maximumSalesQuantity = nullableIntAdapter.fromJson(reader)
                1 -> vatRate = nullableStringAdapter.fromJson(reader)
                2 -> pieceBarcodes = nullableStringAdapter.fromJson(reader)
                3 -> freshnessGuaranteeInDays= nullableStringAdapter.fromJson(reader)
                4 -> originalPrice = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array,
                    // and leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductCharacteristics(
            maximumSalesQuantity = maximumSalesQuantity,
            originalPrice = originalPrice,
            vatRate = vatRate,
            pieceBarcodes = pieceBarcodes,
            freshnessGuaranteeInDays = freshnessGuaranteeInDays
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductCharacteristics?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maximumSalesQuantity")
        nullableIntAdapter.toJson(writer, value.maximumSalesQuantity)
        writer.name("vatRate")
        nullableStringAdapter.toJson(writer, value.vatRate)
        writer.name("pieceBarcodes")
        nullableStringAdapter.toJson(writer, value.pieceBarcodes)
        writer.name("freshnessGuaranteeInDays")
        nullableStringAdapter.toJson(writer, value.freshnessGuaranteeInDays)
        writer.name("originalPrice")
        nullableFloatAdapter.toJson(writer, value.originalPrice)
        writer.endObject()
    }

}
