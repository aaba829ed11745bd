package com.elrilin.app.home.parent

import com.elrilin.app.apiclient.utils.Resource

class ResponseHandler(
    private val activity: DirectionActivity
) : Function1<Resource?, Unit> {
    override fun invoke(data: Resource?) {
        // Throws on a null Resource instead of passing it to the activity.
        activity.handleAcceptRejectRequestResponse(data!!)
    }
}
