/*
 * Unchecked exception carrying an error code and message; its base message stays null.
 */
package com.velrerex.dallevia.feature.pickup.map.viewmodel

class GetLocationApiErrorException(
    val errorCode: Int,
    val errorMessage: String
) : RuntimeException()
