/*
 * Maps SwimlaneTracking to and from a JSON object holding two strings, tracking_id and request_id.
 * fromJson reads the names in any order, skips unknown ones, rejects explicit nulls and clears one
 * mask bit for each field it reads. If both fields were read it calls the two-argument
 * constructor; otherwise it uses the reflective defaults constructor, which is cached after the
 * first lookup. toJson writes both fields and refuses a null value.
 */
package com.velrerex.ixsavia.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class SwimlaneTrackingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SwimlaneTracking>() {
    /**
     * The index of each name here is the branch number in fromJson: 0 for tracking_id and 1 for
     * request_id, while any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tracking_id", "request_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "trackingId")

    @Volatile
    private var constructorRef: Constructor<SwimlaneTracking>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SwimlaneTracking").append(')')
    }

    override fun fromJson(reader: JsonReader): SwimlaneTracking {
        reader.beginObject()
        var trackingId: String? = null
        var requestId: String? = null
        // Bit 0 stands for trackingId and bit 1 for requestId; a set bit means the field was not
        // read, so -1 starts with nothing read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    trackingId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("trackingId", "tracking_id",
                                    reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    requestId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("requestId", "request_id", reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when both bits are cleared: -1 and ~1 and ~2 gives 0xfffffffc, while
        // reading only tracking_id leaves 0xfffffffe and takes the else branch.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SwimlaneTracking(trackingId as String, requestId as String)
        } else {
            // There are unset parameters with defaults. Use the defaults constructor, bitmasks and
            // defaults constants
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.constructorRef ?:
                SwimlaneTracking::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it
                }
            // The mask tells the synthetic constructor which arguments were not read, and the
            // trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(trackingId, requestId, mask0, null) as
                    SwimlaneTracking
        }
    }

    override fun toJson(writer: JsonWriter, value: SwimlaneTracking?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tracking_id")
        stringAdapter.toJson(writer, value.trackingId)
        writer.name("request_id")
        stringAdapter.toJson(writer, value.requestId)
        writer.endObject()
    }
}
