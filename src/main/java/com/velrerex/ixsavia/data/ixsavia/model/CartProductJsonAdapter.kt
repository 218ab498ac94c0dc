/*
 * Reads and writes CartProduct as a JSON object with the keys product_id and qty. Keys are matched
 * against options, unknown keys are skipped, and both fields are required and must not be null. A
 * string adapter handles the id and a primitive int adapter handles the quantity.
 */
package com.velrerex.ixsavia.data.ixsavia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CartProductJsonAdapter(
    moshi: Moshi
): JsonAdapter<CartProduct>() {
    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "qty")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")

    /**
     * javaPrimitiveType asks Moshi for the int adapter, so qty must be a JSON number that fits an
     * Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "quantity")

    /**
     * A capacity of 33 is 21 + 11 + 1 characters of the resulting text.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CartProduct").append(')')
    }

    override fun fromJson(reader: JsonReader): CartProduct {
        var productId: String? = null
        var quantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("productId", "product_id", reader)

                1 -> quantity = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("quantity", "qty", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty throws here; for
        // example {"qty": 2} on its own fails on productId.
        return CartProduct(
            productId = productId ?: throw Util.missingProperty("productId",
                "product_id", reader),
            quantity = quantity ?: throw
            Util.missingProperty("quantity", "qty", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CartProduct?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        stringAdapter.toJson(writer, value.productId)
        writer.name("qty")
        intAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }
}
