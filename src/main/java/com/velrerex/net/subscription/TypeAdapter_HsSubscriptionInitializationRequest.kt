/*
 * Converts one HsSubscriptionInitializationRequest to and from a JSON document with a "data"
 * member. Reading parses the input and passes the data element, through e_2.a, together with the
 * four link and meta settings to c_2. Its r rewrites the payload, which is decoded as a g30.b_2
 * holding the model (original) and its resource object (data). Writing hands the model and the
 * same settings to e30.a_2.V.
 */
package com.velrerex.net.subscription

import bb0.h_2

import h30.b_2

import j30.c_2
import j30.e_2

import kotlin.reflect.typeOf

class TypeAdapter_HsSubscriptionInitializationRequest : b_2<HsSubscriptionInitializationRequest> {

    override fun convertToString(input: HsSubscriptionInitializationRequest): String {
        return e30.a_2.V(input, rootLinks(), resourceObjectLinks(), relationshipsLinks(), meta())
    }

    override fun convertFromString(input: String): HsSubscriptionInitializationRequest {
        val rootLinks = rootLinks()
        val resourceObjectLinks = resourceObjectLinks()
        val relationshipsLinks = relationshipsLinks()
        val meta = meta()
        val payload = bb0.a_2.d.g(input)

        val resourceObjectAdapter = e_2.a
        // The !! throws when the parsed payload has no "data" member.
        val dataJson = h_2.j(payload).get("data")!!

        val adapter = c_2(resourceObjectAdapter.a(dataJson),
            rootLinks, resourceObjectLinks, relationshipsLinks, meta)
        val decoder = e30.a_2.a()
        val objectType = typeOf<g30.b_2<HsSubscriptionInitializationRequest>>()
        val loader = wa0.h_2.c(decoder.a(), objectType)
        val content = adapter.r(payload).toString()
        val resourceObject = decoder.c(loader, content) as g30.b_2<HsSubscriptionInitializationRequest>
        // When the model is not a g30.a_2, nothing below is copied and it is returned as decoded.
        val obj = resourceObject.original as? g30.a_2
        // A missing resource object or id gives the id "0".
        obj?.id = resourceObject.data?.id ?: "0"
        obj?.rootLinks = resourceObject.links
        obj?.resourceLinks = resourceObject.data?.links
        resourceObject.data?.relationshipsLinks()?.let { obj?.relationshipsLinks = it }
        obj?.meta = resourceObject.meta

        return resourceObject.original
    }

}
