package unnamed

import domain.PageTimerModel

/**
 * Maps the server's page timer to the domain; blank texts become null.
 */
object PageTimerMapper {
    fun map(timer: HsPageTimer): PageTimerModel = PageTimerModel(
        title = timer.title?.takeIf { it.isNotBlank() },
        endTime = timer.endTime?.takeIf { it.isNotBlank() },
        expiredText = timer.expiredText?.takeIf { it.isNotBlank() }
    )
}
