/*
 * Holds the four navigation arguments of the locate-family screen and converts them to and from a
 * Bundle or a SavedStateHandle. Every converter uses the same four string keys. The boolean is
 * always written. Each object argument is stored as Parcelable when its class implements
 * Parcelable, otherwise as Serializable, and is skipped if it is neither. The readers give absent
 * keys the constructor defaults (false or null), so writing with toBundle and reading with
 * fromBundle brings back the same four argument slots.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import androidx.lifecycle.SavedStateHandle
import com.elrilin.app.apiclient.domain.model.parent.ChildDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.home.parent.dashboard.domain.model.ChildLocationData
import java.io.Serializable

/**
 * All four arguments are optional, and these defaults match what fromBundle and
 * fromSavedStateHandle substitute for a missing key, so an empty Bundle parses to
 * LocateFamilyFragmentArgs(false, null, null, null).
 */
data class LocateFamilyFragmentArgs(  val fromLocation: Boolean = false,val kidChildData: ChildLocationData? = null,val kidData: ResultKidList? = null,val kidDeviceList: ChildDeviceList? = null) :
    NavArgs {
    /**
     * The keys written here must stay identical to the ones fromBundle reads. The Parcelable test
     * comes first, so a class implementing both interfaces is stored as Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Written unconditionally, so a Bundle made here never sends fromBundle into its default
        // branch for this key.
        result.putBoolean("fromLocation", this.fromLocation)
        // The checks test the declared class, not the value, so they give the same answer on every
        // call; if ChildLocationData implements neither interface, the key is simply left out of
        // the Bundle.
        if (Parcelable::class.java.isAssignableFrom(ChildLocationData::class.java)) {
            // A null kidChildData still puts the key with a null value, so fromBundle sees
            // containsKey true and reads back null.
            result.putParcelable("kidChildData", this.kidChildData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChildLocationData::class.java)) {
            result.putSerializable("kidChildData", this.kidChildData as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ResultKidList::class.java)) {
            result.putParcelable("kidData", this.kidData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResultKidList::class.java)) {
            result.putSerializable("kidData", this.kidData as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ChildDeviceList::class.java)) {
            result.putParcelable("kidDeviceList", this.kidDeviceList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChildDeviceList::class.java)) {
            result.putSerializable("kidDeviceList", this.kidDeviceList as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle key for key so that fromSavedStateHandle can read the result. As there, a
     * null object argument is stored as a present key holding null, and a type implementing
     * neither interface leaves its key out.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["fromLocation"] = this.fromLocation
        if (Parcelable::class.java.isAssignableFrom(ChildLocationData::class.java)) {
            result["kidChildData"] = this.kidChildData as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(ChildLocationData::class.java)) {
            result["kidChildData"] = this.kidChildData as Serializable?
        }
        if (Parcelable::class.java.isAssignableFrom(ResultKidList::class.java)) {
            result["kidData"] = this.kidData as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(ResultKidList::class.java)) {
            result["kidData"] = this.kidData as Serializable?
        }
        if (Parcelable::class.java.isAssignableFrom(ChildDeviceList::class.java)) {
            result["kidDeviceList"] = this.kidDeviceList as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(ChildDeviceList::class.java)) {
            result["kidDeviceList"] = this.kidDeviceList as Serializable?
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocateFamilyFragmentArgs {
            // Set before any read so the Bundle can rebuild app-defined Parcelable or Serializable
            // objects; without it, unmarshalling kidChildData and the others can fail to find
            // their classes.
            bundle.setClassLoader(LocateFamilyFragmentArgs::class.java.classLoader)
            val __fromLocation: Boolean
            // A missing key falls back to false, the same default as the constructor.
            if (bundle.containsKey("fromLocation")) {
                __fromLocation = bundle.getBoolean("fromLocation")
            } else {
                __fromLocation = false
            }
            val __kidChildData: ChildLocationData?
            if (bundle.containsKey("kidChildData")) {
                // Reached only when the key is present. Because the test is on the class, a type
                // implementing neither interface makes any Bundle containing this key throw, while
                // a Bundle without the key still parses.
                if (Parcelable::class.java.isAssignableFrom(ChildLocationData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChildLocationData::class.java)
                ) {
                    // Untyped get followed by a cast, so a value of some other type stored under
                    // this key raises ClassCastException here.
                    __kidChildData = bundle.get("kidChildData") as ChildLocationData?
                } else {
                    throw UnsupportedOperationException(ChildLocationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __kidChildData = null
            }
            val __kidData: ResultKidList?
            if (bundle.containsKey("kidData")) {
                if (Parcelable::class.java.isAssignableFrom(ResultKidList::class.java) ||
                    Serializable::class.java.isAssignableFrom(ResultKidList::class.java)
                ) {
                    __kidData = bundle.get("kidData") as ResultKidList?
                } else {
                    throw UnsupportedOperationException(ResultKidList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __kidData = null
            }
            val __kidDeviceList: ChildDeviceList?
            if (bundle.containsKey("kidDeviceList")) {
                if (Parcelable::class.java.isAssignableFrom(ChildDeviceList::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChildDeviceList::class.java)
                ) {
                    __kidDeviceList = bundle.get("kidDeviceList") as ChildDeviceList?
                } else {
                    throw UnsupportedOperationException(ChildDeviceList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __kidDeviceList = null
            }
            return LocateFamilyFragmentArgs(__fromLocation, __kidChildData, __kidData, __kidDeviceList)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocateFamilyFragmentArgs {
            val __fromLocation: Boolean?
            if (savedStateHandle.contains("fromLocation")) {
                __fromLocation = savedStateHandle["fromLocation"]
                // A SavedStateHandle can hold an explicit null, which getBoolean on a Bundle never
                // yields. The non-null Boolean argument rejects it rather than turning it into
                // false.
                if (__fromLocation == null) {
                    throw IllegalArgumentException("Argument \"fromLocation\" of type boolean does not support null values")
                }
            } else {
                // An absent key gives false, matching fromBundle and the constructor default.
                __fromLocation = false
            }
            val __kidChildData: ChildLocationData?
            if (savedStateHandle.contains("kidChildData")) {
                if (Parcelable::class.java.isAssignableFrom(ChildLocationData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChildLocationData::class.java)
                ) {
                    // A typed read with no further check, so a stored null becomes a null
                    // argument.
                    __kidChildData = savedStateHandle["kidChildData"]
                } else {
                    throw UnsupportedOperationException(ChildLocationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __kidChildData = null
            }
            val __kidData: ResultKidList?
            if (savedStateHandle.contains("kidData")) {
                if (Parcelable::class.java.isAssignableFrom(ResultKidList::class.java) ||
                    Serializable::class.java.isAssignableFrom(ResultKidList::class.java)
                ) {
                    __kidData = savedStateHandle["kidData"]
                } else {
                    throw UnsupportedOperationException(ResultKidList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __kidData = null
            }
            val __kidDeviceList: ChildDeviceList?
            if (savedStateHandle.contains("kidDeviceList")) {
                if (Parcelable::class.java.isAssignableFrom(ChildDeviceList::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChildDeviceList::class.java)
                ) {
                    __kidDeviceList = savedStateHandle["kidDeviceList"]
                } else {
                    throw UnsupportedOperationException(ChildDeviceList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __kidDeviceList = null
            }
            // __fromLocation is smart-cast to Boolean here because both branches leave it
            // non-null: the null case threw above.
            return LocateFamilyFragmentArgs(__fromLocation, __kidChildData, __kidData, __kidDeviceList)
        }
    }
}
