/*
 * Gets a scheduled executor by passing the DTO name plus a fixed suffix to its factory, then
 * casting the result.
 */
package app.fileio

import java.util.concurrent.ScheduledExecutorService
import kotlin.jvm.functions.Function0

internal class CaptorExecutorGetter(private val captorDto: CardDto) : Function0<ScheduledExecutorService> {
    override fun invoke(): ScheduledExecutorService =
        captorDto.executorFactory.invoke(captorDto.name + "CaptorExecutor") as ScheduledExecutorService
}
