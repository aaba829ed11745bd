/*
 * Handles a Dexter multi-permission result for the child location screen, leading into the
 * locate-family destination with its first argument set to false. The rationale callback shows a
 * localized toast, then lets the request continue. The result callback reads the fragment's
 * coordinates, child location data, kid data and device list, and it either opens the destination,
 * shows a toast, or calls showAlertDialog. Navigation happens only when every permission is
 * granted, neither coordinate is zero and the child location data is set.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.navigation.fragment.findNavController
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.parent.ChildDeviceList
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue

class LocateFamilyPermissionListenerFalse(private val fragment: ChildLocationFragment):MultiplePermissionsListener{
    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?, token: PermissionToken?
    ) {
        CustomToast.makeText(
            fragment.requireActivity(),
            (Application.applicationContext() as Application).languageMap?.getLangValue("PLEASE_ENABLE_LOCATION_PERMISSION")
                ?.trim()
        )
        // Continuing lets Dexter go on to the system prompt instead of leaving the request pending
        // after the toast.
        token?.continuePermissionRequest()
    }
    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        report?.also {
            if (it.areAllPermissionsGranted())
            {
                // A zero in either coordinate counts as no location: latitude 0.0 with longitude
                // 12.5 still shows the not-found toast.
                if (fragment.latitude == 0.0 || fragment.longitude==0.0)
                {
                    CustomToast.makeText(
                        fragment.requireActivity(),
                        (Application.applicationContext() as Application).languageMap?.getLangValue(
                            "CHILD_LOCATION_NOT_FOUND"
                        )
                    )
                } else if(fragment.isChildLocationDataInitialized)
                {
                    // The devices are copied into a new ChildDeviceList because the navigation
                    // action takes that type, not the fragment's list.
                    val list= ChildDeviceList()
                    list.addAll(fragment.listKidDevices)
                    fragment.findNavController()
                        .navigate(
                            ChildLocationFragmentDirections.actionLocateFamily(
                                false, fragment.childLocationData, fragment.kidData, list
                            )
                        )
                }
                else{
                    // The English text is used when the language map is null or lacks the key.
                    fragment.toast((Application.applicationContext() as Application).languageMap?.getLangValue("PARENT_LOADING_DATA_PEASE_WAIT") ?: "Loading data, please wait...")
                }

            }else
            {
                fragment.showAlertDialog()
            }
            // This check runs apart from the granted branch above, after it has finished.
            if (it.isAnyPermissionPermanentlyDenied())
            {
                fragment.showAlertDialog()
            }

        }
    }

}
