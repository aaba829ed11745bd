package com.elrilin.app.home.kid.dashboard.presentation.fragment

import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.SessionManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun locationAddressLambda(translatedLocation: Ref.ObjectRef<String>, fragment: DashboardFragment, latitude: Double, longitude: Double, dateTime: String, sessionManager: SessionManager) {
    // A null or empty address is looked up once from the coordinates. A filled one is reused, so
    // repeated updates skip the lookup.
    if (translatedLocation.element.isNullOrEmpty()) {
        // Look up the address for the coordinates
        val requireActivity = fragment.requireActivity()
        // The address is written back into the shared ref, so the caller sees it after this
        // returns.
        translatedLocation.element = CommonFunctions.getAddressFromLatLng(requireActivity, latitude, longitude)

        // continue on the IO dispatcher
        withContext(Dispatchers.IO) {
            // After this block the code resumes on the caller's dispatcher, so the UI update below
            // is not made from IO.
            setKidAddress(sessionManager, translatedLocation)
        }

        // update the UI elements related to location
        fragment.updateLocation(latitude, longitude, translatedLocation.element, dateTime)
    } else {
        // update the UI elements related to location
        fragment.updateLocation(latitude, longitude, translatedLocation.element, dateTime)
    }
}
