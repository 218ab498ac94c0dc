/*
 * Each invocation returns a new, separate UserStepsBuffer rather than a shared one.
 */
package app.providers

import app.gesture2.UserStepsBuffer

internal object ConfigProvider : () -> UserStepsBuffer {

    override fun invoke(): UserStepsBuffer = UserStepsBuffer()
}
