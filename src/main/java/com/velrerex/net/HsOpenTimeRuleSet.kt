/*
 * Serializable wire form of a set of weekly opening-time rules, decoded by kotlinx.serialization
 * under the snake_case field names given in each @SerialName.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsOpenTimeRuleSet(
    @SerialName("id") val id: String,
    @SerialName("weektimes") val rules: List<Rule>,
) {
    /**
     * One rule: a boolean flag per weekday plus a start and end minute, whose flags the mapper
     * turns into a set of open days.
     */
    @Serializable
    class Rule(
        @SerialName("saturday") var saturday: Boolean,
        @SerialName("sunday") val sunday: Boolean,
        @SerialName("monday") val monday: Boolean,
        @SerialName("tuesday") val tuesday: Boolean,
        @SerialName("wednesday") val wednesday: Boolean,
        @SerialName("thursday") val thursday: Boolean,
        @SerialName("friday") val friday: Boolean,
        @SerialName("start_minute") val startMinute: Long,
        @SerialName("end_minute") val endMinute: Long,
        @SerialName("weektimerule_id") val ruleId: String,
    )
}
