/*
 * Java-serializable response record: status code, headers and an optional body string.
 */
package com.velrerex.net

import java.io.Serializable

class HsFlutterApiResponse(
    val statusCode: Int,
    val httpHeaders: Map<String, String>,
    val body: String?,
) : Serializable {

}
