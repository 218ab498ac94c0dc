/*
 * Display values for one card; every field defaults to null, and link visibility to false.
 */
package app.content

data class ContentCardUiData(
    val title: String? = null,
    val detail: String? = null,
    val backgroundColor: String? = null,
    val imageUrl: String? = null,
    val linkTitle: String? = null,
    val linkUrl: String? = null,
    val isLinkVisible: Boolean = false
)
