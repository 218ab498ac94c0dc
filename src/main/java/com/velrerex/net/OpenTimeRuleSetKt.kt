/*
 * Checks whether a rule covers a weekday; only openDays is checked, not the start and end minutes.
 */
@file:JvmName("OpenTimeRuleSetKt")

package com.velrerex.net

import java.time.DayOfWeek

fun OpenTimeRuleSet.Rule.isAvailable(day: DayOfWeek) = openDays.contains(day)
