/*
 * Makes a list of ResultParent usable as a Parcelable. writeToParcel and the Parcel constructor
 * exchange a single int, which the constructor reads and discards, so a list rebuilt from a parcel
 * starts with no elements.
 */
package com.elrilin.app.home.parent.settings.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class ResultParentList() : ArrayList<ResultParent>(), Parcelable {
    private constructor(parcel: Parcel) : this() {
        // Consumes the marker int so that the parcel's read position stays aligned with what
        // writeToParcel wrote.
        parcel.readInt()
    }

    // Only a marker is written; the list items are not parcelled
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultParentList> {
        override fun createFromParcel(parcel: Parcel): ResultParentList {
            return ResultParentList(parcel)
        }

        override fun newArray(size: Int): Array<ResultParentList?> {
            return arrayOfNulls(size)
        }
    }
}
