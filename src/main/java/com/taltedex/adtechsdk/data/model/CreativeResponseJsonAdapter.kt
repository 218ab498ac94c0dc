/*
 * Converts CreativeResponse to and from a JSON object with Moshi, mapping snake_case keys such as
 * creative_type onto Kotlin properties. The constructor resolves the delegate adapters once from
 * the given Moshi, and fromJson and toJson route every field through them. Reading gathers known
 * keys into locals and skips the rest, so a required key that is absent fails only after the whole
 * object has been consumed. Writing emits all thirteen names in a fixed order.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class CreativeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreativeResponse>() {
  /**
   * Key order fixes the indices selectName returns, and the when branches in fromJson match them
   * one to one; inserting or reordering a name shifts every later branch, e.g. "id" is index 10
   * and "ad_type" is 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("creative_type", "data",
      "height", "media_url", "redirect_url", "trackers", "width", "advertiser_id",
      "advertiser_parent_id", "advertiser_type", "id", "ad_type", "events")

  /**
   * One non-null String adapter serves all seven required text fields; the last argument only
   * labels the lookup in error messages, so naming creativeType does not limit where it is used.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "creativeType")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "data")

  /**
   * The boxed Int type lets a JSON null for height or width decode to null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mediaUrl")

  /**
   * The declared value type allows a null tracker list under a key; how keys are read depends on
   * the adapter Moshi supplies for AdTrackerTypeResponse.
   */
  private val mapOfAdTrackerTypeResponseNullableListOfTrackerDataResponseAdapter:
      JsonAdapter<Map<AdTrackerTypeResponse, List<TrackerDataResponse>?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, AdTrackerTypeResponse::class.java,
      Types.newParameterizedType(List::class.java, TrackerDataResponse::class.java)), emptySet(),
      "trackers")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "events")

  /**
   * The 38-character buffer fits the returned text exactly: 21 for the prefix, 16 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CreativeResponse").append(')') }

  override fun fromJson(reader: JsonReader): CreativeResponse {
    // Each local starts null, so after the loop null means the key never appeared; a repeated key
    // overwrites the earlier value.
    var creativeType: String? = null
    var data_: Map<String, String>? = null
    var height: Int? = null
    var mediaUrl: String? = null
    var redirectUrl: String? = null
    var trackers: Map<AdTrackerTypeResponse, List<TrackerDataResponse>?>? = null
    var width: Int? = null
    var advertiserId: String? = null
    var advertiserParentId: String? = null
    var advertiserType: String? = null
    var creativeId: String? = null
    var adType: String? = null
    var events: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For a required field, an explicit JSON null throws here with both the property and JSON
        // names; this error differs from the missing-key error raised after the loop.
        0 -> creativeType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("creativeType", "creative_type", reader)

        1 -> data_ = mapOfStringStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)

        2 -> height = nullableIntAdapter.fromJson(reader)
        3 -> mediaUrl = nullableStringAdapter.fromJson(reader)
        4 -> redirectUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("redirectUrl", "redirect_url", reader)

        5 -> trackers = mapOfAdTrackerTypeResponseNullableListOfTrackerDataResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("trackers", "trackers", reader)

        6 -> width = nullableIntAdapter.fromJson(reader)
        7 -> advertiserId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("advertiserId", "advertiser_id", reader)

        8 -> advertiserParentId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("advertiserParentId", "advertiser_parent_id", reader)

        9 -> advertiserType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("advertiserType", "advertiser_type", reader)

        10 -> creativeId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("creativeId", "id", reader)

        11 -> adType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adType",
            "ad_type", reader)

        12 -> events = nullableMapOfStringStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays or objects, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the required checks run; a missing key, e.g. no
    // "trackers", then throws from the constructor call below.
    reader.endObject()
    // Only height, mediaUrl, width and events may stay null; every other property throws if its
    // key was never read.
    return CreativeResponse(
        creativeType = creativeType ?: throw Util.missingProperty("creativeType",
            "creative_type", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        height = height,
        mediaUrl = mediaUrl,
        redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl",
            "redirect_url", reader),
        trackers = trackers ?: throw Util.missingProperty("trackers", "trackers", reader),
        width = width,
        advertiserId = advertiserId ?: throw Util.missingProperty("advertiserId",
            "advertiser_id", reader),
        advertiserParentId = advertiserParentId ?: throw
            Util.missingProperty("advertiserParentId", "advertiser_parent_id", reader),
        advertiserType = advertiserType ?: throw Util.missingProperty("advertiserType",
            "advertiser_type", reader),
        creativeId = creativeId ?: throw Util.missingProperty("creativeId", "id", reader),
        adType = adType ?: throw Util.missingProperty("adType", "ad_type", reader),
        events = events
    )
  }

  override fun toJson(writer: JsonWriter, value: CreativeResponse?) {
    // A null top-level value is rejected rather than written as JSON null; callers that need null
    // go through the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("creative_type")
    stringAdapter.toJson(writer, value.creativeType)
    writer.name("data")
    mapOfStringStringAdapter.toJson(writer, value.data)
    writer.name("height")
    // A null height still writes its name; the writer's serializeNulls setting decides whether the
    // pair appears as null or is dropped.
    nullableIntAdapter.toJson(writer, value.height)
    writer.name("media_url")
    nullableStringAdapter.toJson(writer, value.mediaUrl)
    writer.name("redirect_url")
    stringAdapter.toJson(writer, value.redirectUrl)
    writer.name("trackers")
    mapOfAdTrackerTypeResponseNullableListOfTrackerDataResponseAdapter.toJson(writer,
        value.trackers)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value.width)
    writer.name("advertiser_id")
    stringAdapter.toJson(writer, value.advertiserId)
    writer.name("advertiser_parent_id")
    stringAdapter.toJson(writer, value.advertiserParentId)
    writer.name("advertiser_type")
    stringAdapter.toJson(writer, value.advertiserType)
    writer.name("id")
    stringAdapter.toJson(writer, value.creativeId)
    writer.name("ad_type")
    stringAdapter.toJson(writer, value.adType)
    writer.name("events")
    nullableMapOfStringStringAdapter.toJson(writer, value.events)
    writer.endObject()
  }
}
