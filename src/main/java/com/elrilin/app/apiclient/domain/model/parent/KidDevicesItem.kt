/*
 * Holds one kid device record that Gson fills from JSON, matching each annotated field to its
 * SerializedName key. It is Serializable, so it can be written with Java serialization.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * selectedPosition has no SerializedName key, so Gson matches it by its own field name. Its
 * default of -1 differs from the 0 that the other Int fields start with.
 */
data class KidDevicesItem(

    @SerializedName("KidsDeviceId")
    var kidsDeviceId: Int? = 0,

    @SerializedName("location")
    var location: LocationModal? = null,

    @SerializedName("Name")
    var Name: String? = "",

    @SerializedName("isPermissionSetup")
    var isPermissionSetup: Int? = 0,

    @SerializedName("isSetupWizardComplete")
    var isSetupWizardComplete: Int? = 0,

    @SerializedName("device_status_type")
    var device_status_type: Int? = 0,

    var selectedPosition: Int = -1,

    @SerializedName("BatteryPercentage") var BatteryPercentage: Int? = 0
) : Serializable
