/*
 * Supplies each swimlane item's headline as the joinToString transform for swimlane tracking
 * events.
 */
package analytics.events

import app.swimlane.view.SwimlaneItem

internal object SwimlaneHeadlineFormatter : ((SwimlaneItem) -> CharSequence) {
    override fun invoke(swimlaneItem: SwimlaneItem): CharSequence {
        return swimlaneItem.headline
    }
}
