/*
 * Groups exit records with a start and end time.
 */
package app.exitinfo

class ExitInfoBatch(
    val startTime: Long,
    val endTime: Long,
    val infoList: List<OSExitInfo>
)
