/*
 * Contract for placing the content card segment and following its parent's visibility and refresh
 * events.
 */
package homecontent

import app.home2.ContentCardParams
import app.observer2.ParentListener

interface HomeContentCardBinder : ParentListener {
    fun bind(homeContentCardSegmentModule: ContentCardParams)
}
