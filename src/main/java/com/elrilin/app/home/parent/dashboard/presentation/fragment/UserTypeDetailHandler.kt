/*
 * Receives a Resource and acts only on its final states. On success it copies the response's
 * result fields into the shared SessionManager, and on error it writes a debug line. A later
 * success overwrites all four session values, which makes the most recent response decide the
 * paywall settings.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.ParentUserTypeDetailResponse
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.debug

// Stores the user type details in the session on success; logs the failure otherwise.
object UserTypeDetailHandler : (Resource<*>) -> Unit {
    override fun invoke(resTpeDetail: Resource<*>) {
        when (resTpeDetail.status) {
            // Loading is ignored, so the session keeps its previous values until a final result
            // arrives.
            Resource.Status.LOADING -> {}
            Resource.Status.ERROR -> {
                // The message and status are run together with no separator, and a missing body
                // prints as "null".
                debug("usertype-detail: ${(resTpeDetail.data as ParentUserTypeDetailResponse?)?.message}${resTpeDetail.status}")
            }
            Resource.Status.SUCCESS -> {
                // A success with no result leaves every session field unchanged.
                if ((resTpeDetail.data as ParentUserTypeDetailResponse?)?.result != null) {
                    SessionManager.getInstance(Application.applicationContext())?.let { sessionManager ->
                        sessionManager.currentUserType =
                            (resTpeDetail.data as ParentUserTypeDetailResponse?)?.result!!.currentUser
                        // Derived rather than copied: it is true only when the stored user type
                        // equals UserTypeFlow.TEST_B.value, and any other type sets it to false.
                        sessionManager.testBHardPaywallEnabled =
                            sessionManager.currentUserType == UserTypeFlow.TEST_B.value
                        sessionManager.hardPaywallProductId =
                            (resTpeDetail.data as ParentUserTypeDetailResponse?)?.result!!.productId
                        sessionManager.monthlyHardPaywallProductId =
                            (resTpeDetail.data as ParentUserTypeDetailResponse?)?.result!!.monthlyProductId
                    }
                }
            }
        }
    }
}
