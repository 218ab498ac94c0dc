/*
 * HTTP header names kept as compile-time constants in a companion object.
 */
package com.velrerex.net

class HsHeaders {
   companion object {
      const val H_X_Request_ID = "X-Request-ID"
      const val H_CF_RAY = "CF-RAY"
      const val H_SERVER_AUTHORIZATION = "Server-Authorization"
   }
}
