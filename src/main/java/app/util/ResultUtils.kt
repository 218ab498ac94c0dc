/*
 * Reads a chat message's version, defaulting to VERSION_1_8_0 when it is null or another type.
 */
package app.util

import app.encoding.MetadataVersion
import app.messaging.ChatMessage

fun ChatMessage.extractResultOrDefault() =
        (version as? MetadataVersion) ?: MetadataVersion.VERSION_1_8_0
