/*
 * Accepts an event only when StringValidator accepts its key.
 */
package app.db.statements

import validation.StringValidator
import sdk.events.SdkEvent

internal object ValidRecordPredicate : (SdkEvent) -> Boolean {
    override fun invoke(event: SdkEvent) = StringValidator.isValid(event.key)
}
