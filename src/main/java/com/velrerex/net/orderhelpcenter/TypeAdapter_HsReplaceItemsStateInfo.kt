package com.velrerex.net.orderhelpcenter

import kotlin.reflect.typeOf

import si1.d

import us0.b_2

import ws0.c_2
import ws0.e_2

import xi1.j

class TypeAdapter_HsReplaceItemsStateInfo : b_2<HsReplaceItemsStateInfo> {

    override fun convertToString(original: HsReplaceItemsStateInfo) =
        rs0.a_2.O0(
            original = original,
            rootLinks = rootLinks(),
            resourceLinks = resourceObjectLinks(),
            relationshipsLinks = relationshipsLinks(),
            meta = meta()
        )

    override fun convertFromString(data: String): HsReplaceItemsStateInfo {

        val rootLinks = rootLinks()
        val resourceObjectLinks = resourceObjectLinks()
        val relationshipsLinks = relationshipsLinks()
        val meta = meta()
        // Throws NullPointerException when the document has no "data" key.
        val resourceObject =
            e_2.a(xi1.a_2.d.g(data).j["data"]!!)

        val wrapperJsonStringWithOriginal = c_2(
            resourceObject,
            rootLinks,
            resourceObjectLinks,
            relationshipsLinks,
            meta
        ).r(xi1.a_2.d.g(data)).toString()
        val json = rs0.a_2.a()
        val wrapperWithOriginal = json.c(
            json.a().d(typeOf<ts0.b_2<HsReplaceItemsStateInfo>>()),
            wrapperJsonStringWithOriginal
        ) as ts0.b_2<HsReplaceItemsStateInfo>

        val holderWithRelationships = wrapperWithOriginal.original
        (holderWithRelationships as? ts0.a_2)?.apply {
            // Falls back to "0" when the wrapper carries no data.
            this.id = wrapperWithOriginal.data?.id ?: "0"
            this.rootLinks = wrapperWithOriginal.links
            this.resourceLinks = wrapperWithOriginal.data?.links
            // Only overwritten when non-null, so a missing value keeps the existing one.
            wrapperWithOriginal.data?.relationshipsLinks()?.let {
                this.relationshipsLinks = it
            }
            this.meta = wrapperWithOriginal.meta
        }
        // Returned unchanged when the model is not a ts0.a_2.
        return holderWithRelationships
    }
}
