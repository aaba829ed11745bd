package com.elrilin.app.apiclient.domain.model.common

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class CountryListArray() : ArrayList<ResultCountryList>(), Parcelable {
    /**
     * No file descriptors are written, so this stays 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override val size: Int
        get() = super.size

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A marker is written, followed by the list's elements.
        parcel.writeInt(1)
        parcel.writeList(this)
    }

    companion object CREATOR : Parcelable.Creator<CountryListArray> {
        /**
         * Reads the marker int, then restores the elements that the list held before parcelling.
         */
        override fun createFromParcel(parcel: Parcel): CountryListArray {
            parcel.readInt()
            val list = CountryListArray()
            parcel.readList(list, ResultCountryList::class.java.classLoader)
            return list
        }

        override fun newArray(size: Int): Array<CountryListArray?> {
            return arrayOfNulls(size)
        }
    }

}
