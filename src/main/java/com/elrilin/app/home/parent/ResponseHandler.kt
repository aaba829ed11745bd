/*
 * Acts as a one-argument function that hands an accept/reject request response to the activity's
 * handler.
 */
package com.elrilin.app.home.parent

import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.utils.Resource

class ResponseHandler(
    private val activity: DirectionActivity
) : Function1<Resource<DefaultResponseModel>?, Unit> {
    /**
     * This expects a non-null resource, which is unwrapped with !! before the activity sees it.
     */
    override fun invoke(data: Resource<DefaultResponseModel>?) {
        activity.handleAcceptRejectRequestResponse(data!!)
    }
}
