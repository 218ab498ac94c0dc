/*
 * Converts a list of HsSubscriptionInitializationRequest models to and from a JSON document whose
 * "data" member holds the resource objects. Reading parses the input and builds a d_2 from a
 * resource adapter and the four link and meta settings. Its r rewrites the payload, which is then
 * decoded as a c_2 holding the decoded models (original) and their resource objects (data).
 * Writing hands the list and the same four settings to e30.a_2.i0.
 */
package com.velrerex.net.subscription

import bb0.h_2

import g30.c_2

import h30.b_2

import j30.d_2
import j30.e_2

import kotlin.reflect.typeOf

import kotlinx.serialization.json.JsonArray

class TypeAdapterList_HsSubscriptionInitializationRequest: b_2<Iterable<HsSubscriptionInitializationRequest>>  {

    override fun convertToString(input: Iterable<HsSubscriptionInitializationRequest>): String {
        return e30.a_2.i0(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
    }

    override fun convertFromString(input: String): Iterable<HsSubscriptionInitializationRequest> {
        val rootLinks = rootLinks()
        val resourceObjectLinks = resourceObjectLinks()
        val relationshipsLinks = relationshipsLinks()
        val meta = meta()
        val payload = bb0.a_2.d.g(input)

        val resourceObjectAdapter = e_2.a
        // The !! throws when the parsed payload has no "data" member.
        val dataJson = h_2.j(payload).get("data")!!
        val dataArray = dataJson as? JsonArray
        // When data is an empty array, the adapter comes from the model class; any other value,
        // including a single object, goes to e_2.a's a.
        val resourceAdapter = if (dataArray?.size == 0)
            resourceObjectAdapter.b(HsSubscriptionInitializationRequest::class)
        else
            resourceObjectAdapter.a(dataJson)

        val adapter = d_2(resourceAdapter,
            rootLinks, resourceObjectLinks, relationshipsLinks, meta)

        val decoder = e30.a_2.a()
        val objectType = typeOf<c_2<HsSubscriptionInitializationRequest>>()
        val loader = wa0.h_2.c(decoder.a(), objectType)
        // The rewritten payload is turned back into text because the decoder works on a string.
        val content = adapter.r(payload).toString()
        val resourceObjects = decoder.c(loader, content) as c_2<HsSubscriptionInitializationRequest>

        val tgt = resourceObjects.original
        val src = resourceObjects.data

        // With no resource list, the models are returned exactly as decoded; zip pairs models and
        // resource objects by position and stops at the shorter list.
        if (src != null) {
            // Copy id, links and meta from each resource object onto its model
            tgt.zip(src).map {
                (it.first as? g30.a_2)?.let { obj ->
                    obj.id = it.second.id
                    // Root links and meta come from the document, so every model in the list
                    // shares them, while resource links come from its own resource object.
                    obj.rootLinks = resourceObjects.links
                    obj.resourceLinks = it.second.links
                    obj.meta = resourceObjects.meta
                    val relationshipLinks = it.second.relationshipsLinks()
                    // A null here leaves the model's existing relationship links in place.
                    relationshipLinks?.let { rl ->
                        obj.relationshipsLinks = rl
                    }
                }
            }
        }

        // Models that are not g30.a_2 come back without any id, links or meta copied.
        return tgt
    }

}
