package com.elrilin.app.apiclient.domain.model.parent

import android.os.Parcel
import android.os.Parcelable

class SelectedKidId : ArrayList<Int>(),Parcelable{

    override fun removeAt(index: Int): Int {
        return super<ArrayList>.removeAt(index)
    }

    // Only a marker value is written; the list contents are not parceled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SelectedKidId>{
        override fun createFromParcel(parcel: Parcel): SelectedKidId {
            // Reads back the marker int so the parcel position stays aligned; the returned list is
            // always empty.
            parcel.readInt()
            return  SelectedKidId()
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
