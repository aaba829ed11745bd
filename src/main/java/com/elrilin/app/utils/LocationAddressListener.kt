/*
 * Firestore snapshot callback that turns the document into CurrentLocationData through a Gson JSON
 * round trip. It shows the address in the TextView and writes the address into the shared
 * reference that the caller returns.
 */
package com.elrilin.app.utils

import android.widget.TextView
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import kotlin.jvm.internal.Ref

class LocationAddressListener(
    private val locationAddress: Ref.ObjectRef<String>,
    private val kidDeviceId: Int,
    private val tvAddress: TextView
) : (DocumentSnapshot) -> Unit {
    override fun invoke(document: DocumentSnapshot) {
        locationAddress.element = if (document.exists()) {
            try {
                val gson = Gson().toJson(document.data)
                val locationData =
                    Gson().fromJson(gson.toString(), CurrentLocationData::class.java)
                TALogDebug("locationAddress_ ${kidDeviceId} ", "${locationData.address}")

                tvAddress.text = "${locationData.address}"
                // When the address is null or empty, the localized CHILD_DETAIL_LOCATION text
                // replaces the text set just above.
                if(locationData.address.isNullOrEmpty())
                {
                    val languageMap =
                        (Application.applicationContext() as Application).languageMap
                    // The fallback is an empty string, because trim applies to the literal, so a
                    // missing language entry blanks the view.
                    tvAddress.text = languageMap?.getLangValue("CHILD_DETAIL_LOCATION") ?: "".trim()
                }

                // The result becomes an empty string for a missing document, a null address or any
                // exception during conversion.
                locationData.address ?: ""
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
    }
}
