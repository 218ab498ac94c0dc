/*
 * Pairs an integer id with an integer orders count.
 */
package app.dto

data class FlutterUserDto(
    val id: Int,
    val ordersCount: Int
)
