/*
 * Throwable carrying optional title and details plus a required integer status.
 */
package com.velrerex.net

import java.io.Serializable

class Error(val title: String? = null, val details: String? = null, val status: Int) : Throwable(), Serializable
