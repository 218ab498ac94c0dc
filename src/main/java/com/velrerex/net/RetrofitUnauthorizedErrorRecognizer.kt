/*
 * Lets the auth layer detect unauthorized errors by delegating to isHttpUnauthorized.
 */
package com.velrerex.net

import app.auth3.UnauthorizedRecognizer

class RetrofitUnauthorizedErrorRecognizer: UnauthorizedRecognizer {
    override fun Throwable.isUnauthorized(): Boolean {
        return isHttpUnauthorized()
    }
}
