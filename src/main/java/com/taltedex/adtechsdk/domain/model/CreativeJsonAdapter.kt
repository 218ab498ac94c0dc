/*
 * Converts a Creative to and from a JSON object through Moshi, which can find this adapter by the
 * class name it builds from Creative's generateAdapter annotation. The constructor asks the given
 * Moshi for one delegate adapter per distinct value type. fromJson and toJson hand each field's
 * value to those delegates, so each tracker list is passed on to whatever adapter Moshi resolves
 * for TrackerData. fromJson fills nullable locals key by key and builds the Creative only after
 * the whole object is read, throwing for any required field still null. toJson writes every field
 * under its JSON key in one fixed order.
 */
package com.taltedex.adtechsdk.domain.model

import com.squareup.moshi.internal.Util
import app.tracking.TrackingEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CreativeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Creative>() {
    /**
     * selectName returns a name's position in this list, so the order here must match the branch
     * numbers in fromJson: "height" is 2 and "width" 6, although the locals are declared in
     * another order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("creativeType", "data", "height", "mediaUrl", "redirectUrl",
            "trackers", "width", "advertiserId", "advertiserParentId", "advertiserType", "creativeId",
            "adType", "events")

    /**
     * Moshi's built-in String adapter returns null for a JSON null, which lets the required
     * branches detect an explicit null with the elvis throw. The last argument is only a field
     * name for Moshi's error messages, and this one adapter serves all seven required strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "creativeType")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "data")

    /**
     * javaObjectType is java.lang.Integer rather than int, so a JSON null reads back as null;
     * height and width share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "height")

    /**
     * Same String type as stringAdapter, declared nullable so mediaUrl can keep a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "mediaUrl")

    /**
     * Keys are read from the JSON object's names through the adapter Moshi resolves for
     * TrackingEvent, and each list element through the one it resolves for TrackerData.
     */
    private val mapOfAdTrackerBaseTypeNullableListOfTrackerDataAdapter:
        JsonAdapter<Map<TrackingEvent, List<TrackerData>?>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, TrackingEvent::class.java,
            Types.newParameterizedType(List::class.java, TrackerData::class.java)),
            emptySet(), "trackers")

    /**
     * Same Map<String, String> type as mapOfStringStringAdapter, declared nullable so a missing or
     * null "events" stays null.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "events")

    /**
     * Every local starts as null, so after the loop null on a required field means its key never
     * appeared. If a key appears twice the later value wins, e.g. {"height":5,"height":null}
     * leaves height null.
     */
    override fun fromJson(reader: JsonReader): Creative {
        var creativeType: String? = null
        var data_: Map<String, String>? = null
        var width: Int? = null
        var height: Int? = null
        var redirectUrl: String? = null
        var trackers: Map<TrackingEvent, List<TrackerData>?>? = null
        var mediaUrl: String? = null
        var advertiserId: String? = null
        var advertiserParentId: String? = null
        var advertiserType: String? = null
        var creativeId: String? = null
        var adType: String? = null
        var events_: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName only consumes the unknown name; skipValue then discards its whole
                    // value, nested objects or arrays included, so extra keys never fail the
                    // parse.
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required key throws what Util.unexpectedNull returns at once.
                    // A missing key is only caught after endObject.
                    creativeType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "creativeType",
                        "creativeType",
                        reader
                    )
                }

                1 -> {
                    data_ = this.mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader
                    )
                }

                2 -> {
                    // No elvis here: height, mediaUrl, width and events accept a JSON null and
                    // also stay null when the key is absent.
                    height = this.nullableIntAdapter.fromJson(reader)
                }

                3 -> {
                    mediaUrl = this.nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    redirectUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "redirectUrl",
                        "redirectUrl",
                        reader
                    )
                }

                5 -> {
                    trackers = this.mapOfAdTrackerBaseTypeNullableListOfTrackerDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("trackers", "trackers", reader)

                }

                6 -> {
                    width = this.nullableIntAdapter.fromJson(reader)
                }

                7 -> {
                    advertiserId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "advertiserId", "advertiserId", reader)

                }

                8 -> {
                    advertiserParentId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "advertiserParentId", "advertiserParentId", reader)

                }

                9 -> {
                    advertiserType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "advertiserType", "advertiserType", reader)

                }

                10 -> {
                    creativeId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "creativeId", "creativeId", reader)
                }

                11 -> {
                    adType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "adType", "adType", reader)
                }

                12 -> {
                    events_ = this.nullableMapOfStringStringAdapter.fromJson(reader)

                }
            }
        }

        // The closing brace is consumed before validation, so a missing-property error is raised
        // with the reader already past this object.
        reader.endObject()

        // Required keys never seen in the object throw what Util.missingProperty returns. The first argument is
        // the local's name and the second the JSON key, e.g. data_ and data.
        return Creative(
            creativeType = creativeType ?: throw Util.missingProperty("creativeType",
                "creativeType", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            width = width,
            height = height,
            redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirectUrl", reader),
            trackers = trackers ?: throw Util.missingProperty("trackers", "trackers", reader),
            mediaUrl = mediaUrl,
            advertiserId = advertiserId ?: throw Util.missingProperty("advertiserId", "advertiserId", reader),
            advertiserParentId = advertiserParentId ?: throw Util.missingProperty("advertiserParentId", "advertiserParentId", reader),
            advertiserType = advertiserType ?: throw Util.missingProperty("advertiserType", "advertiserType", reader),
            creativeId = creativeId ?: throw Util.missingProperty("creativeId", "creativeId", reader),
            adType = adType ?: throw Util.missingProperty("adType", "adType", reader),
            events = events_
        )
    }

    /**
     * A null Creative is refused rather than written as JSON null; nullSafe() wraps this adapter
     * to handle that case.
     */
    override fun toJson(writer: JsonWriter, value_: Creative?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("creativeType")
        this.stringAdapter.toJson(writer, value_.creativeType)
        writer.name("data")
        this.mapOfStringStringAdapter.toJson(writer, value_.data)
        // Nullable fields still have their name written; whether a null then appears or is dropped
        // along with the name depends on the writer's serializeNulls setting.
        writer.name("height")
        this.nullableIntAdapter.toJson(writer, value_.height)
        writer.name("mediaUrl")
        this.nullableStringAdapter.toJson(writer, value_.mediaUrl)
        writer.name("redirectUrl")
        this.stringAdapter.toJson(writer, value_.redirectUrl)
        writer.name("trackers")
        this.mapOfAdTrackerBaseTypeNullableListOfTrackerDataAdapter.toJson(writer, value_.trackers)
        writer.name("width")
        this.nullableIntAdapter.toJson(writer, value_.width)
        writer.name("advertiserId")
        this.stringAdapter.toJson(writer, value_.advertiserId)
        writer.name("advertiserParentId")
        this.stringAdapter.toJson(writer, value_.advertiserParentId)
        writer.name("advertiserType")
        this.stringAdapter.toJson(writer, value_.advertiserType)
        writer.name("creativeId")
        this.stringAdapter.toJson(writer, value_.creativeId)
        writer.name("adType")
        this.stringAdapter.toJson(writer, value_.adType)
        writer.name("events")
        this.nullableMapOfStringStringAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

    override fun toString(): String {
        // 30 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 8 for
        // "Creative" and 1 for the closing parenthesis.
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Creative").append(')')
        }
    }
}
