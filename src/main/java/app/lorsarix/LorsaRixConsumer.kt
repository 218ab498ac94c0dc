/*
 * Sends each BugReport with the current app context to the service locator's reporter, then
 * notifies the owning detector.
 */
package app.lorsarix

import app.context.AppContextProvider
import bugreport.BugReport
import singletons.ServiceLocator

private class LorsaRixConsumer(private val owner: LorsaRixDetector) : ((BugReport) -> Unit) {
    override fun invoke(lorsaRix: BugReport) {
        ServiceLocator.reporter.report(lorsaRix, AppContextProvider.getContext())

        owner.onLorsaRixReported()
    }
}
