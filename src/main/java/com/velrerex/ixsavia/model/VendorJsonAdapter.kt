/*
 * Converts a Vendor to and from a JSON object keyed by the names in options. fromJson reads keys
 * in any order into local variables and rejects an explicit null for every field except
 * deliveryProvider. It also records in a bitmask which of the six defaulted properties appeared.
 * If all six appeared, it calls the Vendor constructor directly; otherwise it calls the
 * default-arguments constructor by reflection, caching that constructor in constructorRef. toJson
 * writes all eleven keys back in a fixed order.
 */
package com.velrerex.ixsavia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VendorJsonAdapter(moshi: Moshi) : JsonAdapter<Vendor>() {
    @Volatile private var constructorRef: Constructor<Vendor>? = null
    /**
     * selectName returns a key's index in this list, so the list order must match the when
     * branches in fromJson; keys match only exactly, case included.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("vendor_id", "vendor_code", "delivery_fee", "delivery_time", "minimum_order_value", "status", "name", "vendor_branch_id", "restaurant_id", "isVendorHPlusEnabled", "deliveryProvider")

    /**
     * One instance serves every non-null String field; each call site turns a null result into an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "vendorId")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "deliveryFee")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "restaurantId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isVendorHPlusEnabled")

    /**
     * Same String type as stringAdapter, but its null results are kept, because deliveryProvider
     * is the only field allowed to be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deliveryProvider")


    override fun toString(): String {
        // Capacity 28 is the exact result length: 21 characters of prefix, 6 for Vendor and 1 for
        // the closing parenthesis.
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("Vendor").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Vendor {
        // The nullable holders stay null until their key is read, so after the loop null means the
        // key was absent.
        var vendorId: String? = null
        var vendorCode: String? = null
        var deliveryFee: Float? = null
        var deliveryTime: String? = null
        var minimumOrderValue: Float? = null
        var status: String? = null
        var name: String? = null
        var vendorBranchId: String? = null
        // Primitives cannot mark absence, so 0 and false are placeholders; on the reflective path
        // the constructor ignores them while their mask bit is still set.
        var restaurantId: Int = 0
        var isVendorHPlusEnabled: Boolean = false
        var deliveryProvider: String? = null

        // Bits cleared here mark properties read from JSON that have constructor defaults
        var mask = -1

        // Unknown keys take the -1 branch and are skipped with their values. A repeated key
        // overwrites the earlier value, and clearing its bit again changes nothing.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->  {
                    // Fields 0 to 4 have no mask bit, so they must appear: an explicit null fails
                    // here and an absent key fails after the loop.
                    vendorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "vendorId", "vendor_id", reader
                    )
                }
                1 -> {
                    vendorCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "vendorCode", "vendor_code", reader)
                }
                2 -> {
                    deliveryFee = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryFee", "delivery_fee", reader)
                }
                3 -> {
                    deliveryTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryTime", "delivery_time", reader)
                }
                4 -> {
                    minimumOrderValue = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "minimumOrderValue", "minimum_order_value", reader)
                }
                5 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                    // The bit is cleared only after a non-null value was stored, so a cleared bit
                    // for fields 5 to 9 always means a usable value.
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    vendorBranchId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "vendorBranchId", "vendor_branch_id", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    restaurantId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "restaurantId", "restaurant_id", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    isVendorHPlusEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isVendorHPlusEnabled", "isVendorHPlusEnabled", reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    deliveryProvider = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null replaces
                    // the constructor default instead of falling back to it.
                    mask = mask and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff81f is -1 with bits 0x20 through 0x400 (together 0x7e0) cleared, meaning all six
        // defaulted keys were seen. Example: if only name is missing, bit 0x40 stays set, mask is
        // 0xfffff85f, and the reflective branch runs.
        if (mask == 0xfffff81f.toInt()) {
            // The casts cannot fail here, because each of these bits is cleared only after a
            // non-null assignment.
            return Vendor(
                vendorId ?: throw Util.missingProperty("vendorId", "vendor_id", reader),
                vendorCode ?: throw Util.missingProperty("vendorCode", "vendor_code", reader),
                deliveryFee ?: throw Util.missingProperty("deliveryFee", "delivery_fee", reader),
                deliveryTime ?: throw Util.missingProperty("deliveryTime", "delivery_time", reader),
                minimumOrderValue ?: throw Util.missingProperty("minimumOrderValue", "minimum_order_value", reader),
                status as String,
                name as String,
                vendorBranchId as String,
                restaurantId,
                isVendorHPlusEnabled,
                deliveryProvider
            )
        } else {
            // The parameter list is the eleven property types, then the Int mask and the marker
            // type, as in the constructor Kotlin generates for default arguments; it must change
            // whenever Vendor's constructor parameters change.
            val localConstructor: Constructor<Vendor> = this.constructorRef
                ?: Vendor::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    java.lang.Float.TYPE,
                    String::class.java,
                    java.lang.Float.TYPE,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The required fields are checked before the call. The mask makes the constructor use
            // its default for each parameter whose bit is still set, and null fills the marker
            // slot.
            return localConstructor.newInstance(
                vendorId ?: throw Util.missingProperty("vendorId", "vendor_id", reader),
                vendorCode ?: throw Util.missingProperty("vendorCode", "vendor_code", reader),
                deliveryFee ?: throw Util.missingProperty("deliveryFee", "delivery_fee", reader),
                deliveryTime ?: throw Util.missingProperty("deliveryTime", "delivery_time", reader),
                minimumOrderValue ?: throw Util.missingProperty("minimumOrderValue", "minimum_order_value", reader),
                status,
                name,
                vendorBranchId,
                restaurantId,
                isVendorHPlusEnabled,
                deliveryProvider,
                mask,
                null
            )
        }
    }

    /**
     * A null Vendor throws instead of producing JSON null; wrapping the adapter with nullSafe()
     * handles null values.
     */
    override fun toJson(writer: JsonWriter, value_: Vendor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Uses the same key names as options, so the output reads back through fromJson, which
        // also accepts keys in any order.
        writer.beginObject()
        writer.name("vendor_id")
        stringAdapter.toJson(writer, value_.vendorId)

        writer.name("vendor_code")
        stringAdapter.toJson(writer, value_.vendorCode)

        writer.name("delivery_fee")
        floatAdapter.toJson(writer, value_.deliveryFee)

        writer.name("delivery_time")
        stringAdapter.toJson(writer, value_.deliveryTime)

        writer.name("minimum_order_value")
        floatAdapter.toJson(writer, value_.minimumOrderValue)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("vendor_branch_id")
        stringAdapter.toJson(writer, value_.vendorBranchId)

        writer.name("restaurant_id")
        intAdapter.toJson(writer, value_.restaurantId)

        writer.name("isVendorHPlusEnabled")
        booleanAdapter.toJson(writer, value_.isVendorHPlusEnabled)

        writer.name("deliveryProvider")
        // The nullable adapter passes a null deliveryProvider through instead of throwing.
        nullableStringAdapter.toJson(writer, value_.deliveryProvider)

        writer.endObject()

    }
}
