package transform

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

/**
 * The key under which kotlinx.serialization finds the serial name of a polymorphic value (the
 * classDiscriminator of the JSON:API Json configuration).
 */
const val CLASS_DISCRIMINATOR = "#class"

const val RESOURCE_OBJECT_PREFIX = "ResourceObject_"
const val ATTRIBUTES_PREFIX = "Attributes_"
const val RELATIONSHIPS_PREFIX = "Relationships_"

/**
 * Writes the class discriminators a JSON:API document needs to be decoded into the generated
 * JsonApiX_ / ResourceObject_ / Attributes_ / Relationships_ classes and the links and meta
 * classes named by the converter, and takes them out again from an encoded document before it
 * is sent.
 */
internal class JsonApiDiscriminators(
    private val rootType: String,
    private val rootLinks: String?,
    private val resourceObjectLinks: String?,
    private val relationshipsLinks: String?,
    private val meta: String?,
) {

    /** A document that already carries a discriminator is stripped, any other one is marked. */
    fun toggle(element: JsonElement): JsonElement {
        val root = element as? JsonObject ?: return element
        return if (root.containsKey(CLASS_DISCRIMINATOR)) extract(root) else inject(root)
    }

    fun inject(element: JsonElement): JsonElement {
        val root = element as? JsonObject ?: return element
        val out = withDiscriminator(root, rootType)
        mark(out, "links", rootLinks)
        mark(out, "meta", meta)
        when (val data = root["data"]) {
            is JsonObject -> out["data"] = injectResource(data)
            is JsonArray -> out["data"] = JsonArray(data.map { (it as? JsonObject)?.let(::injectResource) ?: it })
            else -> Unit
        }
        (root["included"] as? JsonArray)?.let { included ->
            out["included"] = JsonArray(included.map { (it as? JsonObject)?.let(::injectResource) ?: it })
        }
        return JsonObject(out)
    }

    fun extract(element: JsonElement): JsonElement = strip(element)

    private fun injectResource(resource: JsonObject): JsonObject {
        val type = (resource["type"] as? JsonPrimitive)?.takeIf { it.isString }?.content ?: rootType
        val out = withDiscriminator(resource, RESOURCE_OBJECT_PREFIX + type)
        mark(out, "links", resourceObjectLinks)
        (resource["attributes"] as? JsonObject)?.let {
            out["attributes"] = JsonObject(withDiscriminator(it, ATTRIBUTES_PREFIX + type))
        }
        (resource["relationships"] as? JsonObject)?.let { relationships ->
            val rel = LinkedHashMap<String, JsonElement>()
            rel[CLASS_DISCRIMINATOR] = JsonPrimitive(RELATIONSHIPS_PREFIX + type)
            relationships.forEach { (name, member) ->
                rel[name] = (member as? JsonObject)?.let { m ->
                    LinkedHashMap<String, JsonElement>(m).also { mark(it, "links", relationshipsLinks) }.let(::JsonObject)
                } ?: member
            }
            out["relationships"] = JsonObject(rel)
        }
        return JsonObject(out)
    }

    /**
     * Gives the object under [key] the discriminator [serialName]. Without a serial name nothing
     * could decode it, so the object is left out.
     */
    private fun mark(target: MutableMap<String, JsonElement>, key: String, serialName: String?) {
        val obj = target[key] as? JsonObject ?: return
        if (serialName.isNullOrBlank()) {
            target.remove(key)
        } else {
            target[key] = JsonObject(withDiscriminator(obj, serialName))
        }
    }

    /** A copy of [obj] that starts with the discriminator, where decoding looks first. */
    private fun withDiscriminator(obj: JsonObject, serialName: String): LinkedHashMap<String, JsonElement> {
        val out = LinkedHashMap<String, JsonElement>()
        out[CLASS_DISCRIMINATOR] = JsonPrimitive(serialName)
        obj.forEach { (k, v) -> if (k != CLASS_DISCRIMINATOR) out[k] = v }
        return out
    }

    private fun strip(element: JsonElement): JsonElement = when (element) {
        is JsonObject -> JsonObject(
            element.filterKeys { it != CLASS_DISCRIMINATOR }.mapValues { (_, v) -> strip(v) }
        )
        is JsonArray -> JsonArray(element.map(::strip))
        else -> element
    }

    companion object {
        fun typeOf(element: JsonElement): String? = when (element) {
            is JsonObject -> when {
                element["type"] is JsonPrimitive -> element["type"]!!.jsonPrimitive.content
                element["data"] != null -> typeOf(element["data"]!!)
                else -> null
            }
            is JsonArray -> element.firstOrNull()?.let(::typeOf)
            else -> null
        }
    }
}
