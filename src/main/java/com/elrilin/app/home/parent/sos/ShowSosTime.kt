/*
 * Shows how long the SOS has been active by writing a localized prefix and the formatted time into
 * the activity's time label.
 */
package com.elrilin.app.home.parent.sos

import com.elrilin.app.Application
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.getLangValue

internal class ShowSosTime(private val time:String, private val activity: SosActivity) {
   public fun invoke(){
       var getSosTime = CommonFunctions.getFormattedDateTimeNotification(
           "hh:mm aa, MMM dd, yyyy",
           time,1)
       // This sets a view's text, so it must run on the main thread.
       activity.binding.txtTime.text = getLangValue(
           (Application.applicationContext() as Application).languageMap,
           "SOS_SINCE"
       ) + " " + getSosTime
   }
}
