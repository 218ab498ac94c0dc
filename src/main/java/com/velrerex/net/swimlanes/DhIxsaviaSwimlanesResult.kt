/*
 * Serializable model of one swimlanes response, with the "data" key holding the swimlane items;
 * request_id may be absent.
 */
package com.velrerex.net.swimlanes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DhIxsaviaSwimlanesResult(
    @SerialName("data") val swimlaneItems: DhSwimlaneItems,
    @SerialName("request_id") val requestId: String = "",
    @SerialName("page_info") val pageInfo: DhPageInfo
)
