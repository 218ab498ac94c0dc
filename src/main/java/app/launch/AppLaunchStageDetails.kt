/*
 * Holds one launch stage's microsecond times and screen name; duration is end minus start time.
 */
package app.launch

data class AppLaunchStageDetails(
    var stageStartTimeStampMicro: Long = 0L,
    var stageStartTimeMicro: Long = 0L,
    var stageEndTimeMicro: Long = 0L,
    var stageScreenName: String? = null
) {

    fun getStageDuration() = stageEndTimeMicro - stageStartTimeMicro
}
