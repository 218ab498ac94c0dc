package app.jsonapi

import app.resources.JsonApiResource2
import app.resources.JsonApiResourceList
import kotlinx.serialization.PolymorphicSerializer
import transform.CollectionResourceJsonWriter
import transform.ResourceLinks

/**
 * Encodes a single-resource JSON:API document with the shared [json] and takes out the class
 * discriminators that polymorphic encoding writes, so the text is plain JSON:API. The links and
 * meta names are the converter's settings (they only steer decoding).
 */
fun encodeResourceDocument(
    document: JsonApiResource2<*>,
    rootLinks: String?,
    resourceObjectLinks: String?,
    relationshipsLinks: String?,
    meta: String?,
): String {
    val element = json.encodeToJsonElement(PolymorphicSerializer(JsonApiResource2::class), document)
    val type = document.data?.type.orEmpty()
    return ResourceLinks(type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
        .removeDiscriminators(element)
        .toString()
}

/**
 * Encodes a JSON:API document whose data is an array, like [encodeResourceDocument].
 */
fun encodeResourceListDocument(
    document: JsonApiResourceList<*>,
    rootLinks: String?,
    resourceObjectLinks: String?,
    relationshipsLinks: String?,
    meta: String?,
): String {
    val element = json.encodeToJsonElement(PolymorphicSerializer(JsonApiResourceList::class), document)
    val type = document.data.firstOrNull()?.type.orEmpty()
    return CollectionResourceJsonWriter(type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
        .removeDiscriminators(element)
        .toString()
}
