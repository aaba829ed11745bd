/*
 * Holds one child device's latest location, filled from JSON by Gson (ID from the "ID" key) and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the same fields in the same order: four nullable numbers, then seven strings. The
 * companion CREATOR hands the framework a Creator instance.
 */
package com.elrilin.app.home.parent.dashboard.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChildLocationData(
    @SerializedName("ID")
    val ID: Int? = 0,
    val deviceId: Int? = 0,
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    var address: String? = "",
    val locationTime: String? = "",
    val deviceName: String? = "",
    val kidName: String? = "",
    val gender: String? = "",
    val image: String? = "",
    val geofenceName: String? = "",
) : Parcelable {

    // Nullable numbers are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields are written in constructor order because createFromParcel passes its reads
        // straight to the constructor. Adding or reordering a field means changing both places.
        if (ID == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ID)
        }
        if (deviceId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(deviceId)
        }
        // The presence flag for the doubles is still an int, so the reader takes an int and then a
        // double.
        if (latitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(latitude)
        }
        if (longitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(longitude)
        }
        // Strings need no flag because Parcel.writeString accepts null and readString returns it.
        out.writeString(address)
        out.writeString(locationTime)
        out.writeString(deviceName)
        out.writeString(kidName)
        out.writeString(gender)
        out.writeString(image)
        out.writeString(geofenceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChildLocationData> {
        override fun createFromParcel(parcel: Parcel): ChildLocationData {
            // For ID = 7 and deviceId = null, the parcel starts 1, 7, 0. The reader sees flag 1
            // and reads 7, then sees flag 0 and yields null without reading a value.
            return ChildLocationData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<ChildLocationData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChildLocationData> = Creator()
    }
}
