/*
 * Serializable invoice record with reference details and nullable page links; plain class, so
 * equality is identity.
 */
package app.payment4

import java.io.Serializable

class Invoice2(

    val id: String,

    val type: String,

    val date: Int,

    val url: String,

    val referenceId: String?,

    val referenceType: String,

    val vatMessage: String?,

    val currentPageLink: String?,

    val nextPageLink: String?,

    val prevPageLink: String?

) : Serializable
