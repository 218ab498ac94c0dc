/*
 * Turns recorded app launch stages into a LaunchEvent for one screen and launch type. buildEvent
 * returns null unless an activity-start stage exists. It then picks the timed span by type: hot
 * uses activity start alone, cold runs from app creation to activity start, and warm runs from
 * activity creation to activity start. The parameter builders chain, each adding to the one
 * before: activity-start params form the base, activity-creation params extend them, and
 * app-creation params extend those, so cold events carry all three stage pairs.
 */
package app.metrics

import app.launch.AppLaunchStageDetails
import app.launch.LaunchEventType

internal class AppLaunchEventMapper : app.metrics.FwfHelper {

    override fun buildEvent(screenName: String, type: String, appLaunchDataRepository: app.metrics.AppLaunchDataRepository): app.cache.LaunchEvent? {
        // toMutableMap builds a new map, so later changes to the repository's map do not alter
        // this event.
        val stages = appLaunchDataRepository.appLaunchStages.toMutableMap()
        // Activity start ends every timed span, so without it no event is built at all.
        return if (stages[LaunchEventType.ACTIVITY_START] != null) {
            val performanceEvent = app.cache.LaunchEvent()
            performanceEvent.setScreenName(screenName)
            performanceEvent.setEventType(type)

            // Types are matched against the lowercase constants in the companion object; any other
            // string falls to the empty branch and still returns an event holding only screen name
            // and type.
            when (type) {
                HOT_LAUNCH -> {
                    val initialStage = stages[LaunchEventType.ACTIVITY_START]
                    // Passing one stage as both ends makes elapsed time that stage's own end minus
                    // its start.
                    setLaunchTimings(performanceEvent, initialStage, initialStage)
                    performanceEvent.setParams(buildActivityStartParams(stages, appLaunchDataRepository))
                }

                COLD_LAUNCH -> {
                    setLaunchTimings(
                        performanceEvent, stages[LaunchEventType.APP_CREATION],
                        stages[LaunchEventType.ACTIVITY_START]
                    )
                    performanceEvent.setParams(buildAppCreationParams(stages, appLaunchDataRepository))
                }

                WARM_LAUNCH -> {
                    setLaunchTimings(
                        performanceEvent, stages[LaunchEventType.ACTIVITY_CREATION],
                        stages[LaunchEventType.ACTIVITY_START]
                    )
                    performanceEvent.setParams(buildActivityCreationParams(stages, appLaunchDataRepository))
                }

                else -> {
                }
            }
            performanceEvent
        } else {
            null
        }
    }

    // Timings are only set when both the start and the end stage are known.
    private fun setLaunchTimings(
        launchEvent: app.cache.LaunchEvent,
        stageDetailFromTimestamp: AppLaunchStageDetails?,
        stageDetailToTimestamp: AppLaunchStageDetails?
    ) {
        if (stageDetailFromTimestamp != null && stageDetailToTimestamp != null) {
            launchEvent.setStartTimestampMicro(stageDetailFromTimestamp.stageStartTimeStampMicro)
            // Elapsed time uses stageStartTimeMicro, not the stageStartTimeStampMicro reported as
            // the start; for example, a start of 1000 and an end of 4500 give 3500.
            launchEvent.setElapsedMicro((stageDetailToTimestamp.stageEndTimeMicro) - stageDetailFromTimestamp.stageStartTimeMicro)
        }
    }

    private fun buildActivityStartParams(
        stages: Map<LaunchEventType, AppLaunchStageDetails?>,
        appLaunchDataRepository: app.metrics.AppLaunchDataRepository,
    ): MutableMap<String, String> = hashMapOf<String, String>().apply {
        stages[LaunchEventType.ACTIVITY_START].let {
            // A missing stage writes "0" for both keys rather than leaving them out.
            this[ACTIVITY_START_TS] = (it?.stageStartTimeStampMicro ?: 0).toString()
            this[ACTIVITY_START_ET] = (it?.duration ?: 0).toString()
        }
        // eal_mus appears only when the repository flags it skipped, and then always as "0".
        if (appLaunchDataRepository.isEalMusSkipped) {
            this[EAL_MUS] = "0"
        }
    }

    /**
     * Builds on the activity-start map, so warm events carry both activity-start and
     * activity-creation pairs.
     */
    private fun buildActivityCreationParams(
        stages: Map<LaunchEventType, AppLaunchStageDetails?>,
        appLaunchDataRepository: app.metrics.AppLaunchDataRepository,
    ): MutableMap<String, String> = buildActivityStartParams(stages, appLaunchDataRepository).apply {
        stages[LaunchEventType.ACTIVITY_CREATION].let {
            this[ACTIVITY_CREATION_TS] = (it?.stageStartTimeStampMicro ?: 0).toString()
            this[ACTIVITY_CREATION_ET] = (it?.duration ?: 0).toString()
        }
    }

    /**
     * Builds on the activity-creation map, giving cold events all three stage pairs plus eal_mus
     * when it is skipped.
     */
    private fun buildAppCreationParams(
        stages: Map<LaunchEventType, AppLaunchStageDetails?>,
        appLaunchDataRepository: app.metrics.AppLaunchDataRepository,
    ): MutableMap<String, String> = buildActivityCreationParams(stages, appLaunchDataRepository).apply {
        stages[LaunchEventType.APP_CREATION].let {
            this[APP_CREATION_TS] = (it?.stageStartTimeStampMicro ?: 0).toString()
            this[APP_CREATION_ET] = (it?.duration ?: 0).toString()
        }
    }

    companion object {
        private const val HOT_LAUNCH = "hot"
        private const val COLD_LAUNCH = "cold"
        private const val WARM_LAUNCH = "warm"

        private const val ACTIVITY_START_TS = "ac_on_st_mus_st"
        private const val ACTIVITY_START_ET = "ac_on_st_mus"
        private const val EAL_MUS = "eal_mus"
        private const val ACTIVITY_CREATION_TS = "ac_on_c_mus_st"
        private const val ACTIVITY_CREATION_ET = "ac_on_c_mus"
        private const val APP_CREATION_TS = "ap_on_c_mus_st"
        private const val APP_CREATION_ET = "ap_on_c_mus"
    }
}
