/*
 * Converts a CartResponse to and from JSON with Moshi, one key at a time. Reading matches each key
 * against options by position and stores the value in a local slot. It rejects a null for any
 * property that is not nullable and, once the object has ended, builds the CartResponse, failing
 * if a required key never came. The six float amounts share one array and one pair of name tables,
 * so their slots, those names and the option order must stay aligned. Writing emits all eleven
 * keys in a fixed order.
 */
package com.velrerex.ixsavia.data.ixsavia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CartResponse>() {
    /**
     * The position of each key here is the index selectName returns, which the branches of
     * fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cart_id", "items", "applied_campaigns", "total", "subtotal", "absolute_discount",
        "delivery_fee", "delivery_total", "target_audience", "delivery_absolute_discount", "json"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cartId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "json")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "total")
    private val itemsAdapter: JsonAdapter<List<CartResponseProduct>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CartResponseProduct::class.java), emptySet(), "items")
    private val campaignsAdapter: JsonAdapter<List<CampaignLabel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CampaignLabel::class.java), emptySet(), "appliedCampaigns")

    override fun toString(): String = "GeneratedJsonAdapter(CartResponse)"

    override fun fromJson(reader: JsonReader): CartResponse {
        var cartId: String? = null
        var items: List<CartResponseProduct>? = null
        var appliedCampaigns: List<CampaignLabel>? = null
        // Slots 0 to 4 hold total, subtotal, absolute_discount, delivery_fee and delivery_total in
        // option order, and slot 5 holds delivery_absolute_discount; a slot that is still null
        // means its key has not been read.
        val amounts = arrayOfNulls<Float>(6)
        var targetAudience: String? = null
        var json: String? = null
        // Kotlin property names and JSON keys for each amount slot, used only to build the error
        // messages.
        val names = arrayOf("total", "subtotal", "absoluteDiscount", "deliveryFee", "deliveryTotal", "deliveryAbsoluteDiscount")
        val keys = arrayOf("total", "subtotal", "absolute_discount", "delivery_fee", "delivery_total", "delivery_absolute_discount")
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and a key that occurs twice keeps its last value.
            when (val index = reader.selectName(options)) {
                0 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "cart_id", reader)
                1 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                2 -> appliedCampaigns = campaignsAdapter.fromJson(reader)
                // Options 3 to 7 map straight onto slots 0 to 4: for example delivery_fee is
                // option 6, lands in slot 3 and is reported as deliveryFee if its value is null.
                3, 4, 5, 6, 7 -> amounts[index - 3] = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(names[index - 3], keys[index - 3], reader)
                8 -> targetAudience = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("targetAudience", "target_audience", reader)
                // delivery_absolute_discount comes after target_audience in the options, so the
                // index - 3 rule does not fit it and it goes to slot 5 directly.
                9 -> amounts[5] = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(names[5], keys[5], reader)
                10 -> json = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be skipped to move the reader on to the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A slot still null here means its key never appeared, which is reported as a missing
        // property rather than as a null value.
        fun amount(i: Int): Float = amounts[i] ?: throw Util.missingProperty(names[i], keys[i], reader)
        return CartResponse(
            cartId = cartId ?: throw Util.missingProperty("cartId", "cart_id", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            appliedCampaigns = appliedCampaigns,
            total = amount(0),
            subtotal = amount(1),
            absoluteDiscount = amount(2),
            deliveryFee = amount(3),
            deliveryTotal = amount(4),
            targetAudience = targetAudience ?: throw Util.missingProperty("targetAudience", "target_audience", reader),
            deliveryAbsoluteDiscount = amount(5),
            json = json
        )
    }

    override fun toJson(writer: JsonWriter, value: CartResponse?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cart_id"); stringAdapter.toJson(writer, value.cartId)
        writer.name("items"); itemsAdapter.toJson(writer, value.items)
        writer.name("applied_campaigns"); campaignsAdapter.toJson(writer, value.appliedCampaigns)
        writer.name("total"); floatAdapter.toJson(writer, value.total)
        writer.name("subtotal"); floatAdapter.toJson(writer, value.subtotal)
        writer.name("absolute_discount"); floatAdapter.toJson(writer, value.absoluteDiscount)
        writer.name("delivery_fee"); floatAdapter.toJson(writer, value.deliveryFee)
        writer.name("delivery_total"); floatAdapter.toJson(writer, value.deliveryTotal)
        writer.name("target_audience"); stringAdapter.toJson(writer, value.targetAudience)
        writer.name("delivery_absolute_discount"); floatAdapter.toJson(writer, value.deliveryAbsoluteDiscount)
        writer.name("json"); nullableStringAdapter.toJson(writer, value.json)
        writer.endObject()
    }
}
