/*
 * Opening-hours rules: each Rule gives the weekdays it covers and a start and end minute, and
 * carries its own ruleId.
 */
package com.velrerex.net

import java.io.Serializable
import java.time.DayOfWeek

class OpenTimeRuleSet(val id: String, val rules: List<Rule>): Serializable {
    class Rule(
        val openDays: Set<DayOfWeek>,
        val startMinute: Long,
        val endMinute: Long,
        val ruleId: String): Serializable
}
