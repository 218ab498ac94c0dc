package com.velrerex.net.paymentfraud

import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonArray

class TypeAdapterList_HsOutstandingPayment : vo0.b_2<Iterable<HsOutstandingPayment>> {

    override fun convertToString(input: Iterable<HsOutstandingPayment>): String =
        so0.a_2.G1(
            input,
            rootLinks(),
            resourceObjectLinks(),
            relationshipsLinks(),
            meta()
        )

    override fun convertFromString(input: String): Iterable<HsOutstandingPayment> {
        val rootLinks = rootLinks()
        val resourceObjectLinks = resourceObjectLinks()
        val relationshipsLinks = relationshipsLinks()
        val meta = meta()
        val elements = wb1.a_2.d
        // A root without a "data" member throws NullPointerException here.
        val objects = wb1.h_2.j(elements.g(input))["data"]!!
        // An empty data array gives no element to read a type from, so the name comes from the
        // HsOutstandingPayment class.
        val name = if (objects is JsonArray && objects.size == 0) {
            xo0.e_2.a.b(HsOutstandingPayment::class)
        } else {
            xo0.e_2.a.a(objects)
        }
        val string = xo0.d_2(
            name,
            rootLinks,
            resourceObjectLinks,
            relationshipsLinks,
            meta
        ).r(
            elements.g(input)
        )
            .toString()
        val json = so0.a_2.a()
        return (json.c(
            rb1.i_2.d(json.a(), typeOf<uo0.c_2<HsOutstandingPayment>>()),
            string
        ) as uo0.c_2<HsOutstandingPayment>)
            .run {
                val models = original
                val resourceObjects = data

                // Copies id, links and meta of each resource object onto its model
                if (resourceObjects != null) {
                    // zip stops at the shorter list; models that are not uo0.a_2 are skipped.
                    models.zip(resourceObjects) { model, resourceObject ->
                        (model as? uo0.a_2)?.let {
                            it.id = resourceObject.id
                            it.rootLinks = this.links
                            it.resourceLinks = resourceObject.links
                            it.meta = this.meta
                            // relationshipsLinks is only assigned when the call returns non-null,
                            // so an earlier value is kept otherwise.
                            resourceObject.relationshipsLinks()
                                ?.let { relationships -> it.relationshipsLinks = relationships }
                        }
                    }
                }
                models
            }
    }
}
