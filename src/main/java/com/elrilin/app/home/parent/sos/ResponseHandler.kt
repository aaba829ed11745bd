/*
 * Forwards an accept or reject response to the activity; a null or non-Resource value makes the
 * cast throw.
 */
package com.elrilin.app.home.parent.sos

import com.elrilin.app.apiclient.utils.Resource

internal class ResponseHandler(val activity: SosActivity): (Any?) -> Unit {
    override fun invoke(response: Any?) {
        response.also { activity.handleAcceptRejectRequestResponse(it as Resource<*>) }
    }
    }
