/*
 * Packs a swimlane item's headline and strategy into a Bundle under fixed string keys.
 */
package app.swimlane.view

import android.os.Bundle

fun UISwimlaneItem.toBundle(): Bundle =
    Bundle().apply {
        putString("swimlaneTitle", headline)
        putString("swimlaneStrategy", strategy)
    }
