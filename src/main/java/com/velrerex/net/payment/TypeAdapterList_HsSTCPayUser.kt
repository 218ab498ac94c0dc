package com.velrerex.net.payment

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.jsonObject

/**
 * Decodes a JSON:API document whose data is an array into HsSTCPayUser objects, then copies ids
 * and links onto them.
 */
class TypeAdapterList_HsSTCPayUser : converter.Converter<Iterable<com.velrerex.net.payment.HsSTCPayUser>> {
  override fun convertFromString(input: String): Iterable<com.velrerex.net.payment.HsSTCPayUser> {
    val rootLinks = rootLinks()
    val resourceLinks = resourceObjectLinks()
    val relationshipLinks = relationshipsLinks()
    val meta = meta()
    val json = kotlinx.serialization.json.Json
    // Throws when the top-level object has no "data" key.
    var type = json.parseToJsonElement(input).jsonObject["data"]!!.let{jsonElem ->
        // an empty data array carries no type, so it is taken from the model class
        if(jsonElem is kotlinx.serialization.json.JsonArray && jsonElem.size == 0) {
            transform.ResourceObjectSerializer.resourceTypeForClass(com.velrerex.net.payment.HsSTCPayUser::class)
        } else transform.ResourceObjectSerializer.resourceType(jsonElem)
    }
    var string = transform.CollectionResourceJsonWriter(type, rootLinks, resourceLinks, relationshipLinks, meta)
            .write(json.parseToJsonElement(input))
            .toString()
    val parsedListJson = jsonapi.json.decodeFromString<
            app.resources.JsonApiResourceList<com.velrerex.net.payment.HsSTCPayUser>>(string)
    val original = parsedListJson.original
    val data = parsedListJson.data
    if (data != null) {
        val itr = original.iterator()
        val jsonapiDatumItr = data.iterator()
        // Objects and entries are paired by position, and the loop stops at the shorter sequence,
        // so any surplus stays unset.
        while (itr.hasNext() && jsonapiDatumItr.hasNext()) {
            // An element that isn't Identifiable still uses up its data entry, which keeps the
            // later pairs aligned.
            val jsonapiObject = itr.next() as? app.resources.Identifiable
            val jsonapiDatum = jsonapiDatumItr.next()
            if (jsonapiObject != null) {
                jsonapiObject.id = jsonapiDatum.id
                // Every element gets the same document-level links and meta.
                jsonapiObject.rootLinks = parsedListJson.links
                jsonapiObject.resourceLinks = jsonapiDatum.links
                jsonapiObject.meta = parsedListJson.meta
                // Relationship links already set are kept when an entry has none.
                jsonapiDatum.relationshipsLinks()?.let { jsonapiObject.relationshipsLinks = it }
            }
        }
    }
    return original
  }

  override fun convertToString(input: Iterable<com.velrerex.net.payment.HsSTCPayUser>) =
            jsonapi.serializeStcPayUserList(input,
            rootLinks(),
            resourceObjectLinks(),
            relationshipsLinks(),
            meta())
}
