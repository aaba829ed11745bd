// A plain stand-in written for this project (the Stripe SDK is not served): the 3-D Secure
// challenge's information zone, whose header click shows or hides its text.
package com.stripe.android.stripe3ds2.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class InformationZoneView(context: Context) : FrameLayout(context) {
    companion object {
        /** The header click: toggles the zone's details. */
        @JvmStatic
        fun c(zone: InformationZoneView, view: View?) {
            zone.isSelected = !zone.isSelected
        }
    }
}
