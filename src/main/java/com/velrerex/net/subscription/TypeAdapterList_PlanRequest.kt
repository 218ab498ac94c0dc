package com.velrerex.net.subscription

import bb0.h_2

import g30.c_2

import h30.b_2

import j30.d_2
import j30.e_2

import kotlin.reflect.typeOf

import kotlinx.serialization.json.JsonArray

class TypeAdapterList_PlanRequest : b_2<Iterable<PlanRequest>> {

    override fun convertToString(input: Iterable<PlanRequest>): String {
        return e30.a_2.n0(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
    }

    override fun convertFromString(input: String): Iterable<PlanRequest> {
        val rootLinks = rootLinks()
        val resourceObjectLinks = resourceObjectLinks()
        val relationshipsLinks = relationshipsLinks()
        val meta = meta()
        val payload = bb0.a_2.d.g(input)

        val resourceObjectAdapter = e_2.a
        // Throws NullPointerException when the payload has no "data" key.
        val dataJson = h_2.j(payload).get("data")!!
        val dataArray = dataJson as? JsonArray
        // dataArray is null for a non-array "data", so only an empty array reaches the class-based
        // branch.
        val resourceAdapter = if (dataArray?.size == 0)
            resourceObjectAdapter.b(PlanRequest::class)
        else
            resourceObjectAdapter.a(dataJson)

        val adapter = d_2(resourceAdapter,
            rootLinks, resourceObjectLinks, relationshipsLinks, meta)

        val decoder = e30.a_2.a()
        val objectType = typeOf<c_2<PlanRequest>>()
        val loader = wa0.h_2.c(decoder.a(), objectType)
        val content = adapter.r(payload).toString()
        val resourceObjects = decoder.c(loader, content) as c_2<PlanRequest>

        val tgt = resourceObjects.original
        val src = resourceObjects.data

        // Models that are not g30.a_2 are skipped and returned unchanged.
        if (src != null) {
            // Copy id, links and meta from each resource object onto its model
            tgt.zip(src).map {
                (it.first as? g30.a_2)?.let { obj ->
                    obj.id = it.second.id
                    obj.rootLinks = resourceObjects.links
                    obj.resourceLinks = it.second.links
                    obj.meta = resourceObjects.meta
                    val relationshipLinks = it.second.relationshipsLinks()
                    // Existing relationship links stay when the resource object reports none,
                    // unlike id and resource links, which are always overwritten.
                    relationshipLinks?.let { rl ->
                        obj.relationshipsLinks = rl
                    }
                }
            }
        }

        return tgt
    }


}
