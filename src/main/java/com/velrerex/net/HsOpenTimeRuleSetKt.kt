/*
 * Converts the serialized rule set to the domain OpenTimeRuleSet, keeping its id and mapping each
 * rule in list order.
 */
package com.velrerex.net

import java.time.DayOfWeek

fun HsOpenTimeRuleSet.toDomain() = OpenTimeRuleSet(
    id,
    rules.map {
        it.toDomain()
    }
)

private fun HsOpenTimeRuleSet.Rule.toDomain(): OpenTimeRuleSet.Rule {
    // takeIf gives null for each false flag and setOfNotNull drops those, so a rule with all flags
    // false yields an empty set.
    return OpenTimeRuleSet.Rule(
        openDays = setOfNotNull(
            DayOfWeek.SATURDAY.takeIf { this.saturday },
            DayOfWeek.SUNDAY.takeIf { this.sunday },
            DayOfWeek.MONDAY.takeIf { this.monday },
            DayOfWeek.TUESDAY.takeIf { this.tuesday },
            DayOfWeek.WEDNESDAY.takeIf { this.wednesday },
            DayOfWeek.THURSDAY.takeIf { this.thursday },
            DayOfWeek.FRIDAY.takeIf { this.friday },
        ),
        startMinute = startMinute,
        endMinute = endMinute,
        ruleId = ruleId
    )
}
