/*
 * Dispatches a request by submitting a task labelled screenshot through ThreadUtils that calls its
 * start.
 */
package screenshot

import app.executor.ThreadUtils

internal object ScreenshotRequestRunner : CurrencyDto {

    override fun dispatch(request: GestureController) {
        ThreadUtils.submitTask("screenshot") {
            request.start()
        }
    }
}
