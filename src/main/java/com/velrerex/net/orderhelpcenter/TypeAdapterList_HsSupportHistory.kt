package com.velrerex.net.orderhelpcenter

import kotlin.reflect.typeOf

import kotlinx.serialization.json.JsonArray

import si1.d

import ts0.c_2

import us0.b_2

import ws0.d_2
import ws0.e_2

import xi1.j

class TypeAdapterList_HsSupportHistory : b_2<Iterable<HsSupportHistory>> {

    override fun convertToString(original: Iterable<HsSupportHistory>): String =
        rs0.a_2.h2(
            original = original,
            rootLinks = rootLinks(),
            resourceLinks = resourceObjectLinks(),
            relationshipsLinks = relationshipsLinks(),
            meta = meta()
        )

    override fun convertFromString(data: String): Iterable<HsSupportHistory> {

        val rootLinks = rootLinks()
        val resourceObjectLinks = resourceObjectLinks()
        val relationshipsLinks = relationshipsLinks()
        val meta = meta()
        // Throws NullPointerException when the document has no "data" key.
        val jsonData = xi1.a_2.d.g(data).j["data"]!!

        // Only an empty array takes the class-keyed branch. A single object, a JSON null or a
        // non-empty array all take the first.
        val wrapperResourceObjects =
            if (jsonData !is JsonArray || jsonData.size != 0) e_2.a(jsonData)
            else e_2.b(HsSupportHistory::class)

        // The whole parsed document is passed in again, not just its "data" member.
        val wrapperJsonStringWithOriginal = d_2(
            wrapperResourceObjects,
            rootLinks,
            resourceObjectLinks,
            relationshipsLinks,
            meta
        ).r(xi1.a_2.d.g(data)).toString()

        val json = rs0.a_2.a()
        val wrapperWithOriginal = json.c(
            json.a().d(typeOf<c_2<HsSupportHistory>>()),
            wrapperJsonStringWithOriginal
        ) as c_2<HsSupportHistory>

        // Copy id, links and meta of each resource object onto its decoded model
        wrapperWithOriginal.data?.let { resourceObjects ->
            wrapperWithOriginal.original.zip(resourceObjects) { original, resourceObject ->
                (original as? ts0.a_2)?.run {
                    // zip pairs models and resource objects by position and stops at the shorter
                    // list. Models past that count, or not ts0.a_2, are left untouched.
                    this.id = resourceObject.id
                    this.rootLinks = wrapperWithOriginal.links
                    this.resourceLinks = resourceObject.links
                    this.meta = wrapperWithOriginal.meta
                    // A null here keeps any existing value instead of clearing it.
                    resourceObject.relationshipsLinks()?.let {
                        this.relationshipsLinks = it
                    }
                }
            }
        }
        // Returned even when data is null, in which case nothing was copied.
        return wrapperWithOriginal.original
    }
}
