/*
 * Declares one call that navigates to a named screen with arguments.
 */
package nordavo.main

import android.content.Context
import android.os.Bundle

interface Navigator2 {
    fun navigate(c: Context, screenName: String, args: Bundle)
}
