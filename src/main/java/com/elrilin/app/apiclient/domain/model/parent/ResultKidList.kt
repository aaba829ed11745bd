/*
 * Holds one child record that Gson can fill from JSON and that Android can pass between
 * components, either as a Serializable or as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and createFromParcel reads them back in exactly that order, so any field that is
 * added, removed or moved must change both methods together. Nullable numbers and the device list
 * are written behind an int presence flag, while strings rely on the Parcel's own null handling.
 */
package com.elrilin.app.apiclient.domain.model.parent

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor. The
 * defaults then stay in place for any key missing from the JSON. isSelected and isSelect are
 * separate flags, and both are parceled.
 */
data class ResultKidList(

    var deviceAttachCode: String = "",

    var device_status: String = "",

    var device_status_type: Int = -1,


     var isSelected: Boolean = false,

     var childName: String? = "",

     var dateCreated: String? = "",

     var dateModified: String? = "",

     var dob: String? = "",

     var gender: String? = "",

    @field:SerializedName("ID")
     var ID: Int? = 0,

     var image: String? = "",

     var message: String? = "",

     var parentID: Int? = 0,

     var pauseSupervision: String? = "",

    @field:SerializedName("TimeExtension")
     var timeExtension: Int? = 0,

     var location: LocationModal? = LocationModal(),

     var kidsDevices: ArrayList<KidDevicesItem>? = arrayListOf(),

     var deviceName: String? = "",

     var thumbnail: String? = "",

     var appUsageTime: Long? = 0,

     var webUsageTime: Long? = 0,

     var isSelect: Boolean = false,
) : Serializable, Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The first two strings must not be null here, because createFromParcel applies !! to
        // them.
        out.writeString(deviceAttachCode)
        out.writeString(device_status)
        out.writeInt(device_status_type)
        // A Boolean is written as the int 1 or 0, and the reader treats any non-zero value as
        // true.
        out.writeInt(if(isSelected) 1 else 0 )
        out.writeString(childName)
        out.writeString(dateCreated)
        out.writeString(dateModified)
        out.writeString(dob)
        out.writeString(gender)

        // For example, ID = 42 writes 1 and then 42, while null writes only 0. The reader must
        // check the flag before reading a value, or it would take the next field's data as this
        // one.
        if (ID == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            ID?.let { out.writeInt(it) }
        }
        out.writeString(image)
        out.writeString(message)
        if (parentID == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            parentID?.let { out.writeInt(it) }
        }
        out.writeString(pauseSupervision)
        if (timeExtension == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            timeExtension?.let { out.writeInt(it) }
        }
        out.writeSerializable(location)

        if (kidsDevices == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the items so the reader knows how many entries to deserialize.
            // An empty list writes 1 then 0 and reads back as empty, not as null.
            out.writeInt(kidsDevices!!.size)
            kidsDevices!!.forEach{out.writeSerializable(it)}
        }

        out.writeString(deviceName)
        out.writeString(thumbnail)

        if (appUsageTime == null) {
            out.writeInt(0)
                    } else {
            out.writeInt(1)
            // This value is written with writeLong, so it must be read with readLong to keep later
            // reads aligned.
            out.writeLong(appUsageTime!!)
        }

        if (webUsageTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(webUsageTime!!)
        }
        out.writeInt(if(isSelect) 1 else 0 )

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultKidList> {
        override fun createFromParcel(parcel: Parcel): ResultKidList {
            // Named arguments are evaluated in the order they are written here, which matches the
            // write order. Each flagged value is read only when its flag is non-zero.
            return ResultKidList(
                deviceAttachCode = parcel.readString()!!,
                device_status = parcel.readString()!!,
                device_status_type = parcel.readInt(),
                isSelected = parcel.readInt()!=0,
                childName = parcel.readString(),
                dateCreated = parcel.readString(),
                dateModified = parcel.readString(),
                dob = parcel.readString(),
                gender = parcel.readString(),
                ID = if (parcel.readInt() ==0) null else parcel.readInt(),
                image = parcel.readString(),
                message = parcel.readString(),
                parentID = if (parcel.readInt() ==0) null else parcel.readInt(),
                pauseSupervision = parcel.readString(),
                timeExtension = if (parcel.readInt() ==0) null else parcel.readInt() ,
                location = parcel.readSerializable() as LocationModal?,
                kidsDevices = if (parcel.readInt() ==0) null else arrayListOf<KidDevicesItem>().apply {
                    // This count was written just after the presence flag, and the loop runs zero
                    // times for an empty list.
                    val size: Int = parcel.readInt()
                    for (i in 0 until size) {
                        add(
                            parcel.readSerializable() as KidDevicesItem
                        )
                    }
                },
                deviceName = parcel.readString(),
                thumbnail = parcel.readString(),
              appUsageTime =  if (parcel.readInt() ==0) null else parcel.readLong(),
              webUsageTime = if (parcel.readInt() ==0) null else parcel.readLong(),
                isSelect = parcel.readInt()!=0,

            )
        }

        /**
         * The framework uses this to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<ResultKidList?> {
            return arrayOfNulls(size)
        }
    }
}
