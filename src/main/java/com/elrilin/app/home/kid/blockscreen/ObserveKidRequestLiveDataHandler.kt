/*
 * Handles each result of a kid access request sent from the block window. On success it may show a
 * translated toast, sets the kid device time supervision flag to 0 and hides the request sheet. On
 * error it shows any server message and hides the sheet. Loading changes nothing.
 */
package com.elrilin.app.home.kid.blockscreen

import android.view.View
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.extensionsFunctions.getLangValue

class ObserveKidRequestLiveDataHandler(
    private val activity: KidBlockWindowActivity
) : Function1<Resource<DefaultResponseModel>, Unit> {

    override fun invoke(resource: Resource<DefaultResponseModel>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // The toast text comes from the language map, not from the response. The response
                // message only decides whether a toast appears, and none appears if the map or key
                // gives null.
                if (resource.data?.message != null) {
                    (Application.applicationContext() as Application).languageMap?.getLangValue("OVERLAY_SCREEN_YOU_HAVE_ACCESS_TO_USE_THIS_DEVICE_FOR")
                        ?.let { Utility.showToast(activity, it.trim()) }
                }
                activity.let {
                    // This runs on every success, even when no message came back.
                    SessionManager.getInstance(
                        it
                    )?.setKidDeviceTimeSupervisionEnabled(0)
                }
                activity.requestAccessBottomSheet?.visibility = View.GONE
            }
            Resource.Status.ERROR -> {

                debug("error>>>>  ${resource?.data?.message} == ${resource.status}")
                resource?.data?.message?.let { Utility.showToast(activity, it) }
                // The sheet is hidden on error too, so a failed request doesn't leave it open.
                activity.requestAccessBottomSheet?.visibility = View.GONE

            }
            Resource.Status.LOADING -> {
            }
        }
    }

}
