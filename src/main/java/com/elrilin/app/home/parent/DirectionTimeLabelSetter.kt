package com.elrilin.app.home.parent

import com.elrilin.app.Application
import com.elrilin.app.utils.getLangValue
import kotlinx.coroutines.CoroutineScope

internal class DirectionTimeLabelSetter(
    private val activity: DirectionActivity,
    private val text: String
){
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Runs on Main through DirectionTimeLabelLoader; the localized label and the formatted time are
        // joined by one space.
        activity.binding.txtTime.text =
            getLangValue((Application.applicationContext() as Application).languageMap, "CHILD_LOCATION_SINCE")+" ${text}"
    }
}
