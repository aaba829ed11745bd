package com.elrilin.app.home.kid.pickmeup

import android.location.Location
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.kid.pickmeup.model.PickMeUpRequest
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class PickMeUpActivity {
    /**
     * This callback does nothing and is used where a Unit-returning action is required but no work
     * is needed.
     */
    object NoOpUnitAction : Function0<Unit> {
        override fun invoke() {}
    }

    object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    class SendPickMeUpRequestAction(private val activity: PickMeUpActivity) : () -> Unit {
        override fun invoke() {
            val formattedLatitude = CommonFunctions.formatLatitude(activity.currentLatitude.toString(), activity.applicationContext)
            val formattedLongitude = CommonFunctions.formatLatitude(activity.currentLongitude.toString(), activity.applicationContext)

            // Only this request carries kidAddress as locationname, and it uses type 176.
            val requestBody = PickMeUpRequest(
                type = 176,
                lat = formattedLatitude.toDouble(),
                long = formattedLongitude.toDouble(),
                datetime = Utility.currentDateAndTime.toString(),
                locationname = activity.kidAddress
            )

            activity.viewModel.pickMeUpRequest(requestBody)
        }
    }

    /**
     * This builds the same request with type 166 and no locationname.
     */
    class SendPickMeUpRequestWithoutAddressAction(private val activity: PickMeUpActivity) : () -> Unit {
        override fun invoke() {
            val formattedLatitude = CommonFunctions.formatLatitude(activity.currentLatitude.toString(), activity.applicationContext).toDouble()
            val formattedLongitude = CommonFunctions.formatLatitude(activity.currentLongitude.toString(), activity.applicationContext).toDouble()

            val requestBody = PickMeUpRequest(
                type = 166,
                lat = formattedLatitude,
                long = formattedLongitude,
                datetime = Utility.currentDateAndTime.toString()
            )

            activity.viewModel.pickMeUpRequest(requestBody)
        }
    }

    /**
     * The address ref is shared by the whole coroutine chain, and each step overwrites its element
     * with the latest lookup result.
     */
    class ResolveAddressCoroutine(
        private val location: Location,
        private val activity: PickMeUpActivity,
        private val address: Ref.ObjectRef<String>
    ) {
        suspend operator fun invoke() {
            val resolvedAddress = CommonFunctions.getAddressFromLatLng(activity, location.latitude, location.longitude)
            // A null lookup is stored as an empty string, so the isEmpty check in
            // RestoreSessionLocationCoroutine sees it and retries the lookup.
            address.element = resolvedAddress ?: ""
            // The session, binding and activity-field writes in the next step run on Main.
            withContext(Dispatchers.Main) {
                RestoreSessionLocationCoroutine(location, activity, address).invoke()
            }
        }

        class RestoreSessionLocationCoroutine(
            private val location: Location,
            private val activity: PickMeUpActivity,
            private val address: Ref.ObjectRef<String>
        ) {
            suspend operator fun invoke() {
                val sessionManager = SessionManager.getInstance(activity)
                sessionManager?.setKidCurrentAddress(address.element)

                val sessionLat = SessionManager.getInstance(activity)?.getLat()
                // The activity is updated only when the session holds a non-empty latitude.
                // Otherwise the resolved address is saved, but nothing is shown or sent.
                if (sessionLat != null && sessionLat.isNotEmpty()) {
                    // The session coordinates replace the fix passed in, and 0.0 is used when no
                    // SessionManager instance is returned.
                    activity.currentLatitude = SessionManager.getInstance(activity)?.getLat()?.toDouble() ?: 0.0
                    activity.currentLongitude = SessionManager.getInstance(activity)?.getLong()?.toDouble() ?: 0.0
                    activity.kidAddress = SessionManager.getInstance(activity)?.getKidCurrentAddress() ?: ""
                    activity.binding.txtAddress.text = activity.kidAddress

                    activity.sendLocation(activity.currentLatitude, activity.currentLongitude)

                    // A coordinate of exactly 0.0 on either axis counts as no fix, so no retry
                    // runs for that location.
                    if (location.latitude != 0.0 && location.longitude != 0.0) {
                        val formattedLat = CommonFunctions.formatLatitude(location.latitude.toString(), activity.applicationContext).toDouble()
                        val formattedLong = CommonFunctions.formatLatitude(location.longitude.toString(), activity.applicationContext).toDouble()

                        // No address was resolved yet: retry with the formatted coordinates in the background
                        if (address.element.isEmpty()) {
                            // The retry lookup runs on IO. FetchAddressCoroutine switches back to
                            // Main before it touches the session or the activity.
                            CoroutineScope(Dispatchers.IO).launch {
                                FetchAddressCoroutine(formattedLat, formattedLong, activity, address).invoke()
                            }
                        }
                    }
                }
            }

            class FetchAddressCoroutine(
                private val latitude: Double,
                private val longitude: Double,
                private val activity: PickMeUpActivity,
                private val address: Ref.ObjectRef<String>
            ) {
                suspend operator fun invoke() {
                    val resolvedAddress = CommonFunctions.getAddressFromLatLng(activity, latitude, longitude)
                    address.element = resolvedAddress ?: ""
                    withContext(Dispatchers.Main) {
                        UpdateLocationCoroutine(latitude, longitude, activity, address).invoke()
                    }
                }

                class UpdateLocationCoroutine(
                    private val latitude: Double,
                    private val longitude: Double,
                    private val activity: PickMeUpActivity,
                    private val address: Ref.ObjectRef<String>
                ) {
                    suspend operator fun invoke() {
                        // The address is saved to the session before updateLocation, so the
                        // session already holds it when the update is sent.
                        SessionManager.getInstance(activity)?.setKidCurrentAddress(address.element)
                        activity.kidAddress = address.element ?: ""

                        val currentDateTime = CommonFunctions.getCurrentDateInFormat("yyyy-MM-dd'T'HH:mm:ss")
                        activity.updateLocation(latitude, longitude, address.element, currentDateTime)
                    }
                }
            }
        }
    }

    class ResourceResponseHandler(private val activity: PickMeUpActivity) : (Resource) -> Unit {
        override fun invoke(resource: Resource) {
            activity.handlePickUpRequestResponse(resource)
        }
    }

    /**
     * This adapts a plain function to the LiveData Observer interface, so the response handler can
     * be registered directly.
     */
    class ResourceObserver(private val function: (Resource) -> Unit) : androidx.lifecycle.Observer<Resource> {
        override fun onChanged(value: Resource) {
            function.invoke(value)
        }
    }
}
