/*
 * Keeps ResultDeviceList items in an ArrayList that can also travel through a Parcel. The size,
 * contains, indexOf, lastIndexOf and remove overrides only delegate to ArrayList. The parcel round
 * trip carries a single int marker and not the items.
 */
package com.elrilin.app.apiclient.domain.model.parent

import android.os.Parcel
import android.os.Parcelable

class ChildDeviceList : ArrayList<ResultDeviceList>(), Parcelable {
    override val size: Int
        get() = super.size

    override fun contains(element: ResultDeviceList): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ResultDeviceList): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ResultDeviceList): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ResultDeviceList): Boolean {
        return super.remove(element)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the int 1 is written, so no elements go into the parcel.
        out.writeInt(1)

    }

    companion object CREATOR : Parcelable.Creator<ChildDeviceList> {
        override fun createFromParcel(parcel: Parcel): ChildDeviceList {
            fun readFromParcel(parcel: Parcel): ChildDeviceList {
                // Reads back that one int and returns a new empty list, so an unparcelled list has
                // size 0.
                parcel.readInt()
                return ChildDeviceList()
            }
            return readFromParcel(parcel)

        }

        override fun newArray(size: Int): Array<ChildDeviceList?> {
            return arrayOfNulls(size)
        }
    }

}
