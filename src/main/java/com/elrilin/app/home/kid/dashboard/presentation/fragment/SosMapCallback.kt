package com.elrilin.app.home.kid.dashboard.presentation.fragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.elrilin.app.home.parent.deviceDetail.presentation.DeviceDetailFragment
import com.elrilin.app.home.parent.sos.SosActivity
import kotlin.jvm.internal.Ref

/**
 * What p1 and p2 hold depends on kind and on which callback fires.
 */
class SosMapCallback(
    private val kind: Int,
    private val p1: Any,
    private val p2: Any
) : OnFailureListener, GoogleMap.OnMapLoadedCallback {

    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> {
                val ref = p1 as DocumentReference
                @Suppress("UNCHECKED_CAST")
                val data = (p2 as Ref.ObjectRef<HashMap<String, Any>>).element
                ref.set(data)
            }
            else -> DeviceDetailFragment.onSaveSetRuleFailure(p1 as DeviceDetailFragment, p2 as String, e)
        }
    }

    /**
     * Ignores kind: p1 must be a SosActivity and p2 a LatLng; the zoom level is 14.
     */
    override fun onMapLoaded() {
        val activity = p1 as SosActivity
        val latLng = p2 as LatLng
        activity.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
    }
}
