package transform

import kotlinx.serialization.json.JsonElement

/**
 * Class discriminators of a JSON:API document of one resource (data is an object): [type] is the resource type (serial
 * name of the JsonApiX document class); the others are the serial names of the classes its root
 * links, resource links, relationship links and meta are decoded into (blank: that part is
 * dropped). [write] marks a received document for decoding and strips an encoded one for sending.
 */
class ResourceLinks(
    val type: String,
    val rootLinks: String? = null,
    val resourceObjectLinks: String? = null,
    val relationshipsLinks: String? = null,
    val meta: String? = null,
) {
    private val discriminators = JsonApiDiscriminators(type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)

    fun write(element: JsonElement): JsonElement = discriminators.toggle(element)

    fun transform(element: JsonElement): JsonElement = write(element)

    fun build(element: JsonElement): JsonElement = write(element)

    fun wrap(element: JsonElement): JsonElement = write(element)

    fun attach(element: JsonElement): JsonElement = write(element)

    fun applyTo(element: JsonElement): JsonElement = write(element)

    fun decorate(element: JsonElement): JsonElement = write(element)

    fun inject(element: JsonElement): JsonElement = write(element)

    fun addLinks(element: JsonElement): JsonElement = write(element)

    /** Adds the discriminators (document received from the server). */
    fun addDiscriminators(element: JsonElement): JsonElement = discriminators.inject(element)

    /** Removes every discriminator (document about to be sent). */
    fun removeDiscriminators(element: JsonElement): JsonElement = discriminators.extract(element)
}
