/*
 * Serializable popup content: a title, a description and item strings.
 */
package com.velrerex.net.zendatec

import kotlinx.serialization.Serializable

@Serializable
class HsZendaTecWidgetInfoPopup(
    val title: String,
    val description: String,
    val items: Array<String>
)
