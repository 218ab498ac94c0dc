package com.taltedex.chatsdk.network.websocket.converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.taltedex.chatsdk.domain.model.Config
import com.taltedex.chatsdk.domain.model.Location
import com.taltedex.chatsdk.domain.model.MetaData
import com.taltedex.chatsdk.domain.model.User
import com.taltedex.chatsdk.domain.model.messages.AdminMessage
import com.taltedex.chatsdk.domain.model.messages.ConfigMessage
import com.taltedex.chatsdk.domain.model.messages.ConfigUpdateMessage
import com.taltedex.chatsdk.domain.model.messages.FileMessage
import com.taltedex.chatsdk.domain.model.messages.LocationMessage
import com.taltedex.chatsdk.domain.model.messages.Message
import com.taltedex.chatsdk.domain.model.messages.TextMessage
import com.taltedex.chatsdk.domain.model.messages.Thumbnail
import com.taltedex.chatsdk.network.websocket.model.IncomingWebSocketEvent
import com.taltedex.chatsdk.network.websocket.model.MessageReceipt
import java.io.IOException

/**
 * Reads frames as JSON objects keyed by "event_type": message, image, location, config,
 * config_update and admin carry one message; history carries "messages"; receipt a read or
 * delivery receipt; error a "reason". Keys are snake_case like the outgoing requests.
 */
internal class MoshiConverter(private val moshi: Moshi) : MessageConverter {

    private val mapAdapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )

    override fun <T : Any> serialize(value: T, type: Class<T>, extraFields: Map<String, Any?>): String {
        val adapter = moshi.adapter(type)
        if (extraFields.isEmpty()) return adapter.toJson(value)
        @Suppress("UNCHECKED_CAST")
        val fields = (adapter.toJsonValue(value) as? Map<String, Any?>).orEmpty()
        return mapAdapter.toJson(fields + extraFields)
    }

    override fun deserialize(frame: String): IncomingWebSocketEvent? {
        val json = try {
            mapAdapter.fromJson(frame)
        } catch (e: IOException) {
            null
        } catch (e: RuntimeException) {
            null
        } ?: return null
        val correlationId = json.string("correlation_id")
        return when (json.string("event_type")) {
            "history" -> IncomingWebSocketEvent.History(
                messages = json.list("messages").mapNotNull { parseMessage(it.asMap() ?: return@mapNotNull null) },
                correlationId = correlationId
            )
            "receipt" -> parseReceipt(json)?.let { IncomingWebSocketEvent.Receipt(it, correlationId) }
            "error" -> IncomingWebSocketEvent.Error(json.string("reason") ?: "unknown error", correlationId)
            else -> parseMessage(json)?.let { IncomingWebSocketEvent.NewMessage(it, correlationId) }
        }
    }

    private fun parseReceipt(json: Map<String, Any?>): MessageReceipt? {
        return MessageReceipt(
            channelId = json.string("channel_id") ?: return null,
            userId = json.string("user_id") ?: json.string("sender_id") ?: return null,
            timestamp = json.long("timestamp") ?: return null,
            type = json.string("receipt_type") ?: MessageReceipt.TYPE_DELIVERED,
            messageId = json.string("message_id")
        )
    }

    private fun parseMessage(json: Map<String, Any?>): Message? {
        val id = json.string("message_id") ?: json.string("id") ?: return null
        val channelId = json.string("channel_id") ?: return null
        val timestamp = json.long("timestamp") ?: 0L
        val metadata = json["metadata"].asMap()?.let { map ->
            MetaData(map.mapNotNull { (k, v) -> v?.let { k to it.toString() } }.toMap())
        }
        val correlationId = json.string("correlation_id")
        return when (json.string("event_type")) {
            "message" -> TextMessage(
                id = id,
                channelId = channelId,
                timestamp = timestamp,
                metadata = metadata,
                text = json["content"] as? String ?: json["content"].asMap()?.string("text").orEmpty(),
                sender = parseSender(json),
                language = json.string("language"),
                translations = json["translations"].asMap()
                    ?.mapNotNull { (k, v) -> (v as? String)?.let { k to it } }?.toMap()
                    .orEmpty(),
                correlationId = correlationId
            )
            "image" -> {
                val content = json["content"].asMap().orEmpty()
                FileMessage(
                    id = id,
                    channelId = channelId,
                    timestamp = timestamp,
                    metadata = metadata,
                    url = content.string("file_url") ?: return null,
                    caption = content.string("text").orEmpty(),
                    sender = parseSender(json),
                    thumbnails = json.list("thumbnails").mapNotNull { item ->
                        val t = item.asMap() ?: return@mapNotNull null
                        Thumbnail(
                            url = t.string("url") ?: return@mapNotNull null,
                            width = t.long("width")?.toInt() ?: 0,
                            height = t.long("height")?.toInt() ?: 0
                        )
                    },
                    correlationId = correlationId
                )
            }
            "location" -> {
                val content = json["content"].asMap().orEmpty()
                LocationMessage(
                    id = id,
                    channelId = channelId,
                    timestamp = timestamp,
                    metadata = metadata,
                    location = Location(
                        latitude = content.double("latitude") ?: return null,
                        longitude = content.double("longitude") ?: return null
                    ),
                    sender = parseSender(json),
                    correlationId = correlationId
                )
            }
            "config" -> ConfigMessage(
                id = id,
                channelId = channelId,
                timestamp = timestamp,
                metadata = metadata,
                configs = json.list("configs").mapNotNull { item ->
                    val c = item.asMap() ?: return@mapNotNull null
                    Config(
                        name = c.string("name") ?: return@mapNotNull null,
                        value = c["value"]?.toString().orEmpty()
                    )
                },
                correlationId = correlationId
            )
            "config_update" -> ConfigUpdateMessage(id, channelId, timestamp, metadata)
            "admin" -> AdminMessage(
                id = id,
                channelId = channelId,
                timestamp = timestamp,
                metadata = metadata,
                userNickname = json.string("nickname").orEmpty(),
                type = if (json.string("admin_type").equals("left", ignoreCase = true)) {
                    AdminMessage.Type.LEFT
                } else {
                    AdminMessage.Type.JOINED
                }
            )
            else -> null
        }
    }

    private fun parseSender(json: Map<String, Any?>): User {
        val sender = json["sender"].asMap()
        return User(
            id = sender?.string("id") ?: json.string("sender_id").orEmpty(),
            nickname = sender?.string("nickname").orEmpty(),
            profileUrl = sender?.string("profile_url")
        )
    }

    private fun Map<String, Any?>.string(key: String): String? = when (val v = this[key]) {
        null -> null
        is String -> v
        is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()
        else -> v.toString()
    }

    private fun Map<String, Any?>.long(key: String): Long? = when (val v = this[key]) {
        is Number -> v.toLong()
        is String -> v.toLongOrNull()
        else -> null
    }

    private fun Map<String, Any?>.double(key: String): Double? = when (val v = this[key]) {
        is Number -> v.toDouble()
        is String -> v.toDoubleOrNull()
        else -> null
    }

    private fun Map<String, Any?>.list(key: String): List<Any?> = this[key] as? List<Any?> ?: emptyList()

    @Suppress("UNCHECKED_CAST")
    private fun Any?.asMap(): Map<String, Any?>? = this as? Map<String, Any?>
}
