/*
 * A suspending block that switches to the main dispatcher, hides the safe-zone progress overlay,
 * and hands the latitude, longitude and address of a CurrentLocationData to the fragment's
 * setLocationData.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.widget.RelativeLayout
import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import com.elrilin.app.databinding.FragmentSafeZoneBinding
import com.elrilin.app.utils.hideView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationLookupCoroutine(
    val fragment: SafeZoneFragment,
    val data: CurrentLocationData
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(ignore1: CoroutineScope) {
        // UI updates have to run on the main thread
        withContext(Dispatchers.Main) {
            // The binding is cast to FragmentSafeZoneBinding, so a binding of any other type
            // throws ClassCastException here.
            val progressLayout: RelativeLayout = (fragment.binding as FragmentSafeZoneBinding).progressView.progressLayout

            progressLayout.hideView()

            val safeZoneFragment = fragment
            val latitude = data.latitude
            val longitude = data.longitude
            val address = data.address

            // The overlay is hidden before the fragment applies the new location.
            safeZoneFragment.setLocationData(latitude, longitude, address)
        }
    }
}
