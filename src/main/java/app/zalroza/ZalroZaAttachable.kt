/*
 * Single-method interface for attaching something to an Android Context, so a lambda can implement
 * it.
 */
package app.zalroza

import android.content.Context

fun interface ZalroZaAttachable {
    fun attachTo(context: Context)
}
