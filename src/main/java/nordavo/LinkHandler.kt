/*
 * Contract for acting on a string link, given an Android context and a bundle.
 */
package nordavo

import android.content.Context
import android.os.Bundle

interface LinkHandler {
    fun handle(context:Context, link:String, bundle: Bundle)
}
