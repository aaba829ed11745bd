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
        // Only a marker is written; the list's elements are not parcelled.
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<CountryListArray> {
        /**
         * Reads the single marker int, so a restored list is always empty, whatever it held before
         * parcelling.
         */
        override fun createFromParcel(parcel: Parcel): CountryListArray {
            parcel.readInt()
            return CountryListArray()
        }

        override fun newArray(size: Int): Array<CountryListArray?> {
            return arrayOfNulls(size)
        }
    }

}
