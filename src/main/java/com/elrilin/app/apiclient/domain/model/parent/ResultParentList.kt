/*
 * Carries one parent's email, name, creation date, ID and optional image, and implements
 * Parcelable by hand: writeToParcel writes the five fields and CREATOR reads them back in the same
 * order.
 */
package com.elrilin.app.apiclient.domain.model.parent

import android.os.Parcel
import android.os.Parcelable

data class ResultParentList(
    val Email: String = "",
    var FullName: String = "",
    val dateCreated: String = "",
    var ID: Int = 0,
    var AdditionalParentImage: String? = ""

)
    : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultParentList> = object : Parcelable.Creator<ResultParentList> {
            // Reads fields in exactly the order writeToParcel writes them; only the last string
            // may come back null.
            override fun createFromParcel(source: Parcel) = ResultParentList(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString(),
            )

            override fun newArray(size: Int): Array<ResultParentList?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Email)
        dest.writeString(FullName)
        dest.writeString(dateCreated)
        // ID sits between the strings, so reordering any write shifts every later read.
        dest.writeInt(ID)
        dest.writeString(AdditionalParentImage)

    }
}
