package app.repro

/**
 * The repro settings of one report type (bug, crash, ...): whether repro steps and repro
 * screenshots are recorded for it.
 */
interface ReproConfigProvider {

    /** The report type these settings belong to. */
    fun getReportType(): Int

    fun isReproStepsEnabled(): Boolean

    fun setReproStepsEnabled(enabled: Boolean)

    fun isReproScreenshotsEnabled(): Boolean

    fun setReproScreenshotsEnabled(enabled: Boolean)
}
