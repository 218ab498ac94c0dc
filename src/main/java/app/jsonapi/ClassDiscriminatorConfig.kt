package app.jsonapi

import kotlinx.serialization.json.JsonBuilder

/**
 * Receiver lambda on JsonBuilder; nothing happens until it is applied, and then its calls run in the order
 * written.
 */
val ClassDiscriminatorConfig: JsonBuilder.() -> Unit = {
    encodeDefaults = true
    classDiscriminator = "#class"
    serializersModule = jsonApiSerializersModule
    ignoreUnknownKeys = true
}
