/*
 * Supplies each swimlane item's strategy as the joinToString transform for swimlane tracking
 * events.
 */
package analytics.events

import app.swimlane.view.SwimlaneItem

internal object SwimlaneStrategyFormatter : ((SwimlaneItem) -> CharSequence) {
    override fun invoke(swimlaneItem: SwimlaneItem): CharSequence {
        return swimlaneItem.strategy
    }
}
