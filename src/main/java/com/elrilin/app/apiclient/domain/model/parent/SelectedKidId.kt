/*
 * Holds kid ids as a mutable list that can be passed through an Android Parcel; the platform
 * rebuilds it through CREATOR, which must stay a @JvmField static.
 */
package com.elrilin.app.apiclient.domain.model.parent

import android.os.Parcel
import android.os.Parcelable

class SelectedKidId : ArrayList<Int>(),Parcelable{

    override fun removeAt(index: Int): Int {
        // Delegates straight to ArrayList and returns the removed id.
        return super<ArrayList>.removeAt(index)
    }

    // The count is written first, then each id.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(size)
        forEach { out.writeInt(it) }
    }

    override fun describeContents(): Int {
        // Returns 0 because only plain ints are written, no file descriptors.
        return 0
    }

    class Creator : Parcelable.Creator<SelectedKidId>{
        override fun createFromParcel(parcel: Parcel): SelectedKidId {
            // Reads back the count, then that many ids.
            return  SelectedKidId().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } }
        }

        override fun newArray(size: Int): Array<SelectedKidId?> {
            return  arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedKidId> = Creator()
    }
}
