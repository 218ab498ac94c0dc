package app.resources

import jsonapi.Link
import jsonapi.Meta
import java.io.Serializable

/**
 * Base of the models read from JSON:API documents. The converters fill in what the document holds
 * beside the attributes: the resource id, the document's links and meta, and the resource's own
 * and its relationships' links. None of these are part of the model's serialized form.
 */
abstract class Identifiable : Serializable {

    @set:JvmName("assignId")
    var id: String = "0"

    @Transient
    @set:JvmName("assignRootLinks")
    var rootLinks: Link? = null

    @Transient
    @set:JvmName("assignResourceLinks")
    var resourceLinks: Link? = null

    @Transient
    @set:JvmName("assignRelationshipsLinks")
    var relationshipsLinks: Map<String, Link?>? = null

    @Transient
    @set:JvmName("assignMeta")
    var meta: Meta? = null

    fun id(): String = id

    fun setId(id: String) {
        this.id = id
    }

    fun setRootLinks(links: Link?) {
        rootLinks = links
    }

    fun setResourceLinks(links: Link?) {
        resourceLinks = links
    }

    fun setRelationshipsLinks(links: Map<String, Link?>?) {
        relationshipsLinks = links
    }

    fun setMeta(meta: Meta?) {
        this.meta = meta
    }
}
