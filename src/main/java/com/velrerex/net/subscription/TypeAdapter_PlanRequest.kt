package com.velrerex.net.subscription

import bb0.h_2

import h30.b_2

import j30.c_2
import j30.e_2

import kotlin.reflect.typeOf

class TypeAdapter_PlanRequest : b_2<PlanRequest> {

    override fun convertToString(input: PlanRequest): String {
        return e30.a_2.X(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
    }

    override fun convertFromString(input: String): PlanRequest {
        val rootLinks = rootLinks()
        val resourceObjectLinks = resourceObjectLinks()
        val relationshipsLinks = relationshipsLinks()
        val meta = meta()
        val payload = bb0.a_2.d.g(input)

        val resourceObjectAdapter = e_2.a
        // A missing "data" key throws NullPointerException here.
        val dataJson = h_2.j(payload).get("data")!!

        val adapter = c_2(resourceObjectAdapter.a(dataJson),
            rootLinks, resourceObjectLinks, relationshipsLinks, meta)
        val decoder = e30.a_2.a()
        val objectType = typeOf<g30.b_2<PlanRequest>>()
        val loader = wa0.h_2.c(decoder.a(), objectType)
        val content = adapter.r(payload).toString()
        val resourceObject = decoder.c(loader, content) as g30.b_2<PlanRequest>
        // Originals that are not g30.a_2 skip the copying below and are returned unchanged.
        val obj = resourceObject.original as? g30.a_2
        // Id defaults to "0" when the payload has no data object, and resource links become null
        // in that case.
        obj?.id = resourceObject.data?.id ?: "0"
        obj?.rootLinks = resourceObject.links
        obj?.resourceLinks = resourceObject.data?.links
        resourceObject.data?.relationshipsLinks()?.let { obj?.relationshipsLinks = it }
        obj?.meta = resourceObject.meta

        return resourceObject.original
    }

}
