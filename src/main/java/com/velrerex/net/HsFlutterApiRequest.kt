/*
 * Java-serializable request record: HTTP method, path, headers and an optional body string.
 */
package com.velrerex.net

import java.io.Serializable

class HsFlutterApiRequest(
    val method: String,
    val path: String,
    val httpHeaders: Map<String, String>,
    val body: String?,
) : Serializable {

}
