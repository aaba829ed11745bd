/*
 * Formats the raw time string in the caller's context with a 12-hour clock pattern, then writes
 * the localized since-label through DirectionTimeLabelSetter on Main.
 */
package com.elrilin.app.home.parent

import com.elrilin.app.utils.CommonFunctions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DirectionTimeLabelLoader(
    private val activity: DirectionActivity,
    private val time: String
){
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val text= CommonFunctions.getFormattedDateTimeNotification("hh:mm aa, MMM dd, yyyy",time, 1)
        withContext(Dispatchers.Main) {
            DirectionTimeLabelSetter(activity,text)(this)
        }
    }
}
