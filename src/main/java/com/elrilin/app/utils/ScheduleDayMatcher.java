/*
 * Reports whether a schedule entry's day, turned into text with String.valueOf, equals the given
 * day string. The ignoreCase flag decides whether case counts.
 */
package com.elrilin.app.utils;

import kotlin.text.StringsKt;

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel;

public final class ScheduleDayMatcher {
    public static boolean matchesScheduleDay(SetRuleDataModel.ScheduleSingle scheduleSingle, String day, boolean ignoreCase) {
        return StringsKt.equals(String.valueOf(scheduleSingle.getDay()), day, ignoreCase);
    }
}
