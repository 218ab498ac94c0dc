/*
 * Reads and writes OutgoingWebSocketFileMessage as a JSON object for Moshi. Nested adapters are
 * looked up once, when the class is built, and reused. fromJson accepts keys in any order and
 * fills one nullable local per field. It skips unknown keys, then builds the message and throws if
 * any field was null or absent. toJson writes all six keys in one fixed order.
 */
package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class OutgoingWebSocketFileMessageJsonAdapter(moshi: Moshi) : JsonAdapter<OutgoingWebSocketFileMessage>() {
  /**
   * selectName returns each name's position in this list, so the order must match the when
   * branches in fromJson, where "content" is 0 and "correlation_id" is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "sender_id",
      "content_type", "event_type", "channel_id", "correlation_id")

  private val fileContentAdapter: JsonAdapter<FileContent> = moshi.adapter(FileContent::class.java,
      emptySet(), "content")

  /**
   * This one adapter serves all three String fields: sender_id, channel_id and correlation_id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "senderId")

  private val contentTypeAdapter: JsonAdapter<ContentType> =
      moshi.adapter(ContentType::class.java, emptySet(), "contentType")

  private val eventTypeAdapter: JsonAdapter<EventType> = moshi.adapter(EventType::class.java,
      emptySet(), "eventType")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("OutgoingWebSocketFileMessage").append(')') }

  /**
   * Each local stays null until its key is read, which separates a missing key from a present one.
   * If a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): OutgoingWebSocketFileMessage {
    var content: FileContent? = null
    var senderId: String? = null
    var contentType: ContentType? = null
    var eventType: EventType? = null
    var channelId: String? = null
    var correlationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options give -1.
      when (reader.selectName(options)) {
        // An explicit JSON null for any known key fails at once with unexpectedNull, which names
        // both the Kotlin property and the JSON key.
        0 -> content = fileContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("content", "content", reader)
        1 -> senderId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("senderId", "sender_id", reader)
        2 -> contentType = contentTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contentType", "content_type", reader)
        3 -> eventType = eventTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("eventType", "event_type", reader)
        4 -> channelId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("channelId", "channel_id", reader)
        5 -> correlationId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("correlationId", "correlation_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must also be skipped, or the next selectName would try to read it as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in the order written, so an object that holds only "content" fails
    // with missingProperty for senderId/sender_id.
    return OutgoingWebSocketFileMessage(
        content = content ?: throw Util.missingProperty("content", "content", reader),
        senderId = senderId ?: throw Util.missingProperty("senderId", "sender_id", reader),
        contentType = contentType ?: throw Util.missingProperty("contentType", "content_type",
            reader),
        eventType = eventType ?: throw Util.missingProperty("eventType", "event_type", reader),
        channelId = channelId ?: throw Util.missingProperty("channelId", "channel_id", reader),
        correlationId = correlationId ?: throw Util.missingProperty("correlationId",
            "correlation_id", reader)
    )
  }

  /**
   * Writing a null message throws here unless the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: OutgoingWebSocketFileMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is non-null, so the output always holds all six keys in this order, whatever
    // order they were read in.
    writer.beginObject()
    writer.name("content")
    fileContentAdapter.toJson(writer, value_.content)
    writer.name("sender_id")
    stringAdapter.toJson(writer, value_.senderId)
    writer.name("content_type")
    contentTypeAdapter.toJson(writer, value_.contentType)
    writer.name("event_type")
    eventTypeAdapter.toJson(writer, value_.eventType)
    writer.name("channel_id")
    stringAdapter.toJson(writer, value_.channelId)
    writer.name("correlation_id")
    stringAdapter.toJson(writer, value_.correlationId)
    writer.endObject()
  }
}
