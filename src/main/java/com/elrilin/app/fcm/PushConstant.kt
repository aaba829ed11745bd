/*
 * Key strings kept as compile-time constants; several property names differ from their values
 * (pinCode is "pushData"), so match on the value, not the name.
 */
package com.elrilin.app.fcm

class PushConstant {
    companion object {
        const val kidID: String = "kidID"
        const val kidName: String = "pKidName"
        const val pinCode: String = "pushData"
        const val parentId: String = "parentId"
        const val kidDeviceId: String = "deviceID"
        const val kidDeviceName: String = "deviceName"
        const val kidGender: String = "gender"
        const val elriLinAppVersion: String = "elriLinAppVersion"
        const val kidImage : String ="pKidProfileImage"
    }
}
