/*
 * Carries a user's id and order count.
 */
package com.velrerex.android.web.v6.flutter.dto

data class FlutterUserDto(
    val id: Int,
    val ordersCount: Int
)
